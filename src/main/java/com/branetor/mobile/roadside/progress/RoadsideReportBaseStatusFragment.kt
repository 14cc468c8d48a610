/*
 * Shows one child fragment inside an active report's tab, chosen from the report's current status.
 * newInstance stores the tab position in the arguments. onViewCreated reads that position and
 * observes progressStatus on the activity-scoped ReportInProgressViewModel. On each emission it
 * picks a status list: the first report for NO_TABS and the first tab, the last report for the
 * second tab. getFragment turns that list into a status fragment, which replaces the container.
 * When getFragment returns null, a ServiceProviderMapFragment is placed instead, at most once per
 * tab tag.
 */
package com.branetor.mobile.roadside.progress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.branetor.mobile.commoncomponents.di.Injectable
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.fragments.LoadingFragment2
import com.branetor.mobile.roadside.R
import com.branetor.mobile.roadside.databinding.FragmentReportActiveBaseStatusBinding
import com.branetor.mobile.roadside.progress.providermap.ServiceProviderMapFragment
import javax.inject.Inject

/**
 * This [LoadingFragment2] class chooses the proper fragment to populate the tab content for an active report.
 */
@Injectable
class RoadsideReportBaseStatusFragment : LoadingFragment2() {

    /**
     * Read lazily by the reportVm delegate, so injection must finish before onViewCreated first
     * touches reportVm.
     */
    @Inject
    lateinit var reportVmFactory: ViewModelProvider.Factory

    companion object {
        /**
         * Use this rather than the constructor, because onViewCreated calls requireArguments(),
         * which throws when no arguments were set.
         */
        fun newInstance(tabPosition: Int): RoadsideReportBaseStatusFragment = RoadsideReportBaseStatusFragment().apply {
            arguments = bundleOf(TAB_DATA to tabPosition)
        }
    }

    /**
     * Scoped to the activity, so every tab fragment in the same activity observes the same
     * ViewModel instance and the same progressStatus data.
     */
    private val reportVm: ReportInProgressViewModel by activityViewModels { reportVmFactory }
    private var binding: FragmentReportActiveBaseStatusBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentReportActiveBaseStatusBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val currentTab = requireArguments().getInt(TAB_DATA)
        // Observing with viewLifecycleOwner ties the observer to the view, so it is dropped in
        // onDestroyView and registered again when the view is recreated.
        reportVm.progressStatus.observe(viewLifecycleOwner, object : OverlayObserver<List<ActiveReportStatus>>() {
            override fun showData(reportStatuses: List<ActiveReportStatus>) {
                // The when has no else branch, so a tab value matching none of the three constants
                // leaves the container unchanged.
                when (currentTab) {
                    ReportConstants.NO_TABS -> {
                        // first() throws on an empty status list, so progressStatus must emit at
                        // least one report here.
                        val spFragment = getFragment(reportStatuses.first().spStatuses)
                        if (spFragment != null) {
                            // Replaced without a tag, so every emission with a non-null state puts
                            // a fresh fragment in the container, replacing any map fragment shown
                            // before.
                            childFragmentManager.beginTransaction().replace(R.id.fragment_active_base_status_container, spFragment)
                                .commit()
                        } else {
                            // The tag lookup keeps repeated emissions in a map state from
                            // recreating the map fragment, so the existing one stays in place.
                            if (childFragmentManager.findFragmentByTag("ServiceProviderUnitIssueMapPage_NoTabs") == null) {
                                val fragment = ServiceProviderMapFragment.newInstance(ReportConstants.NO_TABS)
                                childFragmentManager.beginTransaction().replace(R.id.fragment_active_base_status_container, fragment, "ServiceProviderUnitIssueMapPage_NoTabs")
                                    .commit()
                            }
                        }
                    }
                    ReportConstants.FIRST_TAB_POSITION -> {
                        val spMapFragment = getFragment(reportStatuses.first().spStatuses)
                        if (spMapFragment != null) {
                            childFragmentManager.beginTransaction().replace(R.id.fragment_active_base_status_container, spMapFragment)
                                .commit()
                        } else {
                            if (childFragmentManager.findFragmentByTag("ServiceProviderUnitIssueMapPage_FirstTab") == null) {
                                val fragment = ServiceProviderMapFragment.newInstance(ReportConstants.FIRST_TAB_POSITION)
                                childFragmentManager.beginTransaction().replace(R.id.fragment_active_base_status_container, fragment, "ServiceProviderUnitIssueMapPage_FirstTab")
                                    .commit()
                            }
                        }
                    }
                    ReportConstants.SECOND_TAB_POSITION -> {
                        // Uses the last report: with statuses [A, B] the first tab follows A and
                        // this tab follows B; with a single status both tabs follow the same
                        // report.
                        val pwaFragment = getFragment(reportStatuses.last().spStatuses)
                        if (pwaFragment != null) {
                            childFragmentManager.beginTransaction().replace(R.id.fragment_active_base_status_container, pwaFragment)
                                .commit()
                        } else {
                            if (childFragmentManager.findFragmentByTag("ServiceProviderUnitIssueMapPage_SecondTab") == null) {
                                val fragment = ServiceProviderMapFragment.newInstance(ReportConstants.SECOND_TAB_POSITION)
                                childFragmentManager.beginTransaction().replace(R.id.fragment_active_base_status_container, fragment, "ServiceProviderUnitIssueMapPage_SecondTab")
                                    .commit()
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Looks only at the first ReportState of the list and throws when the list is empty. The when
     * is an expression without else, so it must cover every ReportState type, and adding a type
     * requires a branch here. Assigned, OnSite and ServiceProviderState yield null, which makes
     * the caller show the map. A Completed state with a null reportId passes an empty string.
     */
    private fun getFragment(states: List<ReportState>): BaseFragment? =
        when (val state = states.first()) {
            is ReportState.Submitted -> ReportSubmittedFragment.newInstance(state.waitTime)
            is ReportState.Escalated -> ReportEscalatedFragment()
            is ReportState.InProgress -> ServicePlanInProgressFragment.newInstance(state.reportId, state.location, state.latLng)
            is ReportState.ServiceProviderState, is ReportState.Assigned, is ReportState.OnSite -> null
            is ReportState.Completed -> CompletedFragment.newInstance(state.reportId ?: "")
        }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment outlives its view, so the binding is dropped here to avoid holding the
        // destroyed view hierarchy.
        binding = null
    }
}

// Need to set this ID on the tab fragments so we can retrieve them later
const val TAB_DATA = "TAB_DATA"
