package com.branetor.mobile.drivers.fragments.roadside

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.branetor.mobile.commoncomponents.adapter.InfiniteRecyclerAdapter
import com.branetor.mobile.commoncomponents.client.Converters
import com.branetor.mobile.commoncomponents.client.api.SosReportsApi
import com.branetor.mobile.commoncomponents.client.model.Page
import com.branetor.mobile.commoncomponents.client.model.SosSearch
import com.branetor.mobile.commoncomponents.client.model.SosSummary
import com.branetor.mobile.commoncomponents.client.model.SosSummaryPage
import com.branetor.mobile.commoncomponents.client.net.Service
import com.branetor.mobile.commoncomponents.singletons.FastClicksChecker
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper
import com.branetor.mobile.commoncomponents.views.OnItemClickListener
import com.branetor.mobile.commoncomponents.views.PaddingItemDecoration
import com.branetor.mobile.drivers.R
import com.branetor.mobile.drivers.adapter.RoadsideCompletedAdapter
import com.branetor.mobile.drivers.databinding.FragmentDriverRoadsideCompletedBinding
import io.reactivex.rxjava3.core.Observable

open class DriverRoadsideCompletedFragment: BaseRoadsideCreateFragment() {

    private var binding: FragmentDriverRoadsideCompletedBinding?= null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDriverRoadsideCompletedBinding.inflate(inflater, container, false)
        return binding?.root
    }

    @Suppress("UNCHECKED_CAST")
    private fun getAdapter(data: SosSummaryPage): InfiniteRecyclerAdapter<*, *> {
        // The adapter takes a MutableList, so the summaries are cast unchecked; the loader starts
        // from the first page's paging.
        return RoadsideCompletedAdapter(requireContext(),
            data.sosSummaries as MutableList<SosSummary>,
            object : InfiniteRecyclerAdapter.Loader<SosSummaryPage, Any>(data.paging) {
                override fun processLoaded(data: SosSummaryPage): List<SosSummary> {
                    // Keeps totalPages in step with the server when paging is present; otherwise
                    // the earlier value stays.
                    if (data.paging != null) totalPages = data.paging!!.totalPages
                    loadedPages++
                    return data.sosSummaries
                }

                override fun loadMore(): Observable<SosSummaryPage> {
                    // If loadedPages is 1, this requests page 2, which loadPage answers locally
                    // rather than from the server.
                    return loadPage(loadedPages + 1)
                }
            },
            OnItemClickListener<SosSummary> { holder, _, item ->
                if (!FastClicksChecker.checkClick(holder.itemView)) return@OnItemClickListener
                navigator?.addFragment(
                    getReportFragment(item),
                    R.anim.trans_forw_in,
                    R.anim.trans_forw_out,
                    R.anim.trans_back_in,
                    R.anim.trans_back_out
                )
            })
    }

    protected open fun getReportFragment(item: SosSummary): Fragment {
        // Open so subclasses can show a different detail screen; the raw status is converted to
        // the enum the detail fragment expects.
        return DriverReportFragment.newInstance(item.reportNumber, item.lastUpdatedDateTime, Converters.statusEnum(item.status))
    }

    override fun afterViews() {
        super.afterViews()
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding?.listView?.layoutManager = layoutManager
        // Spacing of 12 is applied to completed-item rows only.
        binding?.listView?.addItemDecoration(PaddingItemDecoration(requireContext(),
            RoadsideCompletedAdapter.VIEW_TYPE_COMPLETED_ITEM, 12f))
        loadAndShow()
    }

    override fun loadAndShow() {
        loadPage(1)
            .subscribe(object :
                OverlaySubscriber<SosSummaryPage>() {

                override fun showData(data: SosSummaryPage) {
                   bindData(data)
                }

                override fun showOverlay() {
                    // The overlay becomes visible at once but fades to full opacity only after a
                    // 350 ms delay.
                    binding?.overlayView?.overlay?.animate()?.setStartDelay(350)?.alpha(1f)
                    binding?.overlayView?.overlay?.visibility = View.VISIBLE
                }
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun bindData(d: SosSummaryPage) {
        // Each successful load replaces the adapter, so earlier paging state is discarded.
        binding?.listView?.adapter = getAdapter(d)
    }

    open fun loadPage(page: Int): Observable<SosSummaryPage> {
        return if (page > 1) {
            // For page 2 and beyond, returns a page with totalPages 1, pageNumber 2, pageSize 0
            // and zero total items, with no network call.
            Observable.fromCallable { return@fromCallable SosSummaryPage().apply {
                paging = Page().apply { totalItems = 0 }
                paging?.totalPages = 1
                paging?.pageNumber = 2
                paging?.pageSize = 0
            } }
        } else {
            val search = SosSearch()
            // The search query is the profile phone number with every non-alphanumeric character
            // removed, e.g. "+1 (555) 010-2000" becomes "15550102000".
            search.query = PreferencesHelper.getInstance().driverProfile.phone?.replace("[^A-Za-z0-9]".toRegex(), "")
            search.status = SosSearch.StatusEnum.COMPLETE
            // Requests up to 100 completed reports in a single page.
            Service.getService(SosReportsApi::class.java)
                .findSosReports(search, page, 100)
        }
    }
}
