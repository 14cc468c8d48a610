/*
 * Shows the escalated state of an active report. It inflates its layout and binds the next button
 * to open SubmissionActivity in submission view through navigator. On every resume it logs an
 * analytics event with the wait time, unit numbers and submission time. The view binding is held
 * only between onViewCreated and onDestroyView.
 */
package com.branetor.mobile.roadside.progress

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.branetor.mobile.roadside.R
import com.branetor.mobile.roadside.databinding.FragmentReportEscalatedBinding
import com.branetor.mobile.roadside.progress.submission.SubmissionActivity

class ReportEscalatedFragment : BaseReportActiveFragment() {

    private var _binding: FragmentReportEscalatedBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; reading it outside that window throws,
     * because _binding is null.
     */
    private val binding: FragmentReportEscalatedBinding
        get() = _binding!!

    override val isEscalated: Boolean get() {
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_report_escalated, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = FragmentReportEscalatedBinding.bind(view)
        binding.next.setOnClickListener {
            // If navigator is null, the click does nothing.
            navigator?.let {
                val submissionIntent = Intent(requireContext(), SubmissionActivity::class.java)
                // The VIEW_TYPE extra selects the submission view in SubmissionActivity.
                submissionIntent.putExtra("VIEW_TYPE", SubmissionActivity.SUBMISSION_VIEW)
                it.launchOverviewActivity(submissionIntent)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so returning to this screen logs the event again.
        logReportEscalatedEvent()
    }

    private fun logReportEscalatedEvent() {
        // Nothing is logged when firebaseLogger is null; the wait time is sent both as the third
        // argument and as the wait_time parameter.
        firebaseLogger?.logStandardEvent("CX", "Report Escalated", "$waitTime") {
            param("unit_number", unitNumbers)
            param("submission_datetime", submissionDateTime)
            param("wait_time", waitTime)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so that the destroyed view is not held by the fragment.
        _binding = null
    }

    override val screenViewConstantForLogging: String get() {
        return "Roadside/Report Escalated"
    }
}
