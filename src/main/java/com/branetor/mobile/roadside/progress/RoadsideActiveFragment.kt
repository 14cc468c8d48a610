/*
 * Shows the user's active roadside reports as pages in a swipe-disabled ViewPager2, driven by the
 * progressStatus LiveData of an activity-scoped ReportInProgressViewModel. Each emission rebuilds
 * the pager adapter only when the report count changes, and reattaches a TabLayoutMediator that
 * shows labelled tabs for more than one report and hides the tab row otherwise. Loading starts in
 * onResume and loadAndShow and stops in onPause. When the view model signals completion, the
 * parent fragment is told to reload. Demo users also get Next and Back buttons that step the first
 * report's progress, plus a full-screen instructions screen.
 */
package com.branetor.mobile.roadside.progress

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.branetor.mobile.commoncomponents.FullScreenActivity
import com.branetor.mobile.commoncomponents.di.Injectable
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.fragments.LoadingFragment2
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.commoncomponents.util.gone
import com.branetor.mobile.commoncomponents.util.visible
import com.branetor.mobile.roadside.R
import com.branetor.mobile.roadside.databinding.FragmentInProgressBinding
import com.branetor.mobile.roadside.ui.RoadsideMainFragment
import com.branetor.mobile.shared.views.FeaturePreferencesHelper
import javax.inject.Inject
import androidx.lifecycle.ViewModelProvider
import com.branetor.mobile.shared.R as SharedR

@Injectable
class RoadsideActiveFragment : LoadingFragment2() {
    private var _binding: FragmentInProgressBinding? = null
    /**
     * Throws if read before onViewCreated binds the view or after onDestroyView clears it.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var reportVmFactory: ViewModelProvider.Factory
    /**
     * Scoped to the activity, so the same instance survives this fragment's view being recreated.
     */
    private val reportVm: ReportInProgressViewModel by activityViewModels { reportVmFactory }

    @Inject
    lateinit var featureUtil: FeaturePreferencesHelper

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_in_progress, container, false
        )
    }

    /**
     * Report count the current adapter was built for, compared by prepareAdapter to decide whether
     * to rebuild.
     */
    private var storedActiveReportsSize = 0

    private var tabMediator: TabLayoutMediator? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentInProgressBinding.bind(view)
        // Pages change only through the tabs, never by swiping.
        binding.viewPager.isUserInputEnabled = false
        reportVm.progressStatus.observe(viewLifecycleOwner, object: OverlayObserver<List<ActiveReportStatus>>() {
            override fun showData(data: List<ActiveReportStatus>) {
                prepareAdapter(data)
                // The old mediator is detached first so that two mediators never drive the same
                // TabLayout and ViewPager2.
                tabMediator?.detach()
                // For example, two reports give tabs labelled tractor_issue and trailer_issue,
                // while one report hides the tab row.
                if (data.size > 1) {
                    tabMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                        tab.text = getString(
                            if (position == 0) {
                                R.string.tractor_issue
                            } else {
                                R.string.trailer_issue
                            }
                        )
                        // The callback runs for each tab on attach(), so the row becomes visible
                        // once tabs exist.
                        binding.tabLayout.visible()
                    }.apply { attach() }
                } else {
                    // The callback runs once per page, so with zero reports it never runs and the
                    // tab row keeps its previous visibility.
                    tabMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { _, _ ->
                        binding.tabLayout.gone()
                    }.apply { attach() }
                }
            }
        })
        // Tell the parent fragment that the report has finished
        reportVm.reportCompleteLiveData.observe(viewLifecycleOwner) {
            // Calls the parent's onActivityResult directly, with the reload request code and an
            // empty Intent.
            parentFragment?.onActivityResult(
                RoadsideMainFragment.REQUEST_CODE_RELOAD,
                Activity.RESULT_OK,
                Intent()
            )
        }

        if(featureUtil.isDemoUser()){
            view.findViewById<View>(SharedR.id.demoBanner)?.visibility = View.VISIBLE
            view.findViewById<View>(SharedR.id.demoNext)?.setOnClickListener {
                // Only the first report's progress is used; it is null when no data has loaded
                // yet.
                val progress = reportVm.progressStatus.value?.data?.firstOrNull()?.progress
                // At Completed, Next finishes the report instead of requesting the next step.
                if(ProgressState.Completed == progress){
                    reportVm.reportComplete()
                } else {
                    reportVm.requestNext(
                        reportVm.progressStatus.value?.data?.firstOrNull()?.progress
                    )
                }
            }

            view.findViewById<View>(SharedR.id.demoBack)?.visibility = View.VISIBLE
            view.findViewById<View>(SharedR.id.demoBack)?.setOnClickListener {
                val progress = reportVm.progressStatus.value?.data?.firstOrNull()?.progress
                // At Submitted, Back also finishes the report instead of stepping backwards.
                if(ProgressState.Submitted == progress){
                    reportVm.reportComplete()
                } else {
                    reportVm.requestBack(
                        reportVm.progressStatus.value?.data?.firstOrNull()?.progress
                    )
                }
            }

            // Runs on every view creation for a demo user, so the instructions screen reopens
            // whenever the view is rebuilt.
            val instructionsIntent = Intent(requireContext(), FullScreenActivity::class.java)
            instructionsIntent.putExtra("LAYOUT_RES_ID",
                R.layout.activity_demo_instructions)
            startActivity(instructionsIntent)
        }
    }

    /**
     * Keeps the existing pages when the count is unchanged; for example, 2 then 2 reuses the
     * adapter, while 2 then 1 rebuilds it.
     */
    private fun prepareAdapter(activeReports: List<ActiveReportStatus>) {
        // An adapter with zero items is treated like no adapter, so an empty list rebinds on every
        // emission.
        val adapterItemCount: Int = binding.viewPager.adapter?.itemCount ?: 0
        val activeReportsSize : Int = activeReports.size
        if(adapterItemCount < 1){
            bindAdapter(activeReports, activeReportsSize)
        } else {
            if (storedActiveReportsSize != activeReportsSize) {
                bindAdapter(activeReports, activeReportsSize)
            }
        }
    }

    private fun bindAdapter(activeReports: List<ActiveReportStatus>, activeReportsSize: Int) {
        val adapter = PagerAdapter(this, activeReports)
        binding.viewPager.adapter = adapter
        storedActiveReportsSize = activeReportsSize
    }

    override fun onResume() {
        super.onResume()
        // Paired with stop() in onPause, so loading runs only while the fragment is resumed.
        reportVm.loadSubmittedReports()
    }

    override fun loadAndShow() {
        super.loadAndShow()
        reportVm.loadSubmittedReports()
    }

    override fun onPause() {
        super.onPause()
        reportVm.stop()
    }

    private inner class PagerAdapter(fragment: Fragment, private val reportStatuses: List<ActiveReportStatus>) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = reportStatuses.size

        override fun createFragment(position: Int): Fragment {
            // With two or more pages, position 0 gets the first-tab constant and every other
            // position gets the second-tab constant; a single page gets NO_TABS.
            return if (itemCount > 1) {
                if (position == 0) RoadsideReportBaseStatusFragment.newInstance(ReportConstants.FIRST_TAB_POSITION) else
                    RoadsideReportBaseStatusFragment.newInstance(ReportConstants.SECOND_TAB_POSITION)
            } else {
                RoadsideReportBaseStatusFragment.newInstance(ReportConstants.NO_TABS)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Completes the report whatever the resultCode is.
        if (requestCode == NEW_SUBMISSION) {
            reportVm.reportComplete()
        }
    }

    override fun onBecameVisible() {
        setBackButton(BaseFragment.BackButtonType.HOME)
        Util.setTitle(activity, R.string.title_fragment_roadside)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The mediator holds references to the bound views, so it is detached before the binding
        // is released.
        tabMediator?.detach()
        tabMediator = null
        _binding = null
    }

    companion object {
        const val NEW_SUBMISSION = 100
        const val VIEW_SUBMISSION = 99
    }

}
