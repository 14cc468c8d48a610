/*
 * Feeds a view pager one RoadsideActiveProviderPage per service provider, kept in a TreeSet
 * ordered by the comparator below. Providers can be given to the constructor or added later
 * through addProviders. getCount and getItem both read the same set, so positions follow the
 * sorted order rather than insertion order. getItem also marks each page as first, last or
 * inactive from its position.
 */
package com.branetor.mobile.drivers.fragments.roadside

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.branetor.mobile.commoncomponents.client.model.SosServiceProviderDetails
import java.util.TreeSet

class ProvidersAdapter : FragmentStatePagerAdapter {
    // Sorted by first ETA when both have one, otherwise by milestone time; ties are never treated as equal
    var providersList: TreeSet<SosServiceProviderDetails> = sortedSetOf<SosServiceProviderDetails>(
        { a, b ->
            (if(a.eta.isNotEmpty() && b.eta.isNotEmpty()) {
                // A null first ETA entry is ranked first: a's before b, else b's before a.
                a.eta?.get(0)?.eta?.compareTo(b.eta?.get(0)?.eta ?: return@sortedSetOf 1) ?: -1 }
            else {
                // When either ETA list is empty, milestone times are compared instead, and a null
                // milestone on a ranks a first. Since the comparator never returns 0, the same
                // provider added twice is kept twice.
                a.milestoneDateTime?.compareTo(b.milestoneDateTime) ?: -1
            }).let { compare -> if (compare == 0) 1 else compare }
        }
    );

    /**
     * A null list adds nothing.
     */
    constructor(fm: FragmentManager, providersList: List<SosServiceProviderDetails>?) : this(fm) {
        addProviders(providersList ?: mutableListOf());
    }

    constructor(fm: FragmentManager) : super(fm)

    fun addProviders(list: List<SosServiceProviderDetails>) {
        providersList.addAll(list)
    }

    override fun getCount(): Int {
        return providersList.size
    }

    /**
     * elementAt walks the set in sorted order. With three providers, position 0 is first, position
     * 1 is neither first nor last and is inactive, and position 2 is last and inactive; a lone
     * provider is both first and last.
     */
    override fun getItem(position: Int): Fragment {
        val f: RoadsideActiveProviderPage = RoadsideActiveProviderPage.newInstance(providersList.elementAt(position))
        if (count > 1) {
            if (position == 0) {
                f.isFirst = true
            } else if (position == count - 1) {
                f.isLast = true
                f.isActive = false
            } else {
                f.isFirst = false
                f.isLast = false
                f.isActive = false
            }
        } else {
            f.isFirst = true
            f.isLast = true
        }
        return f
    }

}
