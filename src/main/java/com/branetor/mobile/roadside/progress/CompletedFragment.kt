/*
 * Screen shown when a roadside report is finished. It binds its next button to reportComplete on
 * the activity-scoped ReportInProgressViewModel. It also marks itself completed, so the inherited
 * resume events report submission_completed as true under the Roadside/Service Completed screen
 * name.
 */
package com.branetor.mobile.roadside.progress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.branetor.mobile.commoncomponents.di.Injectable
import com.branetor.mobile.roadside.R
import com.branetor.mobile.roadside.databinding.FragmentServicePlanCompletedBinding
import javax.inject.Inject

@Injectable
class CompletedFragment : BaseReportActiveFragment() {

    companion object {
        private const val REPORT_NUMBER = "REPORT_ID"

        /**
         * Stores the report number in the fragment arguments under the REPORT_ID key.
         */
        fun newInstance(reportNumber: String): CompletedFragment {
            val fragment = CompletedFragment()
            val bundle = Bundle()
            bundle.putString(REPORT_NUMBER, reportNumber)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var _binding: FragmentServicePlanCompletedBinding? = null
    /**
     * This is valid only between onViewCreated and onDestroyView, and reading it outside that
     * window throws.
     */
    private val binding: FragmentServicePlanCompletedBinding get() = _binding!!

    @Inject
    lateinit var reportVmFactory: ViewModelProvider.Factory
    /**
     * The view model is scoped to the activity and created lazily through the injected factory,
     * which must be set before its first use.
     */
    private val reportVm by activityViewModels<ReportInProgressViewModel> { reportVmFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_service_plan_completed, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentServicePlanCompletedBinding.bind(view)
        binding.next.setOnClickListener {
            reportVm.reportComplete()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override val isCompleted: Boolean
        get() = true
    override val screenViewConstantForLogging: String
        get() = "Roadside/Service Completed"
}
