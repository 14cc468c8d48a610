/*
 * Shows the progress of one roadside report. The report summary comes from the fragment arguments,
 * and the report's status and call log are fetched in parallel. The result fills a pager of
 * provider ETA cards and a sticky-header call log list. Scrolling the content root fades a tint
 * and the call log header, and turns the parent pager fragment's swipe-to-refresh on and off.
 * Calls must run in order: onCreateView sets report and binding, onViewCreated runs afterViews,
 * which wires the scroll listener and starts loadAndShow, and bindData fills the views once both
 * requests have returned.
 */
package com.branetor.mobile.drivers.fragments.roadside

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.branetor.mobile.commoncomponents.client.Converters
import com.branetor.mobile.commoncomponents.client.api.SosReportsApi
import com.branetor.mobile.commoncomponents.client.model.SosCallLogPage
import com.branetor.mobile.commoncomponents.client.model.SosReportStatusDetails
import com.branetor.mobile.commoncomponents.client.model.SosServiceProviderDetails
import com.branetor.mobile.commoncomponents.client.model.SosSummary
import com.branetor.mobile.commoncomponents.client.net.Service
import com.branetor.mobile.commoncomponents.fragments.LoadingFragment2
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.drivers.R
import com.branetor.mobile.drivers.adapter.DriverCallLogAdapter
import com.branetor.mobile.drivers.databinding.ReportProgressPageBinding
import com.branetor.mobile.drivers.util.Util.asTime
import com.branetor.mobile.drivers.view.VerticalScrollingView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.schedulers.Schedulers
import org.zakariya.stickyheaders.StickyHeaderLayoutManager

/**
 * Open so that subclasses can override createObservable, which supplies the data, and
 * viewReportClicked, which handles navigation.
 */
open class ReportProgressPage : LoadingFragment2() {

    companion object {
        /**
         * Bundle key for the SosSummary, read back in onCreateView; any caller building arguments
         * by hand must use this key.
         */
        const val REPORT_MAIN = "REPORT_MAIN"

        /**
         * The report travels in the arguments rather than the constructor, so it is still there
         * when the system recreates the fragment.
         */
        fun newInstance(report: SosSummary): ReportProgressPage {
            val page = ReportProgressPage()
            page.setArguments(setArgs(report))
            return page
        }

        /**
         * Uses putSerializable, so the SosSummary and everything it holds must be Serializable.
         */
        fun setArgs(report: SosSummary): Bundle {
            val b = Bundle()
            b.putSerializable(REPORT_MAIN, report)
            return b
        }
    }

    /**
     * Set in onCreateView; reading it earlier, for example from createObservable, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var report: SosSummary

    /**
     * Hides contentRoot before the overlay subscriber's own onStart runs, so stale content stays
     * hidden while loading; showData passes each half of the pair to bindData, which accepts
     * nulls.
     */
    override fun loadAndShow() {
        createObservable()
                .subscribe(object : LoadingFragment2.OverlaySubscriber<Pair<SosReportStatusDetails?, SosCallLogPage?>?>() {
                    override fun onStart() {
                        contentRoot?.visibility = View.GONE
                        super.onStart()
                    }

                    override fun showData(t: Pair<SosReportStatusDetails?, SosCallLogPage?>?) {
                        bindData(t?.first, t?.second)
                    }

                })
    }

    /**
     * zip emits only after both calls succeed, pairing status with call log, and an error from
     * either call ends the whole stream; work runs on the io scheduler and results arrive on the
     * main thread, where bindData touches views. The call log request passes 1 and 100 as its
     * paging arguments.
     */
    protected open fun createObservable(): Observable<Pair<SosReportStatusDetails, SosCallLogPage>> {
        return Observable.zip(Service.getService(SosReportsApi::class.java).getSosReportStatus(report.reportNumber),
                Service.getService(SosReportsApi::class.java).getSosCallLog(report.reportNumber, 1, 100),
                BiFunction<SosReportStatusDetails, SosCallLogPage, Pair<SosReportStatusDetails, SosCallLogPage>> { t, u -> return@BiFunction Pair(t, u) })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Non-null only between onCreateView and onDestroyView; code in callbacks reaches it through
     * binding?. so that it does nothing once the view is gone.
     */
    private var binding: ReportProgressPageBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Must be set before afterViews runs from onViewCreated, because createObservable reads
        // report.
        report = arguments?.getSerializable(REPORT_MAIN) as SosSummary
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = ReportProgressPageBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the click listeners are set, and starts the load from here.
        afterViews()
        binding?.run {
            viewReport.setOnClickListener { viewReportClicked() }
            callHistoryParent.setOnClickListener { callHistoryClicked() }
            callLogHeader.setOnClickListener { callLogHeaderClicked() }
        }
    }

    override fun onResume() {
        super.onResume()
        // Clears the tint on every resume so the page always returns with no overlay.
        binding?.blueTint?.alpha = 0f
    }

    /**
     * Pads the pager so a 242dp page sits centred: on a 1080px-wide screen at density 3 the page
     * is 726px, giving 177px on each side. clipToPadding false lets the neighbouring pages show
     * inside that padding.
     */
    fun afterViews() {
        binding?.let { binding ->
            val deviceWidth = Resources.getSystem().getDisplayMetrics().widthPixels
            val viewWidth = Util.dpToPx(242, resources.displayMetrics)
            val horizontalMargin = (deviceWidth - viewWidth) / 2
            binding.etaPager.setPadding(horizontalMargin, 0, horizontalMargin, 0)
            binding.etaPager.clipToPadding = false

            binding.blueTint.alpha = 0f

            //setting up scroll view listener
            var startY: Float = 0.toFloat()
            var endY: Float = 0.toFloat()
            // Registers the call log list as the inner scrollable child of the content root.
            binding.contentRoot.setScrollableChild(binding.callLogList)
            (binding.contentRoot as VerticalScrollingView).setListener(object : VerticalScrollingView.ScrollViewListener {
                // y is the content offset and dy the step direction, and alpha is a fraction of
                // the view height. With height 1000: dy<0 and y=-250 gives 0.25; dy>0 and y=250
                // gives 0.75; dy>0 and y=-250 gives 1-750/1000=0.25; dy<0 and y=250 gives
                // |250-1000|/1000=0.75.
                override fun isViewScrolled(view: View, y: Int, dy: Int) {
                    //swipe to refresh stays disabled while the content is scrolled
                    if ((parentFragment as ReportInProgressPagerFragment).isSwipeToRefreshEnabled()) {
                        (parentFragment as ReportInProgressPagerFragment).disableSwipeToRefresh()
                        startY = binding.etaPager.y
                        endY = view?.height?.toFloat() ?: 0f
                        binding.etaPager.pivotY = 0f
                    }

                    //user scrolling down
                    if (dy < 0 && y < 0) {
                        binding.blueTint.alpha = Math.abs(y.toFloat() / (view?.height ?: 0))
                        binding.callLogHeader.alpha = Math.abs(y.toFloat() / (view?.height ?: 0))
                        //user scrolling up
                    } else if (dy > 0 && y > 0) {
                        binding.blueTint.alpha = 1 - Math.abs(y.toFloat() / (view?.height ?: 0))
                        binding.callLogHeader.alpha = 1 - Math.abs(y.toFloat() / (view?.height ?: 0))
                        //user scrolling down but  top screen already scrolled
                    } else if (dy > 0 && y < 0) {
                        binding.blueTint.alpha = 1 - Math.abs((view?.height ?: 0).plus(y).toFloat() / (view?.height ?: 0))
                        binding.callLogHeader.alpha = 1 - Math.abs(y.plus(view?.height ?: 0).toFloat() / (view?.height ?: 0))
                        //user scrolling up but bottom screen is already scrolled
                    } else if (dy < 0 && y > 0) {
                        binding.blueTint.alpha = Math.abs(y.minus(view?.height ?: 0).toFloat() / (view?.height ?: 0))
                        binding.callLogHeader.alpha = Math.abs(y.minus(view?.height ?: 0).toFloat() / (view?.height ?: 0))
                    }
                }

                // Settled on the top page: no tint, header fully visible, and the parent may
                // refresh again.
                override fun firstPageSelected() {
                    binding.blueTint.alpha = 0f
                    binding.callLogHeader.alpha = 1f
                    (parentFragment as ReportInProgressPagerFragment).enableSwipeToRefresh()
                }

                // Settled on the call log page: full tint, and refresh stays off so list scrolling
                // is not taken as a pull-to-refresh.
                override fun secondPageSelected() {
                    binding.blueTint.alpha = 1f
                    binding.callLogHeader.alpha = 1f
                    (parentFragment as ReportInProgressPagerFragment).disableSwipeToRefresh()
                }

            })

            //load report data
            loadAndShow()
        }

    }

    /**
     * Builds the provider list in place. Status-two providers are kept only if they have an ETA
     * and no status-three provider matches them on name, address and service type. The survivors
     * are sorted by their first ETA and added first, and status-three providers are appended after
     * them. The response lists are changed directly.
     */
    fun bindData(reportStatus: SosReportStatusDetails?, reportCallLogPage: SosCallLogPage?) {
        binding?.let { binding ->
            val providersAdapter = ProvidersAdapter(childFragmentManager)
            if (reportStatus?.statusTwo != null && reportStatus?.statusTwo?.assignedCount != null &&
                    (reportStatus?.statusTwo?.assignedCount as Int) > 0) {

                val providers = reportStatus?.statusTwo?.sosServiceProviders
                //filter out interim service providers based on status 3 results
                val providerIterator = providers!!.listIterator()
                while (providerIterator?.hasNext() == true) {
                    val provider = providerIterator?.next()
                    if (provider?.eta.isNullOrEmpty()) {
                        providerIterator?.remove()
                    } else {
                        //if the service provider handed over to a final service provider then filter the item
                        var shouldrejectProvider: Boolean = false
                        if (reportStatus?.statusThree != null && reportStatus?.statusThree?.assignedCount != null &&
                                (reportStatus?.statusThree?.assignedCount as Int) > 0) {
                            val providersFinal = reportStatus?.statusThree?.sosServiceProviders
                            for (finalProvider: SosServiceProviderDetails in providersFinal!!) {
                                if (finalProvider?.serviceProviderName == provider?.serviceProviderName
                                        && finalProvider?.serviceProviderAddress == provider?.serviceProviderAddress
                                        && finalProvider?.serviceType == provider?.serviceType) {
                                    shouldrejectProvider = true
                                    break
                                }
                            }
                            if (shouldrejectProvider) {
                                providerIterator?.remove()
                            }
                        }
                    }
                }
                //sort based on ETA to support nearest ETA first
                reportStatus?.statusTwo?.sosServiceProviders?.sortBy { it.eta[0].eta }
                // The list was already filtered above, so only providers with at least one ETA
                // reach the sort and the adapter.
                providersAdapter.addProviders(reportStatus?.statusTwo?.sosServiceProviders!!)
            }
            if (reportStatus?.statusThree != null && reportStatus?.statusThree?.assignedCount != null &&
                    (reportStatus?.statusThree?.assignedCount as Int) > 0) {
                providersAdapter.addProviders(reportStatus?.statusThree!!.sosServiceProviders!!)
            }

            // When no provider was added, the header keeps its layout text and the sub-header
            // keeps its current visibility.
            if (providersAdapter.getCount() == 1) {
                binding.providersHeader.setText(R.string.sos_status_two)
                binding.providersSubHeader.visibility = View.GONE
            } else if (providersAdapter.getCount() > 1) {
                binding.providersHeader.setText(R.string.sos_status_two_multiple)
                binding.providersSubHeader.visibility = View.VISIBLE
            }

            // The first adapter entry decides whether the header says the provider has arrived;
            // the status-two and status-three order above decides which entry comes first.
            val firstProvider = providersAdapter.providersList?.elementAt(0)
            if (firstProvider?.arriveStatus == true) {
                binding.providersHeader.setText(R.string.sos_status_arrived)
            }

            binding.etaPager.adapter = providersAdapter
            // Keeps two pages on each side of the current one alive, so neighbouring cards are not
            // rebuilt while swiping.
            binding.etaPager.offscreenPageLimit = 2
            // Initial "1 of N" text; onPageSelected updates the first number.
            binding.providersSubHeader.text = getString(R.string.s_of_s_providers, "1", binding.etaPager.adapter!!.count.toString())

            val serviceProvider: String? = (providersAdapter.providersList?.elementAt(0)
                    ?.serviceProviderName
                    + "\n" + (providersAdapter.providersList?.elementAt(0)?.serviceProviderAddress))
            binding.serviceProvider.text = serviceProvider

            binding.etaPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                // Refresh is allowed only while the pager is idle, so a horizontal drag does not
                // start a pull-to-refresh.
                override fun onPageScrollStateChanged(state: Int) {
                    (parentFragment as ReportInProgressPagerFragment).enableSwipeToRefresh(state == ViewPager.SCROLL_STATE_IDLE)
                }
                override fun onPageSelected(position: Int) {
                    binding.providersSubHeader.text = getString(R.string.s_of_s_providers, (position + 1).toString(), binding.etaPager.adapter!!.count.toString())

                    // Marks the selected card active and its immediate neighbours inactive; pages
                    // further away are not touched.
                    val selectedPage = (binding.etaPager.adapter?.instantiateItem(binding.etaPager, position) as RoadsideActiveProviderPage?)
                    selectedPage?.isActive = true

                    if (position + 1 < binding.etaPager.adapter!!.count) {
                        val nextPage = (binding.etaPager.adapter?.instantiateItem(binding.etaPager, position + 1) as RoadsideActiveProviderPage?)
                        nextPage?.isActive = false
                    }
                    if (position - 1 >= 0) {
                        val previousPage = (binding.etaPager.adapter?.instantiateItem(binding.etaPager, position - 1) as RoadsideActiveProviderPage?)
                        previousPage?.isActive = false
                    }

                    val providerDetails = providersAdapter.providersList?.elementAt(position)
                    val serviceProvider: String? = (providerDetails?.serviceProviderName
                            + "\n" + providerDetails?.serviceProviderAddress)
                    binding.serviceProvider.text = serviceProvider

                    binding.serviceTypeView.text = getString(R.string.eta_providers, providerDetails?.serviceType)
                    binding.callLogHeader.setBackgroundColor(resources.getColor(R.color.daynight_colorEtaTint))
                    binding.blueTint.setBackgroundColor(resources.getColor(R.color.daynight_colorEtaTint))
                    // An empty ETA list means the provider has arrived, so the milestone time is
                    // shown in place of an ETA.
                    if (providerDetails?.eta?.size == 0) {
                        binding.serviceTypeView.text = getString(R.string.arrived_providers,
                                providerDetails!!.serviceType)
                        binding.etaTime.text = asTime(providerDetails!!.milestoneDateTime)
                    } else {
                        binding.serviceTypeView.text = getString(R.string.eta_providers, providerDetails?.serviceType)
                        binding.etaTime.text = asTime(providerDetails?.eta?.get(
                                0)?.eta)
                    }
                }

            })
            // reset counter
            binding.newItemsCounter.text = 0.toString()
            binding.newItemsCounter.visibility = View.GONE

            // Skipped when the fragment is detached, leaving the list without an adapter.
            context?.let {
                //construct the adapter based on new data and show it
                val adapter = DriverCallLogAdapter(it, reportCallLogPage?.sosCallLogs?.size ?: 0)
                adapter.data = reportCallLogPage?.sosCallLogs
                binding.callLogList.layoutManager = StickyHeaderLayoutManager()
                binding.callLogList.adapter = adapter
            }

            // ViewPager does not call onPageSelected for the initial page, so the first provider's
            // service type and time are bound here using the same arrived-or-ETA rule.
            val firstProviderDetails = providersAdapter.providersList?.elementAt(0)
            //bind the servicetype and ETA time for first service provider
            binding.callLogHeader.setBackgroundColor(resources.getColor(R.color.daynight_colorEtaTint))
            binding.blueTint.setBackgroundColor(resources.getColor(R.color.daynight_colorEtaTint))
            if (firstProviderDetails?.eta?.size == 0) {
                binding.serviceTypeView.text = getString(R.string.arrived_providers,
                        firstProviderDetails!!.serviceType)
                binding.etaTime.text = asTime(firstProviderDetails!!.milestoneDateTime)
            } else {
                binding.serviceTypeView.text = getString(R.string.eta_providers, firstProviderDetails?.serviceType)
                binding.etaTime.text = asTime(providersAdapter.providersList?.elementAt(
                        0)?.eta?.get(
                        0)?.eta)
            }
        }
    }

    /**
     * Opens the full report on top of this page using the summary's number, update time and
     * status, with forward and back transition animations.
     */
    open fun viewReportClicked() {
        navigator?.addFragment(

                DriverReportFragment.newInstance(report.reportNumber,
                        report.lastUpdatedDateTime, Converters.statusEnum(report.status), true),
                R.anim.trans_forw_in, R.anim.trans_forw_out, R.anim.trans_back_in, R.anim.trans_back_out)
    }

    /**
     * Slides the content root up to reveal the call history.
     */
    fun callHistoryClicked() {
        (contentRoot as VerticalScrollingView)?.smoothSlideUp()
    }

    /**
     * Slides the content root back down to the provider view.
     */
    fun callLogHeaderClicked() {
        (contentRoot as VerticalScrollingView)?.smoothSlideDown()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so its views can be collected while the fragment itself lives on.
        binding = null
    }

}
