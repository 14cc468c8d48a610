/*
 * Shows one report's service-plan progress as a newest-first timeline list with pull-to-refresh
 * and an optional refresh menu item. afterViews reads the report number and status from the
 * arguments, registers an observer on the view model's LiveData, then asks the view model to load.
 * Each delivered pair of SosDetails and SosReportStatusDetails goes to bindData, which updates the
 * status, rebuilds the options menu, toggles swipe refresh and turns the status details into
 * timeline rows through prepareData. Network success and failure callbacks are also passed on to
 * the parent ReportFragment when there is one.
 */
package com.branetor.mobile.commoncomponents.report

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.util.Pair
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.client.api.SosReportsApi
import com.branetor.mobile.commoncomponents.client.model.SosDetails
import com.branetor.mobile.commoncomponents.client.model.SosReportStatusDetails
import com.branetor.mobile.commoncomponents.client.net.Service
import com.branetor.mobile.commoncomponents.client.net.ServiceProxy
import com.branetor.mobile.commoncomponents.databinding.FragmentReportStatusBinding
import com.branetor.mobile.commoncomponents.fragments.AnalyticsAwareFragment
import com.branetor.mobile.commoncomponents.fragments.LoadingFragment2
import com.branetor.mobile.commoncomponents.report.adapter.StatusTimeLineAdapter
import com.branetor.mobile.commoncomponents.report.model.SpData
import com.branetor.mobile.commoncomponents.report.model.SpMilestoneStatus
import com.branetor.mobile.commoncomponents.report.model.TimeLineModel
import com.branetor.mobile.commoncomponents.singletons.FastClicksChecker
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.commoncomponents.views.ViewAnimation
import io.reactivex.rxjava3.core.Observable

/**
 * Bundle key for the report number; newInstance writes it and afterViews reads it, so both must
 * use the same key.
 */
private const val REPORT_NUMBER = "REPORT_NUMBER"
private const val REPORT_STATUS = "REPORT_STATUS"

open class ReportStatusFragment : LoadingFragment2(), AnalyticsAwareFragment, ReportFragment.StatusDataCallback {

    private var _binding: FragmentReportStatusBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only use it while the view
     * exists.
     */
    private val binding: FragmentReportStatusBinding
        get() = _binding!!

    var reportNumber: String? = null
    var reportStatus: SosDetails.StatusEnum? = null
    private lateinit var mAdapter: StatusTimeLineAdapter

    private lateinit var viewModel: ReportViewModel

    companion object {
        fun newInstance(reportNumber: String?, reportStatus: SosDetails.StatusEnum? = null): ReportStatusFragment {
            val fragment = ReportStatusFragment()
            fragment.arguments = Bundle().apply {
                putString(REPORT_NUMBER, reportNumber)
                putSerializable(REPORT_STATUS, reportStatus)
            }
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentReportStatusBinding.inflate(inflater, container, false)

        // The view model is scoped to this fragment, so its LiveData belongs to this fragment
        // instance.
        viewModel = ViewModelProvider(this)[ReportViewModel::class.java]

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        afterViews()
    }

    protected fun afterViews() {
        // Hides the content root at once with zero duration until data is shown.
        ViewAnimation.fadeOut(contentRoot, 0L)

        binding.swipeToRefresh.setOnRefreshListener {
            // Stops the spinner straight away; progress is not tied to the reload.
            binding.swipeToRefresh.isRefreshing = false
            ServiceProxy.resetCacheForNextCall()
            loadAndShow()
        }
        reportNumber = arguments?.getString(REPORT_NUMBER)
        // A missing argument gives null, which leaves swipe refresh enabled.
        reportStatus = arguments?.getSerializable(REPORT_STATUS) as SosDetails.StatusEnum?
        binding.swipeToRefresh.isEnabled = reportStatus != SosDetails.StatusEnum.COMPLETE

        binding.statusTimelineListview.layoutManager = LinearLayoutManager(context)
        // The observer is bound to viewLifecycleOwner, so it detaches with the view at the same
        // point where the binding is cleared.
        observeSosDetailsAndStatus()
        loadAndShow()
    }

    override fun loadAndShow() {
        // The report number may be null and is passed on unchanged.
        viewModel.getSosDetailsAndReportStatus(reportNumber)
    }

    private fun observeSosDetailsAndStatus() {
        viewModel.sosDetailsAndStatusLiveData.observe(viewLifecycleOwner, object : OverlayObserver<Pair<SosDetails, SosReportStatusDetails>>() {
            override fun showData(t: Pair<SosDetails, SosReportStatusDetails>) {
                bindData(t)
            }
        })
    }

    open fun bindData(pair: Pair<SosDetails, SosReportStatusDetails>) {
        // The status from the response replaces the one from the arguments, and
        // invalidateOptionsMenu makes onCreateOptionsMenu run again so the refresh item goes away
        // once the report is COMPLETE.
        reportStatus = pair.first?.status
        this.activity?.invalidateOptionsMenu()
        binding.swipeToRefresh.isEnabled = reportStatus != SosDetails.StatusEnum.COMPLETE

        // If the status part is null, the adapter is not replaced and the last timeline stays on
        // screen.
        pair.second?.apply {
            val data = prepareData(this)
            mAdapter = StatusTimeLineAdapter(requireContext(), data)
            binding.statusTimelineListview.adapter = mAdapter
        }
    }

    /**
     * Builds rows newest first: completion, then on-site entries, then assignment and ETA entries,
     * then the in-progress entry last; each stage is skipped when its field is null.
     */
    private fun prepareData(status: SosReportStatusDetails): ArrayList<TimeLineModel> {
        val list: ArrayList<TimeLineModel> = ArrayList()

        status.statusFour?.apply {
            val date = Util.asTime(this.rollTime)
            val status = SpMilestoneStatus.COMPLETE
            list.add(
                TimeLineModel(
                    message = "Service plan complete",
                    date = "",
                    time = "",
                    status = status,
                    extras = SpData(rolltime = "Roll time $date")
                )
            )
        }
        status.statusThree?.apply {
            val helperList: ArrayList<TimeLineModel> = ArrayList()
            for (details in this.sosServiceProviders) {
                val date = Util.asTime(details.milestoneDateTime)
                val status = SpMilestoneStatus.SERVICE_PROVIDER_ON_SITE
                helperList.add(
                    TimeLineModel(
                        message = "Service provider on site",
                        date = date,
                        time = "",
                        status = status,
                        extras = SpData(spName = details.serviceProviderName, spAddress = details.serviceProviderAddress, spType = details.serviceType)
                    )
                )
            }
            // Rows are added in the reverse of the provider list order, so the last provider comes
            // first.
            list.addAll(helperList.reversed())
        }
        status.statusTwo?.apply {
            val helperList: ArrayList<TimeLineModel> = ArrayList()
            val numberOfServiceProviders = this.sosServiceProviders.size
            for ((index, details) in this.sosServiceProviders.withIndex()) {
                val date = Util.asTime(details.milestoneDateTime)
                // Only the first provider gets "Service provider assigned"; every later one gets
                // "New service provider assigned".
                var title = if (numberOfServiceProviders > 1 && index > 0) {
                    "New service provider assigned"
                } else {
                    "Service provider assigned"
                }
                val numberOfETA = details.eta.size
                // Walks the ETAs in reverse and uses each reversed entry's predecessor as oldeta.
                // For ETAs [e1, e2] the rows are e2 (title, no old ETA) and then e1 ("ETA
                // updated", oldeta e2).
                for ((etaIndex, eta) in details.eta.reversed().withIndex()) {
                    val etaTime = Util.asTime(eta.eta)
                    val oldEtaTime = if (numberOfETA > 1 && etaIndex > 0) Util.asTime(details.eta.reversed()[etaIndex - 1].eta) else null
                    val timeRange = if (numberOfETA > 1 && etaIndex > 0) "Service provider ETA updated" else title
                    val status = SpMilestoneStatus.SERVICE_PROVIDER_ASSIGNED
                    helperList.add(
                        TimeLineModel(
                            message = timeRange,
                            date = date,
                            time = "",
                            status = status,
                            extras = SpData(eta = etaTime, oldeta = oldEtaTime, spName = details.serviceProviderName, spAddress = details.serviceProviderAddress, spType = details.serviceType)
                        )
                    )
                }
            }
            // Worked example: provider A with ETAs [e1, e2] and provider B with [f1] give
            // helperList [A-e2, A-e1, B-f1]; reversing it adds B-f1, A-e1, A-e2.
            list.addAll(helperList.reversed())
        }
        status.statusOne?.apply {
            // The date field gets the asTime result and the time field gets the asDate result of
            // the same creation timestamp.
            val date = Util.asTime(this.servicePlanCreationDateTime)
            val realDate = Util.asDate(this.servicePlanCreationDateTime)
            val status = SpMilestoneStatus.PROGRESS
            list.add(
                TimeLineModel(
                    message = "Service plan in progress",
                    date = date,
                    time = realDate,
                    status = status,
                    extras = null
                )
            )
        }

        return list
    }

    /**
     * zipWith emits one Pair only after both the details call and the status call have emitted,
     * pairing their n-th items.
     */
    override fun preloadData(args: Bundle?): Observable<Pair<SosDetails, SosReportStatusDetails>> {
        return Service.getService(SosReportsApi::class.java).getSosDetails(reportNumber).zipWith(
            Service.getService(SosReportsApi::class.java).getSosReportStatus(reportNumber))
        { details, status ->
            Pair(details, status)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Refresh is offered only while the report is not COMPLETE, which matches the
        // swipe-refresh rule.
        if (reportStatus != SosDetails.StatusEnum.COMPLETE)
            inflater.inflate(R.menu.fragment_report_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // A click that FastClicksChecker rejects is reported as not handled.
        if (!FastClicksChecker.checkClick(item)) return false

        when (item.itemId) {
            R.id.fragment_report_menu_refresh -> {
                ServiceProxy.resetCacheForNextCall()
                loadAndShow()
                return true
            }
        }
        return false
    }

    /**
     * Analytics keys and values that identify this screen.
     */
    override fun addFragmentData(data: Bundle) {
        data.putString("content_levels", "road assistance:report details")
        data.putString("content_name", "status")
    }

    /**
     * Pushes the content down by the status header height; the showed flag is not read here.
     */
    override fun onStatusDataLoaded(showed: Boolean) {

        // offset the content by the status header height
        contentRoot?.apply {

            // Assumes the content root sits inside a FrameLayout; any other parent type makes this
            // cast throw.
            val lp = this.layoutParams as FrameLayout.LayoutParams
            // With COMPLEX_UNIT_PX, applyDimension returns the pixel value from getDimension
            // unchanged, and toInt truncates it, so 56.7 px gives a 56 px top margin.
            lp.setMargins(
                0, TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_PX,
                    this@ReportStatusFragment.resources.getDimension(R.dimen.reports_status_height),
                    this@ReportStatusFragment.resources.displayMetrics
                ).toInt(), 0, 0
            )
        }
    }

    override fun onNetworkEstablished() {
        super.onNetworkEstablished()
        (parentFragment as ReportFragment?)?.apply {
            onNetworkEstablished()
            // After forwarding the event, calls moveHeaderStuffUp on the parent with false.
            moveHeaderStuffUp(false)
        }
    }

    override fun onNetworkFailure() {
        super.onNetworkFailure()
        (parentFragment as ReportFragment?)?.apply {
            onNetworkFailure()
        }
    }

}
