/*
 * Shows one unit's service history as a paged, vertically scrolling list. newInstance stores the
 * unit number in the arguments, and both request methods read it back from there. When the view is
 * created, the list is configured, the ViewModel's service-summary data is observed, and page 0 is
 * requested. Each delivered page makes bindData build a new adapter. That adapter's loader fetches
 * later pages straight through loadPage. A pull-to-refresh requests page 0 again, which fires the
 * observer and replaces the adapter.
 */
package com.branetor.mobile.commoncomponents.feature.unitdetails.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.adapter.InfiniteRecyclerAdapter
import com.branetor.mobile.commoncomponents.client.model.ServiceSummary
import com.branetor.mobile.commoncomponents.client.model.ServiceSummaryPage
import com.branetor.mobile.commoncomponents.databinding.FragmentUnitServiceHistoryBinding
import com.branetor.mobile.commoncomponents.feature.unitdetails.adapter.UnitServiceHistoryAdapter2
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsViewModel
import com.branetor.mobile.commoncomponents.fragments.AnalyticsAwareFragment
import com.branetor.mobile.commoncomponents.fragments.LoadingFragment2
import com.branetor.mobile.commoncomponents.util.API_PAGE_SIZE
import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory
import com.branetor.mobile.commoncomponents.views.DividerItemDecoration
import com.branetor.mobile.commoncomponents.views.ViewAnimation

import dagger.android.support.AndroidSupportInjection

import io.reactivex.rxjava3.core.Observable

import java.net.UnknownHostException

import javax.inject.Inject

class UnitServiceHistoryFragment2 : LoadingFragment2(), AnalyticsAwareFragment {
    private lateinit var unitDetailsViewModel: UnitDetailsViewModel
    private var _binding: FragmentUnitServiceHistoryBinding? = null
    /**
     * The `!!` throws if the binding is read outside the window from onCreateView to
     * onDestroyView, so only view-lifetime code may use it.
     */
    private val binding get() = _binding!!

    /**
     * Filled by the injection in onAttach, and it must be set before getUnitDetailViewModel runs.
     */
    @Inject
    lateinit var vmFactory: ViewModelFactory<UnitDetailsViewModel>

    companion object {

        // The argument may be null here, but loadPage and loadAndShow read it back with `!!`, so
        // callers need to pass a real unit number.
        fun newInstance(unitNumber: String?): UnitServiceHistoryFragment2 {
            val fragment = UnitServiceHistoryFragment2()
            val args = Bundle()
            args.putString("UNIT_NUMBER", unitNumber)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        _binding = FragmentUnitServiceHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy; any later `binding` access
        // throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        afterViews()
    }

    /**
     * Configures the list and its empty view first, then registers the observer, then requests the
     * first page.
     */
    fun afterViews() {
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        binding.listView.layoutManager = linearLayoutManager
        val dividerItemDecoration = DividerItemDecoration(
            requireContext(),
            ContextCompat.getDrawable(requireContext(), R.drawable.medium_gray_divider)
        )
        binding.listView.addItemDecoration(dividerItemDecoration)
        binding.listView.setEmptyView1(binding.emptyView)
        binding.swipeToRefresh.setOnRefreshListener {
            // The swipe indicator is cleared at once instead of staying visible while the reload
            // runs.
            binding.swipeToRefresh.isRefreshing = false
            loadAndShow()
        }
        setupObservers()
        loadAndShow()
    }

    /**
     * Used only by the adapter's loader; the returned Observable delivers one later page without
     * going through the observed response data.
     */
    fun loadPage(page: Int): Observable<ServiceSummaryPage> {
        val unitDetailsViewModel: UnitDetailsViewModel = getUnitDetailViewModel()
        return unitDetailsViewModel.getUnitServicesHistory(
            requireArguments().getString("UNIT_NUMBER")!!,
            page,
            API_PAGE_SIZE
        )
    }

    private fun setupObservers() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, when
        // `binding` would throw.
        getUnitDetailViewModel().unitServiceSummaryResponse
            .observe(viewLifecycleOwner, object : OverlayObserver<ServiceSummaryPage>() {
                override fun showData(data: ServiceSummaryPage) {
                    bindData(data)
                }

                // Only handles an UnknownHostException found as the cause of the error, not the
                // error itself. It blanks the dialog message resource and crossfades from the
                // content to the no-connection view.
                override fun handleExceptionManually(e: Throwable) {
                    val cause = e.cause
                    if (cause is UnknownHostException) {
                        errorMessageForErrorDialog = R.string.empty_string
                        ViewAnimation.crossfade(
                            binding.viewNoConnectionAvailable.noConnectionView,
                            contentRoot
                        )
                    }
                }
            })
    }

    override fun loadAndShow() {
        getUnitDetailViewModel().getUnitServiceHistory(
            requireArguments().getString("UNIT_NUMBER")!!,
            0,
            API_PAGE_SIZE
        )
    }

    /**
     * A new adapter replaces the old one for each delivered page, so a refresh resets scroll
     * position and paging state to the new first page.
     */
    private fun bindData(page: ServiceSummaryPage) {
        val adapter = UnitServiceHistoryAdapter2(
            requireActivity(),
            page.serviceSummaries,
            object : InfiniteRecyclerAdapter.Loader<ServiceSummaryPage, ServiceSummary>(page.paging) {
                override fun loadMore(): Observable<ServiceSummaryPage> = loadPage(loadedPages + 1)

                override fun processLoaded(page: ServiceSummaryPage): List<ServiceSummary> {
                    // totalPages changes only when the page carries paging info; otherwise the
                    // previous total is kept.
                    if (page.paging != null) {
                        totalPages = page.paging!!.totalPages
                    }
                    // Advancing the counter here makes the next loadMore ask for the following
                    // page: with loadedPages at 1, loadMore requests page 2, and processing it
                    // raises the counter to 2.
                    loadedPages++
                    return page.serviceSummaries
                }

            }, null
        )

        binding.listView.adapter = adapter
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach so that vmFactory is ready before any lifecycle
        // code asks for the ViewModel.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * ViewModelProvider scoped to this fragment returns the same instance on every call, so both
     * request paths and the observer share one ViewModel.
     */
    private fun getUnitDetailViewModel(): UnitDetailsViewModel {
        unitDetailsViewModel = ViewModelProvider(
            this,
            vmFactory
        ).get(UnitDetailsViewModel::class.java)

        return unitDetailsViewModel
    }

    /**
     * Adds this screen's fixed content level and content name to the caller's bundle.
     */
    override fun addFragmentData(data: Bundle) {
        data.putString(
            "content_levels",
            "fleet:unit details "
        )
        data.putString(
            "content_name",
            "service history"
        )
    }
}
