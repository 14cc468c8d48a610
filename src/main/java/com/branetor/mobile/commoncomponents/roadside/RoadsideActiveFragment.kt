/*
 * Shows a paged list of active SOS report summaries and opens a report screen when a row is
 * tapped. loadAndShow fetches page 1 through preloadData and loadPage, then bindData installs a
 * fresh adapter whose loader calls loadPage again for later pages. All requests read the shared
 * searchWithSetDateAndUnit, which onSearchChanged replaces before reloading. Analytics for search
 * results are sent only when that field no longer holds the defaultSearch instance.
 */
package com.branetor.mobile.commoncomponents.roadside

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.adapter.InfiniteRecyclerAdapter
import com.branetor.mobile.commoncomponents.adapter.RoadsideActiveAdapter
import com.branetor.mobile.commoncomponents.client.Converters
import com.branetor.mobile.commoncomponents.client.api.SosReportsApi
import com.branetor.mobile.commoncomponents.client.model.SosSearch
import com.branetor.mobile.commoncomponents.client.model.SosSummary
import com.branetor.mobile.commoncomponents.client.model.SosSummaryPage
import com.branetor.mobile.commoncomponents.client.net.Service
import com.branetor.mobile.commoncomponents.client.net.ServiceProxy
import com.branetor.mobile.commoncomponents.databinding.FragmentRoadsideActiveBinding
import com.branetor.mobile.commoncomponents.fragments.AnalyticsAwareFragment
import com.branetor.mobile.commoncomponents.fragments.LoadingFragment2
import com.branetor.mobile.commoncomponents.singletons.FastClicksChecker
import com.branetor.mobile.commoncomponents.util.API_PAGE_SIZE
import com.branetor.mobile.commoncomponents.util.Modules
import com.branetor.mobile.commoncomponents.util.SearchChangedListener
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.commoncomponents.views.EmptyInfiniteRecyclerView
import com.branetor.mobile.commoncomponents.views.OnItemClickListener
import com.branetor.mobile.commoncomponents.views.ViewAnimation

import io.reactivex.rxjava3.core.Observable

import java.net.UnknownHostException


open class RoadsideActiveFragment : LoadingFragment2(), SearchChangedListener<SosSearch>, AnalyticsAwareFragment {
    protected open fun showCriteriaBar() = true
    protected open fun showSearchCriteria() = false
    open fun getDefaultCriteriaText(): String = getString(R.string.fragment_roadside_completed_default_search)
    protected open fun initDefaultSearch() = SosSearch()
    /**
     * Built once during construction and kept as a reference marker; later checks compare against
     * this exact object, not its contents.
     */
    protected val defaultSearch: SosSearch = initDefaultSearch()
    /**
     * Starts as the very same instance as defaultSearch, so the identity checks treat it as "no
     * user search" until onSearchChanged assigns another object.
     */
    protected var searchWithSetDateAndUnit = defaultSearch

    private var _binding: FragmentRoadsideActiveBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; reading it outside that window throws
     * because of the non-null assertion.
     */
    private val binding get() = _binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bound before afterViews runs, since afterViews and everything it wires up read the
        // binding.
        _binding = FragmentRoadsideActiveBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
        afterViews()
    }

    protected open fun afterViews() {
        binding.listView.layoutManager = LinearLayoutManager(context).apply { orientation = LinearLayoutManager.VERTICAL }
        binding.listView.setEmptyView1(binding.emptyView)
        tealiumAddEmptyViewReporting(binding.listView)

        binding.swipeToRefresh.setOnRefreshListener {
            // The pull-to-refresh spinner is cleared at once rather than when the reload finishes.
            binding.swipeToRefresh.isRefreshing = false
            // Called before loadAndShow so the reset applies to the request that reload issues.
            ServiceProxy.resetCacheForNextCall()
            loadAndShow()
        }
        loadAndShow()
    }

    protected open fun tealiumAddEmptyViewReporting(listView: EmptyInfiniteRecyclerView) {
        listView.setEmptyViewCallback1(object : EmptyInfiniteRecyclerView.EmptyCallback() {
            override fun onEmpty(): Boolean {
                val b = Bundle()
                b.putString("content_levels", "road assistance")
                b.putString("content_name", "active reports")
                b.putString("event_name", "no-documents-state")
                b.putString("error_message", "you have no reports")
                // Logs a no-documents view event whenever the list reports it is empty; the
                // callback then returns false.
                firebaseLogger!!.logBundle("view", b)
                return false
            }
        })
    }

    override fun loadAndShow() {
        preloadData(arguments).subscribe(object:OverlaySubscriber<SosSummaryPage>() {
            override fun showData(t: SosSummaryPage) = bindData(t)

            override fun handleExceptionManually(e: Throwable) {
                // Only failures whose cause is an UnknownHostException get special handling here:
                // the dialog text is set to an empty string resource and the no-connection view is
                // crossfaded with the content.
                if (e.cause is UnknownHostException) {
                    errorMessageForErrorDialog = R.string.empty_string
                    ViewAnimation.crossfade(binding.noConnectionView.noConnectionView, contentRoot)
                }
            }
        })
    }

    protected open fun bindData(sosSummaryPage : SosSummaryPage) {
        // Compares references, so the event fires only after a search object other than the
        // default has been applied.
        if(searchWithSetDateAndUnit !== defaultSearch) {
            val b = Bundle()
            b.putString("content_levels", "road assistance")
            b.putString("content_name", "completed reports")
            b.putString("event_name", "search-complete")
            b.putString("search_type", "road assistance")
            b.putString("search_unit_or_report", searchWithSetDateAndUnit.query)
            // Sends the total item count when paging is present, otherwise an empty string.
            b.putString("search_unit_or_rprt_res", (if (sosSummaryPage.paging != null) sosSummaryPage.paging!!.totalItems else "").toString())
            b.putString("search_data_range", "${Util.asDate(searchWithSetDateAndUnit.dateFrom)}-${Util.asDate(searchWithSetDateAndUnit.dateTo)}" )
            firebaseLogger!!.logBundle("view", b)
        }
        binding.listView.setAdapter(getAdapter(sosSummaryPage))
    }

    /**
     * Builds an adapter seeded with the first page's items; its loader starts from that page's
     * paging data and fetches the rest on demand.
     */
    open fun getAdapter(sosSummaryPage: SosSummaryPage):InfiniteRecyclerAdapter<*, *>  {
        val loader =
            object :
                InfiniteRecyclerAdapter.Loader<SosSummaryPage, SosSummary>(sosSummaryPage.paging) {
                // Requests the page after those already counted; processLoaded then raises
                // loadedPages and refreshes totalPages whenever the response carries paging.
                override fun loadMore() = loadPage(loadedPages + 1)
                override fun processLoaded(page: SosSummaryPage): List<SosSummary> {
                    page.paging?.let { totalPages = it.totalPages }
                    loadedPages++
                    return page.sosSummaries
                }
            }

        val clickListener = OnItemClickListener<SosSummary> { holder, position, item ->
                if (!FastClicksChecker.checkClick(holder.itemView)) return@OnItemClickListener
                if(!Modules.isEnabled("24/7", this@RoadsideActiveFragment)) return@OnItemClickListener

                // With no navigator nothing is launched, but the search analytics below are still
                // logged.
                navigator?.let {
                    val intent = Intent(requireContext(), ReportActivity::class.java).apply{
                        putExtra("REPORT_NUMBER", item.reportNumber)
                        putExtra("LAST_UPDATED_DATE", item.lastUpdatedDateTime)
                        // The summary's status must be non-null here; a null status throws before
                        // the activity starts.
                        putExtra("STATUS", Converters.statusEnum(item.status!!))
                    }
                    it.launchOverviewActivity(intent)
                }

                if(searchWithSetDateAndUnit !== defaultSearch){
                    val b = Bundle()
                    b.putString("content_levels", "road assistance")
                    b.putString("content_name", "completed reports")
                    b.putString("event_name", "search-results-click")
                    b.putString("search_type", "road assistance")
                    b.putString("search_unit_or_report", searchWithSetDateAndUnit.query)
                    b.putString("sear_unit_or_report_res", (if (sosSummaryPage.paging != null) sosSummaryPage.paging!!.totalItems else "").toString())
                    // Reports the tapped row's adapter position as the result rank.
                    b.putString("sear_unit_or_report_serp", position.toString())
                    b.putString("search_data_range", "${Util.asDate(searchWithSetDateAndUnit.dateFrom)}-${Util.asDate(searchWithSetDateAndUnit.dateTo)}" )
                    firebaseLogger!!.logBundle("event", b)
                }
            }

        return RoadsideActiveAdapter(requireActivity(), sosSummaryPage.sosSummaries, loader, clickListener)
    }

    open fun loadPage(page: Int): Observable<SosSummaryPage> {
        // Sets the status on the current search object itself, which is defaultSearch while no
        // search has been applied, so every page request, including those from loadMore, asks for
        // active reports with the latest search.
        searchWithSetDateAndUnit.status = SosSearch.StatusEnum.ACTIVE
        return Service.getService(SosReportsApi::class.java).findSosReports(searchWithSetDateAndUnit, page, API_PAGE_SIZE)
    }

    override fun preloadData(args: Bundle?): Observable<SosSummaryPage> {
        // The arguments are ignored; the first load always requests page 1.
        return loadPage(1)
    }

    override fun onSearchChanged(search: SosSearch) {
        // Swaps the reference and reloads, so bindData builds a new adapter and the identity check
        // now counts this as a user search.
        searchWithSetDateAndUnit = search
        loadAndShow()
    }

    override fun addFragmentData(data: Bundle) {
        // Supplies the page-level analytics context for this screen.
        data.putString("content_levels", "road assistance")
        data.putString("content_name", "active reports")
    }
}
