/*
 * Shows the driver's current roadside-assistance status as a single pager page chosen from recent
 * SOS reports. afterViews hides the tabs and calls loadAndShow, which clears checked and calls
 * refresh. If the profile has no phone number, refresh first looks one up from the user's
 * submissions and then calls itself again. It then searches SOS reports by that number, stores the
 * result in page, and either runs an escalation check against the locally stored report or builds
 * the pager straight away. A push broadcast received while resumed, or a reload result, starts
 * refresh again.
 */
package com.branetor.mobile.drivers.fragments.roadside

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import com.branetor.mobile.commoncomponents.FirebaseLogger
import com.branetor.mobile.commoncomponents.adapter.PagerAdapterBuilder
import com.branetor.mobile.commoncomponents.client.api.SosReportsApi
import com.branetor.mobile.commoncomponents.client.model.CreateMobileIncidentRequest
import com.branetor.mobile.commoncomponents.client.model.GetCurrentUserSubmissionsRequest
import com.branetor.mobile.commoncomponents.client.model.GetCurrentUserSubmissionsResponse
import com.branetor.mobile.commoncomponents.client.model.SosSearch
import com.branetor.mobile.commoncomponents.client.model.SosSummary
import com.branetor.mobile.commoncomponents.client.model.SosSummaryPage
import com.branetor.mobile.commoncomponents.client.net.Service
import com.branetor.mobile.commoncomponents.client.net.ServiceProxy
import com.branetor.mobile.commoncomponents.fragments.LoadingFragment2
import com.branetor.mobile.commoncomponents.fragments.ViewPagerFragment2
import com.branetor.mobile.commoncomponents.singletons.Mapper
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.drivers.R
import com.branetor.mobile.drivers.singletons.DriverPreferencesHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.observers.DisposableObserver
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Calendar

open class DriverRoadsideFragment : ViewPagerFragment2() {
    /**
     * True once the phone-number lookup has answered, whether it succeeded or failed, so refresh
     * runs it at most once per cycle. loadAndShow and a reload result set it back to false.
     */
    var checked: Boolean = false
    /**
     * Overlay choice taken from the reload result, kept so a refresh deferred to onResume uses the
     * same setting.
     */
    private var showOverlay: Boolean = false
    /**
     * Set when a reload result arrives while the fragment is not added; onResume then runs the
     * refresh.
     */
    private var reload: Boolean = false

    var page: SosSummaryPage? = null

    /**
     * Read from the profile when the fragment is built. refresh may replace it with the phone of
     * the latest submission.
     */
    var phoneNumber: String? = DriverPreferencesHelper.getInstance().driverProfile.phone

    inner class PushBroadcastReceiver : BroadcastReceiver() {
        /**
         * Any broadcast triggers a refresh with progress; it is only delivered between onResume
         * and onPause.
         */
        override fun onReceive(context: Context?, intent: Intent?) {
            refresh(true)
        }
    }

    private val br = PushBroadcastReceiver()

    private val pageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Each page selection is tracked as an opened screen and then passed to
            // onViewPageSelected.
            tealiumTrackOpenedScreen(position)
            onViewPageSelected(position)
        }
    }

    init {
        PreferencesHelper.getInstance().getAppPrefs().edit().putInt("ROADSIDE_CASE", 0)
            .apply()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Clears the escalation flag on every attach; checkEscalation sets it again from fresh
        // data.
        DriverPreferencesHelper.getInstance()._reportEscalated(false)
    }

    protected open fun refresh(showProgress: Boolean = true) {
        if (!isAdded) {
            return
        }
        // The lookup happens only when no number is known and no lookup has answered yet. It
        // returns early, so the report search waits for the recursive refresh.
        if (phoneNumber.isNullOrBlank() && !checked) {
            showOverlay()
            val req = GetCurrentUserSubmissionsRequest()
            req.endDateTime = System.currentTimeMillis()
            // 90 days is 90 × 24 × 3600 × 1000 = 7,776,000,000 ms; the trailing L makes the
            // product a Long.
            req.startDateTime = System.currentTimeMillis() - 90 * 24 * 3600 * 1000L
            Service.getService(SosReportsApi::class.java).getCurrentUserSubmissions(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :
                    DisposableObserver<GetCurrentUserSubmissionsResponse>() {
                    override fun onNext(t: GetCurrentUserSubmissionsResponse) {
                        checked = true
                        val requests: List<CreateMobileIncidentRequest?>? = t.submittedRequests
                        val size = requests?.size ?: 0
                        if (size > 0) {
                            // The last entry of the list is taken as the most recent. Its
                            // driverPhone may be null, in which case the search runs with a null
                            // query.
                            phoneNumber = requests?.get(size - 1)?.driverPhone
                        }
                        // checked is now true, so this call skips the lookup and goes on to the
                        // search.
                        refresh(showProgress)
                    }

                    override fun onError(e: Throwable) {
                        // Failure also sets checked, so the retry goes on to the search instead of
                        // repeating the lookup.
                        checked = true
                        refresh(showProgress)
                    }

                    override fun onComplete() {
                    }
                })
            return;
        }
        val search = SosSearch()
        // Keeps only letters and digits, e.g. "(555) 123-4567" becomes "5551234567".
        search.query = phoneNumber?.replace("[^A-Za-z0-9]".toRegex(), "")
        // dateFrom is midnight 90 days back. For a run on the 100th day of a year, it is midnight
        // of day 10.
        var cal = Util.truncateToDay(Calendar.getInstance())

        cal.add(Calendar.DAY_OF_MONTH, -90)
        search.dateFrom = cal.time

        cal = Util.truncateToDay(Calendar.getInstance())
        // Start of tomorrow minus 1 ms gives 23:59:59.999 today, so reports from all of today are
        // included.
        cal.add(Calendar.DAY_OF_MONTH, 1)
        cal.add(Calendar.MILLISECOND, -1)
        search.dateTo = cal.time

        ServiceProxy.resetCacheForNextCall()
        Service.getService(SosReportsApi::class.java).findSosReports(search, 1, 3000)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                LoadingFragment2.OverlaySubscriber<SosSummaryPage?>() {
                override fun overlayEnabled(): Boolean {
                    return showProgress
                }

                override fun showData(t: SosSummaryPage?) {
                    // Child fragments get REQUEST_CODE_PAGE_RELOADED with RESULT_CANCELED before
                    // page is replaced. The same notification is sent on error.
                    for (fragment in childFragmentManager.fragments) {
                        fragment.onActivityResult(REQUEST_CODE_PAGE_RELOADED, Activity.RESULT_CANCELED, Intent())
                    }
                    page = t
                    // With a recent local submission, the pager is built only after
                    // checkEscalation has set the escalation flag.
                    if (isThereRecentSubmission()) checkEscalation()
                    else {
                        preparePagerAdapter()
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    for (fragment in childFragmentManager.fragments) {
                        fragment.onActivityResult(REQUEST_CODE_PAGE_RELOADED, Activity.RESULT_CANCELED, Intent())
                    }
                }

                override fun onStart() {
                    if (showProgress) {
                        // The content is hidden before the overlay starts, and only when progress
                        // is shown.
                        contentRoot?.visibility = View.GONE
                    }
                    super.onStart()
                }
            })
    }

    override fun loadAndShow() {
        super.loadAndShow()
        // Resetting checked lets a fresh load repeat the phone lookup.
        checked = false
        refresh()
    }

    public override fun afterViews() {
        // Tabs stay hidden because initPagerAdapter adds exactly one page.
        tabLayout.visibility = View.GONE
        loadAndShow()
    }

    fun preparePagerAdapter() {
        val builder = PagerAdapterBuilder()
        // A new adapter is built on every call, reflecting the current page and phoneNumber.
        viewPager?.adapter = initPagerAdapter(builder)
        tabLayout.setupWithViewPager(viewPager)
        // Removing the listener first keeps repeated calls from adding it more than once.
        viewPager?.removeOnPageChangeListener(pageChangeListener)
        viewPager?.addOnPageChangeListener(pageChangeListener)
    }


    override fun initPagerAdapter(builder: PagerAdapterBuilder): FragmentStatePagerAdapter {
        // Without a phone number, the empty page is shown whatever page holds.
        if (phoneNumber.isNullOrBlank()) {
            addEmptyFragment(builder)
            return builder.build(this)
        }
        val sos =
            page?.sosSummaries?.filter { (it.status == SosSummary.StatusEnum.PROGRESS || it.status == SosSummary.StatusEnum.SERVICE_PROVIDER_ASSIGNED || it.status == SosSummary.StatusEnum.SERVICE_PROVIDER_ON_SITE) }
        // Order of choice: active reports, then completed, then a recent local submission, then
        // empty. Example: summaries that are all in other statuses, with no recent submission,
        // give the completed page.
        if (sos?.isNotEmpty() == true) {
            addInProgressFragment(sos, builder)
        } else if (!page?.sosSummaries.isNullOrEmpty() && !isThereRecentSubmission()) {
            addCompletedFragment(builder)
            return builder.build(this)
        } else if (isThereRecentSubmission()) {
            addSubmittedFragment(builder)
        } else {
            addEmptyFragment(builder)
        }
        return builder.build(this)
    }

    protected open fun addSubmittedFragment(builder: PagerAdapterBuilder) {
        builder.addPage("NO REPORTS", DriverRoadsideAcitveSubmittedFragment())
    }

    protected open fun addCompletedFragment(builder: PagerAdapterBuilder) {
        // Clears the stored submission once a completed report is shown.
        PreferencesHelper.getInstance()._reportSubmitted(null)
        builder.addPage("COMPLETE", DriverRoadsideCompletedFragment())
    }

    protected open fun addEmptyFragment(builder: PagerAdapterBuilder) {
        builder.addPage("NO REPORTS", DriverRoadsideActiveFragment())
    }

    protected open fun addInProgressFragment(active: List<SosSummary>, builder: PagerAdapterBuilder) {
        // An active report replaces the stored submission, so it is cleared here as well.
        PreferencesHelper.getInstance()._reportSubmitted(null)
        builder.addPage(
            "PROVIDER_EXISTS",
            ReportInProgressPagerFragment.newInstance(active.get(0), active.getOrNull(1))
        )
    }

    protected open fun isThereRecentSubmission(): Boolean {
        // Needs both the submitted flag and an expiration time still in the future.
        return DriverPreferencesHelper.getInstance()._isReportSubmitted() && DriverPreferencesHelper.getInstance()._getReportSubmissionExpirationTime() > System.currentTimeMillis()
    }

    private fun checkEscalation() {
        showOverlayImmediately()
        val req = GetCurrentUserSubmissionsRequest()
        req.endDateTime = System.currentTimeMillis()
        // The window is 30 days, which is 2,592,000,000 ms.
        req.startDateTime = System.currentTimeMillis() - 30 * 24 * 3600 * 1000L
        // The stored report is parsed on an io thread and zipped with the submissions request. The
        // result is emitted only when both have produced a value.
        Observable.fromCallable {
            return@fromCallable Mapper.get().readValue(
                DriverPreferencesHelper.getInstance().reportSubmitted,
                StoredReport::class.java
            )
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .zipWith(
                Service.getService(SosReportsApi::class.java).getCurrentUserSubmissions(req)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()),
                BiFunction<StoredReport, GetCurrentUserSubmissionsResponse, Pair<StoredReport, GetCurrentUserSubmissionsResponse>> { first: StoredReport, second: GetCurrentUserSubmissionsResponse ->
                    Pair(first, second)
                })
            .subscribe(object :
                LoadingFragment2.OverlaySubscriber<Pair<StoredReport, GetCurrentUserSubmissionsResponse>>() {
                override fun showData(t: Pair<StoredReport, GetCurrentUserSubmissionsResponse>) {
                    DriverPreferencesHelper.getInstance()._reportEscalated(isEscalated(t))
                    preparePagerAdapter()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Parse errors and request errors both end here with a warning logged.
                    FirebaseLogger.logWarning(5, "READ DATA", "Can't parse stored report")
                }
            })
    }

    /**
     * Returns true only when the latest submission is at most two hours old, its units match the
     * stored report's mainNumber (and addNubmer when that is set), and its escalate flag is true.
     */
    fun isEscalated(details: Pair<StoredReport, GetCurrentUserSubmissionsResponse>?): Boolean {
        val requests = details?.second?.submittedRequests
        requests?.size?.takeIf { it > 0 }?.let {
            val submittedRequest = requests.get(it - 1)
            // 2 × 3600 × 1000 = 7,200,000 ms. A missing enteredOn counts as 0, so the age is huge
            // and the result is false.
            if (System.currentTimeMillis() - (submittedRequest?.enteredOn ?: 0) > 2 * 3600 * 1000) {
                return false
            }
            if (submittedRequest?.units?.any {
                    it.unitNumber == details!!.first.mainNumber || it.nonContractUnitNumber == details.first.mainNumber
                } == true) {
                // When a second number is stored, it must also match a unit, or the submission is
                // treated as not escalated.
                if (!details!!.first.addNubmer.isNullOrEmpty() && submittedRequest.units?.any {
                        it.unitNumber == details.first.addNubmer || it.nonContractUnitNumber == details.first.addNubmer
                    } == false) {
                    return false
                }
                return submittedRequest.escalate == true
            }
        }
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful REQUEST_CODE_RELOAD result reloads. It resets checked so the phone
        // lookup can run again.
        if (requestCode == REQUEST_CODE_RELOAD && resultCode == Activity.RESULT_OK) {
            checked = false
            showOverlay = data?.getBooleanExtra("SHOW_OVERLAY", false) == true
            // refresh does nothing unless the fragment is added, so the reload is deferred to
            // onResume.
            if (!isAdded) {
                reload = true
            } else {
                refresh(showOverlay)
            }
        }

    }

    override fun onResume() {
        super.onResume()
        val filter = IntentFilter("ROADSIDE_PUSH_RECEIVED")
        // Registered here and unregistered in onPause, so broadcasts reach the fragment only while
        // it is resumed.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(br, filter)
        // Runs a reload that arrived while the fragment was not added, using the stored overlay
        // setting.
        if (reload) {
            reload = false
            refresh(showOverlay)
        }
        firebaseLogger?.setCurrentScreen(requireActivity(), "24_7_roadside", null)
    }

    override fun onPause() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(br)
        super.onPause()
    }

    companion object {
        fun newInstance(): DriverRoadsideFragment {
            return DriverRoadsideFragment()
        }

        const val REQUEST_CODE_RELOAD = 55
        const val REQUEST_CODE_PAGE_RELOADED = 66
        /**
         * Same action string as the filter registered in onResume.
         */
        const val ROADSIDE_PUSH_RECEIVED = "ROADSIDE_PUSH_RECEIVED"
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_roadside
    }

    override fun receiveNetworkEvents(): Boolean {
        // Returning false opts this fragment out of network events.
        return false
    }
}
