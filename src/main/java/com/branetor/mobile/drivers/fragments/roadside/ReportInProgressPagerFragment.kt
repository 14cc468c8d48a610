/*
 * Shows one or two roadside reports as pages of a pager, and each page picks a tracking view or a
 * submitted-report view from the report's status. The reports arrive as serialized arguments built
 * by setArgs. initPagerAdapter reads them, names the tabs by matching unit numbers against the
 * stored submitted report, and hides the tab strip when only one report was passed.
 * Swipe-to-refresh sends a reload request to the child pages and to the parent fragment. The
 * spinner stops once a REQUEST_CODE_PAGE_RELOADED result comes back through onActivityResult.
 */
package com.branetor.mobile.drivers.fragments.roadside

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.fragment.app.FragmentStatePagerAdapter
import com.branetor.mobile.commoncomponents.adapter.PagerAdapterBuilder
import com.branetor.mobile.commoncomponents.client.model.SosSummary
import com.branetor.mobile.commoncomponents.fragments.ViewPagerFragment2
import com.branetor.mobile.commoncomponents.singletons.Mapper
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper
import com.branetor.mobile.drivers.R
import com.branetor.mobile.drivers.databinding.DriverReportProgressLayoutBinding
import com.branetor.mobile.drivers.singletons.DriverPreferencesHelper
import org.apache.commons.lang3.StringUtils

open class ReportInProgressPagerFragment : ViewPagerFragment2() {
    private lateinit var mainReport: SosSummary
    private var additionalReport: SosSummary? = null

    private var binding: DriverReportProgressLayoutBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both reports are read from the arguments before the base class call, so they are already
        // set if the base class builds the pager during that call; the additional one is null
        // whenever setArgs was given none.
        mainReport = arguments?.getSerializable(REPORT_MAIN) as SosSummary
        additionalReport = arguments?.getSerializable(REPORT_ADDITIONAL) as SosSummary?
        binding = DriverReportProgressLayoutBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun afterViews() {
        super.afterViews()
        binding?.swipeToRefresh?.setOnRefreshListener {
            // Every child page gets a synthetic successful result with REQUEST_CODE_RELOAD_START
            // so each can start its own reload; the spinner keeps running until
            // REQUEST_CODE_PAGE_RELOADED arrives.
            childFragmentManager.fragments.forEach {
                it.onActivityResult(REQUEST_CODE_RELOAD_START, Activity.RESULT_OK, Intent())
            }

            // let the parent fragment refresh as well
            parentFragment?.onActivityResult(DriverRoadsideFragment.REQUEST_CODE_RELOAD, Activity.RESULT_OK, Intent())
        }
    }

    fun disableSwipeToRefresh() {
        binding?.swipeToRefresh?.isEnabled = false
    }

    fun enableSwipeToRefresh() {
        binding?.swipeToRefresh?.isEnabled = true
    }

    fun enableSwipeToRefresh(isEnabled: Boolean) {
        binding?.swipeToRefresh?.isEnabled = isEnabled
    }

    fun isSwipeToRefreshEnabled(): Boolean {
        return binding?.swipeToRefresh?.isEnabled ?: false
    }

    /**
     * Left empty and without a super call, so this fragment adds nothing to the options menu.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {

    }

    override fun initPagerAdapter(builder: PagerAdapterBuilder): FragmentStatePagerAdapter {
        val mapper = Mapper.get()
        val sub = DriverPreferencesHelper.getInstance().reportSubmitted
        // With nothing stored, an empty JSON object is parsed instead of null text.
        val storedReport = mapper.readValue(sub ?: "{}", StoredReport::class.java)

        val mainHeader: String
        val additionalHeader: String
        // Tabs are named by which stored unit number the main report carries: a main unitNumber
        // equal to storedReport.mainNumber gives TRACTOR then TRAILER, one equal to addNubmer
        // swaps them, and no match gives REPORT 1 and REPORT 2.
        if (mainReport.unitNumber == storedReport?.mainNumber) {
            mainHeader = "TRACTOR"
            additionalHeader = "TRAILER"
        }
        else if (mainReport.unitNumber == storedReport?.addNubmer) {
            mainHeader = "TRAILER"
            additionalHeader = "TRACTOR"
        }
        else {
            mainHeader = "REPORT 1"
            additionalHeader = "REPORT 2"
        }

        // A report not in PROGRESS gets the provider tracking page; one still in PROGRESS clears
        // the stored submitted report and gets the submitted-report page keyed by its report
        // number.
        if (mainReport.status != SosSummary.StatusEnum.PROGRESS) {
            addProviderAssignedPage(builder, mainHeader, mainReport)
        } else {
            PreferencesHelper.getInstance()._reportSubmitted(null)
            addReportInProgressPage(builder, mainHeader, mainReport.reportNumber!!)
        }

        additionalReport?.let {
            // An additional report with a null or empty reportNumber adds no page.
            if (!StringUtils.isNotEmpty(it.reportNumber)) {
                return@let
            }

            if (it.status != SosSummary.StatusEnum.PROGRESS) {
                addProviderAssignedPage(builder, additionalHeader, it)
            } else {
                PreferencesHelper.getInstance()._reportSubmitted(null)
                addReportInProgressPage(builder, additionalHeader, it.reportNumber!!)
            }
        }.run {
            // let returns Unit whenever additionalReport is non-null. The tabs are therefore
            // hidden only when no additional report was passed, even if that report added no page.
            if (this == null) {
                tabLayout.visibility = View.GONE
            }
        }

        return builder.build(this)
    }

    /**
     * Open so subclasses can swap the page used for a report still in progress.
     */
    protected open fun addReportInProgressPage(builder: PagerAdapterBuilder, header: String, reportNumber: String) {
        builder.addPage(header, DriverReportSubmittedFragment.newInstance(reportNumber))
    }

    protected open fun addProviderAssignedPage(builder: PagerAdapterBuilder, header: String, report: SosSummary) {
        builder.addPage(header, ReportProgressPage.newInstance(report))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Only this request code is handled here; it ends the spinner that a swipe started.
            DriverRoadsideFragment.REQUEST_CODE_PAGE_RELOADED -> {
                binding?.swipeToRefresh?.isRefreshing = false
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.driver_report_progress_layout
    }

    companion object {
        const val REQUEST_CODE_RELOAD_START = 777
        const val REPORT_MAIN = "REPORT_MAIN"
        const val REPORT_ADDITIONAL = "REPORT_ADDITIONAL"

        /**
         * The additional report is written only when non-null, so onViewCreated reads the missing
         * key back as null.
         */
        fun setArgs(mainReport: SosSummary, additionalReport: SosSummary? = null): Bundle {
            val args = Bundle()
            args.putSerializable(REPORT_MAIN, mainReport)
            if (additionalReport != null) {
                args.putSerializable(REPORT_ADDITIONAL, additionalReport)
            }

            return args
        }

        fun newInstance(mainReport: SosSummary, additionalReport: SosSummary? = null): ReportInProgressPagerFragment {
            val fragment = ReportInProgressPagerFragment()
            fragment.arguments = setArgs(mainReport, additionalReport)

            return fragment
        }
    }
}
