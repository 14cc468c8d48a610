/*
 * Screen shown after a report is submitted. It displays the callback wait time and offers a button
 * that opens the submission overview. newInstance stores the wait time in the fragment arguments,
 * and both the timer text and estimatedCallTime read it from there. The view binding exists only
 * between onViewCreated and onDestroyView.
 */
package com.branetor.mobile.roadside.progress

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.branetor.mobile.roadside.R
import com.branetor.mobile.roadside.databinding.FragmentReportSubmittedBinding
import com.branetor.mobile.roadside.progress.submission.SubmissionActivity

class ReportSubmittedFragment: BaseReportActiveFragment() {

  private var _binding: FragmentReportSubmittedBinding? = null
  /**
   * Reading this outside the view's lifetime throws, because _binding is null then.
   */
  private val binding get() = _binding!!

  /**
   * This returns 0 when there are no arguments, while onViewCreated uses requireArguments and
   * throws in that case.
   */
  override val estimatedCallTime: Long get() = arguments?.getLong(WAIT_TIME) ?: 0L

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
    inflater.inflate(R.layout.fragment_report_submitted, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    _binding = FragmentReportSubmittedBinding.bind(view)
    binding.timer.text = getString(R.string.report_callback_timer, requireArguments().getLong(WAIT_TIME))
    // When navigator is null the click does nothing. Otherwise SubmissionActivity is launched with
    // VIEW_TYPE set to SUBMISSION_VIEW.
    binding.next.setOnClickListener { navigator?.launchOverviewActivity(
      Intent(
        requireContext(),
        SubmissionActivity::class.java
      ).putExtra("VIEW_TYPE", SubmissionActivity.SUBMISSION_VIEW)
    ) }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Clearing the binding means the fragment does not keep the destroyed view alive.
    _binding = null
  }

  companion object {
    const val WAIT_TIME = "WAIT_TIME"

    fun newInstance(waitTime: Long) =
      ReportSubmittedFragment().apply {
        arguments = Bundle().apply { putLong(WAIT_TIME, waitTime) }
      }
  }

  override val screenViewConstantForLogging: String get() = "Roadside/Report Submitted"
}
