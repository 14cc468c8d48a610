/*
 * Driver onboarding pager built on the shared onboarding pager. It adds an HOS start page when
 * preferences report HoS support and counts such pages in featurePages. The skip button and tab
 * layout are hidden when the view is created. On each page change, skip is shown except on the
 * last page and on feature pages, and the tab layout stays hidden. A result carrying the NEXT
 * request code moves the pager one page to the right.
 */
package com.branetor.mobile.drivers.fragments

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.branetor.mobile.commoncomponents.adapter.PagerAdapterBuilder
import com.branetor.mobile.commoncomponents.fragments.OnBoardingViewPagerFragment
import com.branetor.mobile.drivers.R
import com.branetor.mobile.drivers.feature.hosdemo.fragments.HOSOnBoardingStartFragment
import com.branetor.mobile.drivers.singletons.DriverPreferencesHelper

class DriverOnBoardingViewPagerFragment : OnBoardingViewPagerFragment() {

    /**
     * Number of feature pages added by initPagerAdapter; onViewPageSelected hides skip for any
     * position below it.
     */
    private var featurePages: Int = 0

    companion object {
        /**
         * modules may be null. It is stored unchanged in the arguments under the MODULES key.
         */
        fun newInstance(modules: Array<String?>?): DriverOnBoardingViewPagerFragment {
            val fragment = DriverOnBoardingViewPagerFragment()
            val bundle = Bundle()
            bundle.putStringArray("MODULES", modules)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Request code that onActivityResult treats as a signal to move to the next page. The
         * result code and data are not checked.
         */
        const val NEXT = 444
    }

    override fun initPagerAdapter(builder: PagerAdapterBuilder): FragmentStatePagerAdapter {
        // Example: with HoS support, one page is added and featurePages becomes 1, so skip stays
        // hidden on page 0.
        if (DriverPreferencesHelper.getInstance().hasHoSSupport()) {
            builder.addPage("", HOSOnBoardingStartFragment())
            featurePages++
        }
        return builder.build(this@DriverOnBoardingViewPagerFragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.skip)?.visibility = View.GONE
        view.findViewById<View>(R.id.tabLayout)?.visibility = View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == NEXT){
            view?.findViewById<ViewPager>(R.id.viewPager)?.arrowScroll(View.FOCUS_RIGHT)
        }
    }

    override fun onViewPageSelected(position: Int) {
        when {
            // pages comes from the base class. If it is null, the comparison is false and skip is
            // shown. Example: with 3 pages, position 2 hides skip and positions 0 and 1 show it.
            position == pages?.size?.minus(1) -> {
                view?.findViewById<View>(R.id.skip)?.visibility = View.GONE
            }
            else -> {
                view?.findViewById<View>(R.id.skip)?.visibility = View.VISIBLE
            }
        }
        when {
            // Runs after the first when, so on a feature page it overrides the skip visibility set
            // above and hides skip.
            position < featurePages -> {
                view?.findViewById<View>(R.id.skip)?.visibility = View.GONE
                view?.findViewById<View>(R.id.tabLayout)?.visibility = View.GONE
            }
            else -> {
                view?.findViewById<View>(R.id.tabLayout)?.visibility = View.GONE
            }
        }
    }
}
