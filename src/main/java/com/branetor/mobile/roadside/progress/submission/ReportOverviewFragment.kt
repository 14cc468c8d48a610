/*
 * Reuses the submission screen to show an existing report. It gives the base fragment its own
 * ReportOverviewViewModel as vm, and it passes the report id from its arguments to that view model
 * before the base builds the view.
 */
package com.branetor.mobile.roadside.progress.submission

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.branetor.mobile.commoncomponents.di.Injectable
import javax.inject.Inject

@Injectable
class ReportOverviewFragment : SubmissionFragment() {
    @Inject
    lateinit var reportVmFactory: ViewModelProvider.Factory

    private val reportVm by viewModels<ReportOverviewViewModel> { reportVmFactory }

    override val vm: SubmissionViewModel
        get() = reportVm

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This must run before super.onCreateView so the view model has the report id when the
        // base sets up the view; a missing argument passes null.
        reportVm.provideReportId(requireArguments().getString(REPORT_ID))

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    companion object {
        const val REPORT_ID = "REPORT_ID"

        /**
         * Returns the base type, but the instance is always a ReportOverviewFragment carrying
         * REPORT_ID in its arguments.
         */
        fun newInstance(reportId: String): SubmissionFragment {
            val fragment = ReportOverviewFragment()
            val args = Bundle()
            args.putString(REPORT_ID, reportId)
            fragment.arguments = args
            return fragment
        }
    }
}
