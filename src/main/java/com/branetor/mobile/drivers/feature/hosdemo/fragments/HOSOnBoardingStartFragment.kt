/*
 * First onboarding page, whose two buttons report to the parent pager fragment through its
 * onActivityResult. One sends REQUEST_ACCESS to start the access request, and the other sends
 * NEXT_PAGE to move on. If the fragment has no parent, nothing is sent.
 */
package com.branetor.mobile.drivers.feature.hosdemo.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.util.toCamelCase
import com.branetor.mobile.drivers.R
import com.branetor.mobile.drivers.databinding.FragmentHosOverviewStartBinding

class HOSOnBoardingStartFragment : BaseFragment() {

    private var binding: FragmentHosOverviewStartBinding? = null

    override
    fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHosOverviewStartBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { pageBinding ->
            pageBinding.request.setOnClickListener {
                // RESULT_OK and the empty Intent carry no data, so the request code alone
                // identifies the action.
                parentFragment?.onActivityResult(HOSOnBoardingViewPagerFragment.REQUEST_ACCESS, Activity.RESULT_OK, Intent())
            }
            pageBinding.more.apply {
                setOnClickListener { parentFragment?.onActivityResult(HOSOnBoardingViewPagerFragment.NEXT_PAGE, Activity.RESULT_OK, Intent()) }
                // The learn-more label is passed through toCamelCase before it is shown.
                text = getString(R.string.learn_more).toCamelCase()
            }
        }
    }

    override
    fun onDestroyView() {
        super.onDestroyView()
        // Dropped so that the destroyed view hierarchy does not stay reachable while the fragment
        // lives on.
        binding = null
    }
}
