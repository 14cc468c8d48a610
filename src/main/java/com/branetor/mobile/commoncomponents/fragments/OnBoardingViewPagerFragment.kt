/*
 * Inflates the onboarding pager layout, binds its tab dots to the base class's viewPager and makes
 * Skip finish the host activity.
 */
package com.branetor.mobile.commoncomponents.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import com.branetor.mobile.commoncomponents.R

/**
 * Pages of an onboarding screen with dots (R.id.tabLayout) and a Skip button (R.id.skip) that
 * closes the screen.
 */
abstract class OnBoardingViewPagerFragment : BaseViewPagerFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_on_boarding_view_pager, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe call skips binding when the layout has no tabLayout view.
        view.findViewById<TabLayout>(R.id.tabLayout)?.setupWithViewPager(viewPager)
        // finish() ends the whole host activity, not just this fragment; a detached fragment has
        // no activity and does nothing.
        view.findViewById<View>(R.id.skip)?.setOnClickListener { activity?.finish() }
    }
}
