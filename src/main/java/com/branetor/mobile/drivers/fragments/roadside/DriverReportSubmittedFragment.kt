/*
 * Shows a screen after a report is submitted, with a button that opens that report in
 * DriverReportFragment's detail-only mode. The report number comes from the arguments in
 * onCreateView. The view binding lives from onCreateView until onDestroyView. Overlay show and
 * hide calls are passed on to the parent fragment rather than handled here.
 */
package com.branetor.mobile.drivers.fragments.roadside

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.branetor.mobile.commoncomponents.fragments.LoadingFragment2
import com.branetor.mobile.drivers.R
import com.branetor.mobile.drivers.databinding.ViewReportInProgressBinding

open class DriverReportSubmittedFragment : LoadingFragment2() {

    companion object {
        const val REPORT_NUMBER = "REPORT_NUMBER"

        fun newInstance(reportNumber: String): DriverReportSubmittedFragment {
            val fragment = DriverReportSubmittedFragment()
            val args = setArgs(reportNumber)
            fragment.arguments = args
            return fragment
        }

        /**
         * Public so that a Bundle with the same key can be built without creating the fragment;
         * newInstance uses it.
         */
        fun setArgs(reportNumber: String): Bundle {
            val args = Bundle()
            args.putString(REPORT_NUMBER, reportNumber)
            return args
        }
    }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var reportNumber: String

    private var binding: ViewReportInProgressBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // A missing number becomes an empty string, so the property is always initialised.
        reportNumber = requireArguments().getString(REPORT_NUMBER)?:""

        binding = ViewReportInProgressBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.viewBtn?.setOnClickListener {
            viewBtnClicked()
        }
    }

    /**
     * Passes the call to the parent fragment; with no parent nothing happens, but a parent that is
     * not a LoadingFragment2 throws ClassCastException.
     */
    override fun hideOverlay() {
        (parentFragment as LoadingFragment2?)?.hideOverlay()
    }

    override fun showOverlay() {
        (parentFragment as LoadingFragment2?)?.showOverlay()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the fragment keeps no views once they are destroyed.
        binding = null
    }

    /**
     * Open for subclasses. It adds DriverReportFragment in detail-only mode with no date or
     * status, using forward and back animations; a null navigator means nothing happens.
     */
    open fun viewBtnClicked() {
        navigator?.addFragment(
            DriverReportFragment.newInstance(reportNumber,null,null, true),
            R.anim.trans_forw_in, R.anim.trans_forw_out, R.anim.trans_back_in, R.anim.trans_back_out)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if(requestCode == ReportInProgressPagerFragment.REQUEST_CODE_RELOAD_START) {

            if(isVisible) {

            }

        }
    }

}
