package com.branetor.mobile.drivers.fragments.roadside

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.branetor.mobile.commoncomponents.fragments.LoadingFragment2
import com.branetor.mobile.drivers.ReportCreateActivity
import com.branetor.mobile.drivers.databinding.FragmentDriverRoadsideActiveBinding

/**
 * The roadside page shown when the driver has no open report: a button that starts a new report.
 * When the report screen returns OK, or the page is pulled to refresh, the parent roadside page
 * reloads.
 */
open class DriverRoadsideActiveFragment : LoadingFragment2() {

    var binding: FragmentDriverRoadsideActiveBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentDriverRoadsideActiveBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.createReport?.setOnClickListener {
            navigator?.launchOverviewActivityForResult(makeReportCreationActivityIntent(), REQUEST_CODE_CREATE_REPORT, this)
        }
        binding?.swipeToRefresh?.setOnRefreshListener { reloadParent() }
    }

    /**
     * The screen that creates a report; the demo page opens the demo one.
     */
    open fun makeReportCreationActivityIntent(): Intent {
        return Intent(context, ReportCreateActivity::class.java)
    }

    private fun reloadParent() {
        parentFragment?.onActivityResult(DriverRoadsideFragment.REQUEST_CODE_RELOAD, Activity.RESULT_OK, Intent())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_CREATE_REPORT -> if (resultCode == Activity.RESULT_OK) reloadParent()
            // The parent finished reloading.
            DriverRoadsideFragment.REQUEST_CODE_PAGE_RELOADED -> binding?.swipeToRefresh?.isRefreshing = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        const val REQUEST_CODE_CREATE_REPORT = 77
    }
}
