/*
 * Hosts one report in a tabbed pager. newInstance packs the report number, the last-updated date,
 * the status and a detail-only flag into the arguments. initPagerAdapter reads them back and
 * builds either a lone DETAILS page with the tabs hidden, or the DETAILS, STATUS and CALL LOG
 * pages. onBecameVisible sets a back button and a title that includes the report number.
 */
package com.branetor.mobile.drivers.fragments.roadside

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.branetor.mobile.commoncomponents.adapter.PagerAdapterBuilder
import com.branetor.mobile.commoncomponents.client.model.SosDetails
import com.branetor.mobile.commoncomponents.feature.reports.ReportCallsFragment
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.report.ReportFragment
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.drivers.R
import java.util.Date

open class DriverReportFragment : ReportFragment() {

    companion object {
        /**
         * When this flag is true the pager holds only the details page.
         */
        const val EXTRA_DETAIL_ONLY = "DETAIL_ONLY"

        /**
         * Every parameter is optional; null values are stored as null entries in the Bundle.
         */
        fun newInstance(
            reportNumber: String? = null,
            lastUpdatedDate: Date? = null,
            reportStatus: SosDetails.StatusEnum? = null,
            detailOnly: Boolean = false
        ): Fragment {
            val fragment = DriverReportFragment()

            val args = Bundle()
            args.putString("REPORT_NUMBER", reportNumber)
            args.putSerializable("LAST_UPDATED_DATE", lastUpdatedDate)
            args.putSerializable("REPORT_STATUS", reportStatus)
            args.putBoolean(EXTRA_DETAIL_ONLY, detailOnly)

            fragment.arguments = args

            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initPagerAdapter(builder: PagerAdapterBuilder): FragmentStatePagerAdapter {
        // A report number is required here; if it is null, the !! throws even though newInstance
        // accepts null.
        val rptNum = requireArguments().getString("REPORT_NUMBER")!!

        val detailFragment = DriverReportDetailsFragment
            .newInstance(rptNum)

        // A missing flag counts as false, which gives the full three-page pager.
        val detailOnly = arguments?.getBoolean(EXTRA_DETAIL_ONLY) ?: false

        if (detailOnly) {
            // With one page the tab bar is hidden.
            tabLayout?.visibility = View.GONE
            builder.addPage("DETAILS", detailFragment)
            return builder.build(this)
        } else {
            builder.addPage("DETAILS", detailFragment)
            // The status page gets the same report number and whatever status was passed to
            // newInstance, which may be null.
            builder.addPage(
                "STATUS",
                DriverReportStatusFragment
                    .newInstance(
                        arguments?.getString("REPORT_NUMBER"),
                        arguments?.getSerializable("REPORT_STATUS") as SosDetails.StatusEnum?
                    )
            )

            // Here too a null report number throws.
            val reportNumber = arguments?.getString("REPORT_NUMBER")!!
            builder.addPage("CALL LOG",
                ReportCallsFragment.newInstance(reportNumber)
            )

            return builder.build(this)
        }
    }

    override fun onBecameVisible() {
        setBackButton(BaseFragment.BackButtonType.BACK)
        // The title string is formatted with the report number.
        Util.setTitle(activity, getString(
            R.string.title_fragment_report_detail,
            arguments?.getString("REPORT_NUMBER")), 15)
    }

}
