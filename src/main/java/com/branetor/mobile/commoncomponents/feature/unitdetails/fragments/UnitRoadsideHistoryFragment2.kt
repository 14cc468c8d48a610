/*
 * Shows one unit's roadside (SOS) history as a paged list, built on the list, search and loading
 * machinery inherited from RoadsideActiveFragment. Pages are fetched through UnitDetailsViewModel,
 * using the unit number stored in the arguments. Each page that reaches the observer goes through
 * bindData, which records the total count and refreshes the criteria header before handing the
 * page to the parent. The view binding exists only between onCreateView and onDestroyView, and
 * injection in onAttach must happen before the view model is first requested.
 */
package com.branetor.mobile.commoncomponents.feature.unitdetails.fragments

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.common.base.Strings
import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.adapter.InfiniteRecyclerAdapter
import com.branetor.mobile.commoncomponents.client.Converters
import com.branetor.mobile.commoncomponents.client.model.SosSearch
import com.branetor.mobile.commoncomponents.client.model.SosSummary
import com.branetor.mobile.commoncomponents.client.model.SosSummaryPage
import com.branetor.mobile.commoncomponents.client.net.ServiceProxy
import com.branetor.mobile.commoncomponents.databinding.FragmentRoadsideHistoryBinding
import com.branetor.mobile.commoncomponents.feature.unitdetails.adapter.UnitRoadsideAdapter2
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsViewModel
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.fragments.ErrorDialog
import com.branetor.mobile.commoncomponents.fragments.LoadingFragment2
import com.branetor.mobile.commoncomponents.report.ReportFragment
import com.branetor.mobile.commoncomponents.roadside.RoadsideActiveFragment
import com.branetor.mobile.commoncomponents.singletons.FastClicksChecker
import com.branetor.mobile.commoncomponents.util.API_PAGE_SIZE
import com.branetor.mobile.commoncomponents.util.Modules
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory
import dagger.android.support.AndroidSupportInjection
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class UnitRoadsideHistoryFragment2 : RoadsideActiveFragment() {

    /**
     * Filled by AndroidSupportInjection in onAttach and read by getUnitDetailViewModel, so no view
     * model lookup may happen before attach.
     */
    @Inject
    lateinit var vmFactory: ViewModelFactory<UnitDetailsViewModel>
    /**
     * Reassigned on every getUnitDetailViewModel call; the provider keeps one instance per
     * fragment, so it ends up holding the same object each time.
     */
    private lateinit var unitDetailsViewModel: UnitDetailsViewModel
    private var _binding: FragmentRoadsideHistoryBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only view-lifetime callbacks
     * may use it.
     */
    private val binding get() = _binding!!

    /**
     * Loads one page for this unit, or for an empty unit number when the argument is absent. The
     * page index is passed through unchanged; loadMore asks for loadedPages + 1.
     */
    override fun loadPage(page: Int): Observable<SosSummaryPage> {
        return getUnitDetailViewModel().getUnitSOSHistory(arguments?.getString(EXTRA_UNIT_NUMBER).orEmpty(), page, API_PAGE_SIZE)
    }

    /**
     * Stays null until the first bindData call. getDefaultCriteriaText chooses its wording from
     * this value.
     */
    internal var totalItems: Int? = null

    override fun afterViews() {
        super.afterViews()


        // The spinner is hidden at once, and the proxy cache is reset before the inherited
        // loadAndShow reloads the list.
        binding.swipeToRefresh.setOnRefreshListener {
            binding.swipeToRefresh.setRefreshing(false)
            ServiceProxy.resetCacheForNextCall()
            loadAndShow()
        }

        // showCriteriaBar returns false in this class, which is final, so the bar is always hidden
        // here.
        if (!showCriteriaBar()) {
            binding.searchCriteriaView.visibility = View.GONE
        } else {
            binding.searchCriteriaView.visibility = View.VISIBLE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is not attached to the container here; the fragment manager adds the returned
        // root itself.
        _binding = FragmentRoadsideHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views so the fragment holds no references to them while it has no view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
    }

    private fun setupObservers() {
        // Bound to viewLifecycleOwner, so the subscription stops at onDestroyView and a new one is
        // made when the view is recreated.
        getUnitDetailViewModel().unitSosSummaryResponse.observe(viewLifecycleOwner,object :
            LoadingFragment2.OverlayObserver<SosSummaryPage>(){
            override fun showData(data: SosSummaryPage) {
                bindData(data)
            }
        })
    }

    /**
     * Writes two fixed strings into the bundle the caller passes in.
     */
    override fun addFragmentData(data: Bundle) {
        data.putString("content_levels", "fleet: unit details")
        data.putString("content_name", "history")
    }

    /**
     * Builds the count text. A null count gives two spaces followed by the plural text, 0 gives
     * "NO" followed by two spaces and the plural text, and 5 gives "5" followed by two spaces and
     * the plural text. A count of 1 returns early from the branch below.
     */
    override fun getDefaultCriteriaText(): String {

        val totalItemsString = when (totalItems) {
            null -> " "
            0 -> "NO "
            1 -> {
                // The when has only an else branch, so it always returns "1 " plus the singular
                // text, and the line after the outer when is never reached.
                when (val singleItemCriteria = getString(R.string.fragment_unit_roadside_history_default_criteria_1)) {
                    else -> return "$totalItems $singleItemCriteria"
                }
            }
            else -> "$totalItems "
        }

        return totalItemsString + " " + getString(R.string.fragment_unit_roadside_history_default_criteria)
    }

    override fun bindData(sosSummaryPage: SosSummaryPage) {
        // A page without paging throws here. totalItems is set before extractSearchCriteria so the
        // header shows the new count, and only then does the parent bind the page.
        totalItems = sosSummaryPage.paging!!.totalItems
        extractSearchCriteria(defaultSearch)
        super.bindData(sosSummaryPage)
    }

    override fun getAdapter(sosSummaryPage: SosSummaryPage): InfiniteRecyclerAdapter<*, *> {
        // Starts from the first page's paging. processLoaded updates the total pages when paging
        // is present, then raises loadedPages by one. For example, with loadedPages at 2, loadMore
        // requests page 3 and processLoaded sets the count to 3.
        val sosSummaryLoader = object :
            InfiniteRecyclerAdapter.Loader<SosSummaryPage, SosSummary>(sosSummaryPage.paging) {
            override fun processLoaded(newItemsPage: SosSummaryPage): List<SosSummary> {
                val paging = newItemsPage.paging
                if (paging != null) {
                    setTotalPages(paging.totalPages)
                }

                setLoadedPages(loadedPages + 1)
                return newItemsPage.sosSummaries
            }

            override fun loadMore(): Observable<SosSummaryPage> {
                return loadPage(loadedPages + 1)
            }
        }

        return UnitRoadsideAdapter2(
            requireActivity(),
            sosSummaryPage.sosSummaries,
            sosSummaryLoader
        ) { recyclerViewHolder: RecyclerView.ViewHolder?, position: Int, data: SosSummary? ->
            if(!FastClicksChecker.checkClick(recyclerViewHolder!!.itemView)){
                return@UnitRoadsideAdapter2
            }
            // With the "24/7" module on, opens the report for the tapped item. A null item or
            // status throws, and the analytics flag defaults to false.
            if (Modules.isEnabled("24/7", this)) {
                navigator?.addFragment(
                    ReportFragment.newInstance(
                        reportNumber = data!!.reportNumber,
                        reportStatus = Converters.statusEnum(data.status!!),
                        unitNumber = arguments?.getString(EXTRA_UNIT_NUMBER),
                        trackAnalytics = arguments?.getBoolean("TRACK_ANALYTICS") ?: false
                    ), R.anim.trans_forw_in, R.anim.trans_forw_out, R.anim.trans_back_in, R.anim.trans_back_out
                )
            } else {
                // Skipped when the fragment is detached, since requireActivity would throw. Any
                // fragment tagged "403" is removed in its own committed transaction before the
                // access-denied dialog is shown under that tag.
                if (isAdded) {
                    val fragmentManager = requireActivity().supportFragmentManager
                    val ft = fragmentManager.beginTransaction()
                    val prev = fragmentManager.findFragmentByTag("403")
                    if (prev != null) {
                        ft.remove(prev)
                    }
                    ft.commit()


                    val newFragment = ErrorDialog.newInstance(
                        R.string.access_denied, R.string.please_contact_administrator_to_enable_service, null
                    )
                    if (!newFragment.isAdded) {
                        newFragment.show(requireActivity().supportFragmentManager, "403")
                    }
                }
            }
        }
    }

    protected fun extractSearchCriteria(searchCriteria: SosSearch) {
        // Compares two inherited fields by identity; the argument is not used in this test. In the
        // default case only the count line is shown, at 11sp.
        if (searchWithSetDateAndUnit === defaultSearch) {
            binding.close.visibility = View.GONE
            binding.searchCriteriaDate.visibility = View.GONE
            binding.searchCriteriaText.visibility = View.GONE
            binding.searchCriteriaUnit.visibility = View.VISIBLE
            binding.searchCriteriaUnit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
            binding.searchCriteriaUnit.text = getDefaultCriteriaText()
        } else {
            // In a custom search the close button and both date columns are shown, all text at
            // 10sp.
            binding.close.visibility = View.VISIBLE
            binding.searchCriteriaDate.visibility = View.VISIBLE
            binding.searchCriteriaText.visibility = View.VISIBLE
            binding.searchCriteriaUnit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
            binding.searchCriteriaDate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
            binding.searchCriteriaText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
            val searchCriteriaUnitText = StringBuilder()
            val searchCriteriaTextText = StringBuilder()
            val searchCriteriaDateText = StringBuilder()
            if (!Strings.isNullOrEmpty(searchCriteria.query)) {
                binding.searchCriteriaUnit.visibility = View.VISIBLE
                // Produces the unit label, ": " and the query, for example "<label>: A1".
                searchCriteriaUnitText.append(requireContext().getString(R.string.fragment_roadside_search_unit))
                searchCriteriaUnitText.append(": ")
                searchCriteriaUnitText.append(searchCriteria.query)
            } else {
                binding.searchCriteriaUnit.visibility = View.GONE
            }
            if (searchCriteria.dateFrom != null) {
                // Labels and dates go into separate views, line for line. With both dates set, the
                // label view reads "from: ", a newline, "to: ", while the date view holds the two
                // dates on matching lines. With only dateTo set, both views start with a newline.
                searchCriteriaTextText.append(requireContext().getString(R.string.fragment_roadside_search_from))
                searchCriteriaTextText.append(": ")
                searchCriteriaDateText.append(Util.asDate(searchCriteria.dateFrom))
            }
            if (searchCriteria.dateTo != null) {
                searchCriteriaTextText.append("\n")
                searchCriteriaTextText.append(requireContext().getString(R.string.fragment_roadside_search_to))
                searchCriteriaTextText.append(": ")
                searchCriteriaDateText.append("\n")
                searchCriteriaDateText.append(Util.asDate(searchCriteria.dateTo))
            }
            binding.searchCriteriaUnit.text = searchCriteriaUnitText.toString()
            binding.searchCriteriaText.text = searchCriteriaTextText.toString()
            binding.searchCriteriaDate.text = searchCriteriaDateText.toString()
        }
    }

    /**
     * Both flags are false, so the criteria bar stays hidden for unit history.
     */
    protected override fun showCriteriaBar(): Boolean {
        return false
    }

    protected override fun showSearchCriteria(): Boolean {
        return false
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so vmFactory is set before any lifecycle code can
        // use it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
    /**
     * The fragment is the store owner, so the same UnitDetailsViewModel is returned for as long as
     * this fragment lives.
     */
    private fun getUnitDetailViewModel(): UnitDetailsViewModel {
        unitDetailsViewModel = ViewModelProvider(this, vmFactory)[UnitDetailsViewModel::class.java]
        return unitDetailsViewModel
    }

    companion object {
        /**
         * Key shared by newInstance, loadPage and the click handler.
         */
        const val EXTRA_UNIT_NUMBER = "UNIT_NUMBER"


        /**
         * A null unitNumber is stored as null; loadPage then falls back to an empty string.
         * "TRACK_ANALYTICS" is read back by the item click handler.
         */
        fun newInstance(unitNumber: String? = null, trackAnalytics: Boolean = false): BaseFragment {
            val fragment = UnitRoadsideHistoryFragment2()
            val args = Bundle()
            args.putString(EXTRA_UNIT_NUMBER, unitNumber)
            args.putBoolean("TRACK_ANALYTICS", trackAnalytics)
            fragment.arguments = args
            return fragment
        }
    }
}
