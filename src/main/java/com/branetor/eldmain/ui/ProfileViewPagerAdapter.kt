/*
 * Pages two views that already exist in the container's layout (the current user profile and the
 * co-driver layout) instead of inflating any. Each page object is the view itself, so
 * isViewFromObject is an identity check. destroyItem does nothing, so both views stay in the
 * layout.
 */
package com.branetor.eldmain.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.branetor.eldmain.R

class ProfileViewPagerAdapter(val context: Context) : PagerAdapter() {

    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    /**
     * Looks up the page by id inside the container; with a count of 2, only positions 0 and 1 are
     * requested.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = container.findViewById<View>(
            when (position) {
                0 -> R.id.profile
                1 -> R.id.coLayout
                else -> 0
            }
        )
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {}

    override fun getCount(): Int = 2

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> "Current User"
            1 -> "Co-Driver"
            else -> ""
        }
    }
}
