/*
 * Shows a report in a tabbed pager built from the arguments that newInstance packs.
 * initPagerAdapter reads those arguments and picks one of two layouts. One is a single details
 * page with the tabs hidden. The other has three pages: details, status and call log.
 * onBecameVisible sets the back button and a title that carries the report number.
 */
package com.branetor.mobile.roadside.completed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.adapter.PagerAdapterBuilder
import com.branetor.mobile.commoncomponents.client.model.SosDetails
import com.branetor.mobile.commoncomponents.feature.reports.ReportCallsFragment
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.report.ReportFragment
import com.branetor.mobile.commoncomponents.util.Util
import java.util.Date

class DriverReportFragment : ReportFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initPagerAdapter(builder: PagerAdapterBuilder): FragmentStatePagerAdapter {
        // REPORT_NUMBER must be present here even though newInstance accepts null; a missing
        // number throws at the !! before any page is built.
        val detailsFragment = DriverReportDetailsFragment.newInstance(requireArguments().getString("REPORT_NUMBER")!!)

        // A missing flag or null arguments count as false and produce the tabbed layout.
        if (arguments?.getBoolean(EXTRA_DETAIL_ONLY) == true) {
            tabLayout.visibility = View.GONE

            builder.addPage("DETAILS", detailsFragment)
        } else {
            builder.addPage("DETAILS", detailsFragment)

            builder.addPage("STATUS",
                DriverReportStatusFragment.newInstance(
                    arguments?.getString("REPORT_NUMBER"),
                    arguments?.getSerializable("REPORT_STATUS") as SosDetails.StatusEnum?
                )
            )
            // Also requires a non-null report number, or it throws.
            builder.addPage("CALL LOG", ReportCallsFragment.newInstance(arguments?.getString("REPORT_NUMBER")!!))
        }

        return builder.build(this)
    }

    override fun onBecameVisible() {
        setBackButton(BaseFragment.BackButtonType.BACK)
        // The title is formatted with the REPORT_NUMBER argument, which may be null at this point.
        Util.setTitle(activity, getString(R.string.title_fragment_report_detail, arguments?.getString("REPORT_NUMBER")), 15)
    }

    companion object {
        const val EXTRA_DETAIL_ONLY = "DETAIL_ONLY"

        /**
         * @param reportNumber can be null
         * @param lastUpdatedDate can be null
         * @param reportStatus can be null
         * @param detailOnly : is true when only the details page is shown, without tabs
         */
        fun newInstance(reportNumber: String? = null, lastUpdatedDate: Date? = null, reportStatus: SosDetails.StatusEnum? = null, detailOnly: Boolean = false): Fragment {
            return DriverReportFragment().apply {
                arguments = Bundle().apply {
                    putString("REPORT_NUMBER", reportNumber)
                    putSerializable("LAST_UPDATED_DATE", lastUpdatedDate)
                    // Stored as Serializable and read back with a cast in initPagerAdapter.
                    putSerializable("REPORT_STATUS", reportStatus)
                    // Read in initPagerAdapter to choose between the single-page and tabbed
                    // layouts.
                    putBoolean(EXTRA_DETAIL_ONLY, detailOnly)
                }
            }
        }
    }
}
