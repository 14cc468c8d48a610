/*
 * Hosts the webinar onboarding pager with a single page, the start fragment, and hides the base
 * pager's skip control and tab indicator. The hiding is applied on every resume and every page
 * selection, so both views are hidden again at each of those points.
 */
package com.branetor.mobile.commoncomponents.onboarding

import android.content.Intent
import android.view.View

import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.adapter.PagerAdapterBuilder
import com.branetor.mobile.commoncomponents.fragments.OnBoardingViewPagerFragment

class CustomerSuccessWebinarOnBoardingViewPagerFragment: OnBoardingViewPagerFragment() {

    companion object {
        /**
         * Request code checked in onActivityResult; a result carrying it scrolls the pager one
         * page to the right.
         */
        const val NEXT = 444
    }

    override fun initPagerAdapter(builder: PagerAdapterBuilder): FragmentStatePagerAdapter {
        builder.addPage("", CustomerSuccessWebinarOnBoardingStartFragment())
        return builder.build(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(requestCode) {
            NEXT -> {
                // The lookups are null-safe, so a result that arrives after the view is gone does
                // nothing.
                view?.findViewById<ViewPager>(R.id.viewPager)?.arrowScroll(View.FOCUS_RIGHT)
            }
        }
    }

    override fun onViewPageSelected(page: Int) {
        view?.findViewById<View>(R.id.skip)?.visibility = View.GONE
        view?.findViewById<View>(R.id.tabLayout)?.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        // hide the Skip button and the tab indicator
        view?.findViewById<View>(R.id.skip)?.visibility = View.GONE
        view?.findViewById<View>(R.id.tabLayout)?.visibility = View.GONE
    }
}
