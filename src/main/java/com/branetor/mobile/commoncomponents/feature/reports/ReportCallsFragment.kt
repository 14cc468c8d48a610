/*
 * Shows the call log of one report in a swiped-to-refresh list. Dagger injects the view-model
 * factory in onAttach. onViewCreated then sets up an observer that swaps in a new adapter on each
 * emitted list, prepares the list and starts the first load. loadAndShow hands the report number
 * from the arguments to the view model. Network and status callbacks are passed on to, or adjust
 * layout for, the enclosing ReportFragment.
 */
package com.branetor.mobile.commoncomponents.feature.reports

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.databinding.FragmentReportCallsBinding
import com.branetor.mobile.commoncomponents.feature.reports.domain.dao.SosCallLogDAO
import com.branetor.mobile.commoncomponents.feature.reports.vm.ReportCallsViewModel
import com.branetor.mobile.commoncomponents.fragments.AnalyticsAwareFragment
import com.branetor.mobile.commoncomponents.fragments.LoadingFragment2
import com.branetor.mobile.commoncomponents.report.ReportCallLogAdapter2
import com.branetor.mobile.commoncomponents.report.ReportFragment
import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory
import com.branetor.mobile.commoncomponents.views.DividerItemDecoration
import com.branetor.mobile.commoncomponents.views.ViewAnimation

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class ReportCallsFragment : LoadingFragment2(),
        AnalyticsAwareFragment,
        ReportFragment.StatusDataCallback {
    private var _binding: FragmentReportCallsBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!

    companion object {
        /**
         * The number is stored under "REPORT_NUMBER", which loadAndShow reads with !!, so a
         * fragment built without this factory fails on its first load.
         */
        fun newInstance(reportNumber: String): ReportCallsFragment {
            val rc = ReportCallsFragment()
            val args = Bundle()
            args.putString("REPORT_NUMBER", reportNumber)
            rc.arguments = args
            return rc
        }
    }

    @Inject
    lateinit var vmFactory: ViewModelFactory<ReportCallsViewModel>
    /**
     * Created on first use, which must come after injection in onAttach has set vmFactory; the
     * provider scopes the view model to this fragment.
     */
    private val vm by lazy {
        ViewModelProvider(this, vmFactory).get(ReportCallsViewModel::class.java)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReportCallsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Captured once so the observer and refresh listener use the binding of this view
        // instance.
        val viewBinding = binding

        vm.callsData.observe(viewLifecycleOwner, object : OverlayObserver<List<SosCallLogDAO>>() {
            override fun showData(t: List<SosCallLogDAO>) {
                // Every emission gets a fresh adapter rather than updating the existing one.
                viewBinding.listView.adapter = ReportCallLogAdapter2(t)
            }
        })

        viewBinding.listView.setEmptyView1(viewBinding.emptyView)
        viewBinding.listView.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        viewBinding.listView.addItemDecoration(DividerItemDecoration(requireContext()))
        ViewAnimation.fadeOut(viewBinding.contentRoot, 0L)

        val fragment = this
        viewBinding.swipeToRefresh.setOnRefreshListener {
            // The swipe spinner is stopped at once, before the reload is requested.
            viewBinding.swipeToRefresh.isRefreshing = false
            fragment.loadAndShow()
        }

        loadAndShow()
    }

    /**
     * super runs first, then the view model is asked for this report's calls.
     */
    override fun loadAndShow() {
        super.loadAndShow()
        vm.loadReportCalls(
                arguments?.getString("REPORT_NUMBER")!!
        )
    }

    /**
     * Adds analytics keys describing this screen to the bundle supplied by the caller.
     */
    override fun addFragmentData(data: Bundle) {
        data.run {
            putString("content_levels", "road assistance:report details")
            putString("content_name", "call log")
        }
    }

    /**
     * If there is no parent the nullable cast yields null and nothing is forwarded; a parent of
     * another type would throw ClassCastException.
     */
    override fun onNetworkEstablished() {
        super.onNetworkEstablished()
        (parentFragment as ReportFragment?)?.run {
            onNetworkEstablished()
            moveHeaderStuffUp(false)
        }
    }

    override fun onNetworkFailure() {
        super.onNetworkFailure()
        (parentFragment as ReportFragment?)?.run {
            onNetworkFailure()
        }
    }

    /**
     * With the pixel unit applyDimension returns the value unchanged, so the top margin is the
     * dimension already in pixels, truncated by toInt.
     */
    override fun onStatusDataLoaded(showed: Boolean) {
        // push the content below the status header
        if (contentRoot != null) {
            (contentRoot!!.layoutParams as FrameLayout.LayoutParams).setMargins(
                    0,
                    TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_PX,
                            resources.getDimension(R.dimen.reports_status_height),
                            resources.displayMetrics
                    ).toInt(),
                    0,
                    0
            )
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so vmFactory is set before anything can touch vm.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
