/*
 * Shows one roadside report as a three-page pager (details, status, call log), with every input
 * read back from the arguments Bundle that newInstance fills. When status data arrives,
 * settleStatus fills a banner's text and colour, records that status loaded, and tells each page
 * implementing StatusDataCallback whether the banner was shown. Page changes resume the newly
 * selected FragmentPagerLifecycle page and pause the one stored in currentPosition. A network
 * failure hides the banner and stops moveHeaderStuffUp from showing it again until the network
 * returns.
 */
package com.branetor.mobile.commoncomponents.report

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.fragment.app.FragmentStatePagerAdapter
import com.branetor.mobile.commoncomponents.BaseActivity
import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.adapter.PagerAdapterBuilder
import com.branetor.mobile.commoncomponents.client.model.SosDetails
import com.branetor.mobile.commoncomponents.client.model.SosReportStatusDetails
import com.branetor.mobile.commoncomponents.feature.reports.ReportCallsFragment
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.fragments.ViewPagerFragment2
import com.branetor.mobile.commoncomponents.util.FirebaseConstants
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.commoncomponents.views.LetterSpacingTextView
import java.io.Serializable

open class ReportFragment : ViewPagerFragment2() {
    /**
     * Index of the last selected page; it starts at 0, so the first page change pauses page 0.
     */
    private var currentPosition = 0

    companion object {
        const val EXTRA_REPORT_NUMBER = "REPORT_NUMBER"
        const val EXTRA_LAST_UPDATED_DATE = "LAST_UPDATED_DATE"
        const val EXTRA_REPORT_STATUS = "REPORT_STATUS"

        /**
         * Every parameter is optional and nulls are stored as they are, so later reads return
         * null. "UNIT_NUMBER" and "TRACK_ANALYTICS" are raw keys, and every read of them in this
         * class repeats the same literal.
         */
        fun newInstance(reportNumber: String? = null, lastUpdatedDate: Serializable? = null,
                        reportStatus: Serializable? = null, unitNumber: String? = null, trackAnalytics: Boolean = false): androidx.fragment.app.Fragment {
            val fragment = ReportFragment()
            val args = Bundle()
            args.putString("UNIT_NUMBER", unitNumber)
            args.putString(EXTRA_REPORT_NUMBER, reportNumber)
            args.putSerializable(EXTRA_LAST_UPDATED_DATE, lastUpdatedDate)
            args.putSerializable(EXTRA_REPORT_STATUS, reportStatus)
            args.putBoolean("TRACK_ANALYTICS", trackAnalytics)
            fragment.arguments = args
            return fragment
        }
    }

    private var reportStatusFragment: ReportStatusFragment? = null

    private var statusText: LetterSpacingTextView? = null
    private var statusBarView: LinearLayout? = null
    /**
     * Set once settleStatus receives a non-null status and never cleared here; isStatusViewShowing
     * reports it.
     */
    private var sosLoaded = false

    /**
     * True from a network failure until the network is re-established, and while it is true
     * moveHeaderStuffUp(false) leaves the banner hidden.
     */
    private var dontShowInternalBanner = false

    /**
     * Public flag that settleStatus clears on every call.
     */
    var statusIsLoading = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        statusBarView = view.findViewById(R.id.statusBarView)
        statusText = view.findViewById(R.id.statusText)
        if (arguments?.getBoolean("TRACK_ANALYTICS") == true){
            sendScreenViewEvent()
        }
    }

    override fun receiveNetworkEvents(): Boolean {
        return false
    }

    /**
     * The activity is cast to BaseActivity here and in onStop, so any other host throws
     * ClassCastException; the shadow is hidden while started and shown again on stop.
     */
    override fun onStart() {
        super.onStart()
        (activity as BaseActivity).hideTabBarShadow()
    }

    override fun onStop() {
        super.onStop()
        (activity as BaseActivity).showTabBarShadow()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_report
    }

    override fun initPagerAdapter(builder: PagerAdapterBuilder): androidx.fragment.app.FragmentStatePagerAdapter {
        // A missing report number becomes "" for the details and call-log pages, but the status
        // page gets the raw nullable value. The order of addPage calls fixes positions 0, 1 and 2,
        // which tealiumTrackOpenedScreen maps by number.
        val reportNumber = arguments?.getString(EXTRA_REPORT_NUMBER) ?: ""
        builder.addPage("DETAILS", ReportDetailsFragment.newInstance(reportNumber, arguments?.getBoolean("TRACK_ANALYTICS") == true))
        // A stored status of any other Serializable type makes this cast throw.
        builder.addPage("STATUS", ReportStatusFragment.newInstance(arguments?.getString(EXTRA_REPORT_NUMBER), arguments?.getSerializable(EXTRA_REPORT_STATUS) as SosDetails.StatusEnum?))
        builder.addPage("CALL LOG", ReportCallsFragment.newInstance(arguments?.getString(EXTRA_REPORT_NUMBER) ?: ""))
        return builder.build(this)
    }

    interface StatusDataCallback {
        fun onStatusDataLoaded(showed: Boolean)
    }

    fun settleStatus(sosDetailsSosReportStatusDetailsPair: Pair<SosDetails?, SosReportStatusDetails?>) {
        statusIsLoading = false;
        var showed = false
        if (sosDetailsSosReportStatusDetailsPair.first?.status != null) {
            statusBarView?.visibility = View.VISIBLE
            statusText?.text = Util.convertReportStatusToString(requireContext(), sosDetailsSosReportStatusDetailsPair.first?.status)

            // For COMPLETE, the generic status text is replaced with the completed title, filled
            // with the date and time of statusFour.rollTime. Without statusFour, both slots are
            // blank.
            if (SosDetails.StatusEnum.COMPLETE == sosDetailsSosReportStatusDetailsPair.first?.status) {
                if (sosDetailsSosReportStatusDetailsPair.second?.statusFour != null){
                    statusText?.text = getString(R.string.fragment_calllog_completed_title, Util.asDate(sosDetailsSosReportStatusDetailsPair.second?.statusFour?.rollTime), Util.asTime(sosDetailsSosReportStatusDetailsPair.second?.statusFour?.rollTime))
                }
                else {
                    statusText?.text = getString(R.string.fragment_calllog_completed_title, "", "")
                }
            }
            // The colour is set only while an activity is attached; the non-null assertion holds
            // because the enclosing check already saw a non-null status.
            activity?.let {
                statusBarView?.setBackgroundColor(ContextCompat.getColor(it,
                        Util.convertReportStatusToColor(sosDetailsSosReportStatusDetailsPair.first!!.status)
                ))
            }

            sosLoaded = true
            showed = true
        }

        // viewPager!! throws if this runs before the view exists. Callbacks are still sent when
        // status is null, with showed false.
        val adapter = viewPager!!.adapter as FragmentStatePagerAdapter
        (0 until adapter.count)
            .filter { adapter.getItem(it) is StatusDataCallback }
            .map { adapter.getItem(it) as StatusDataCallback }
            .forEach { it.onStatusDataLoaded(showed) }
    }

    /**
     * The steps run in this order: resume the new page, pause the page at the old currentPosition,
     * then record the new position. For example, moving from 0 to 2 resumes page 2, pauses page 0
     * and stores 2. Reselecting the same position resumes and then pauses the same page.
     */
    override fun onViewPageSelected(position: Int) {
        super.onViewPageSelected(position)

        val adapter = viewPager?.adapter as FragmentStatePagerAdapter?
        val selected = adapter?.getItem(position)
        if (selected is FragmentPagerLifecycle)
            selected.onResumeFragment()

        val previousSelected = adapter?.getItem(currentPosition)
        if (previousSelected is FragmentPagerLifecycle)
            previousSelected.onPauseFragment()

        currentPosition = position

        if (arguments?.getBoolean("TRACK_ANALYTICS") == true) {
            sendTabViewEvent()
        }
    }

    /**
     * Besides reporting, this makes the banner visible again if status has loaded, even if
     * moveHeaderStuffUp or a network failure hid it.
     */
    fun isStatusViewShowing(): Boolean {
        if (sosLoaded)
            statusBarView?.visibility = View.VISIBLE
        return sosLoaded
    }

    interface FragmentPagerLifecycle {
        fun onResumeFragment()
        fun onPauseFragment()
    }
    override val trackAnalytics: Boolean
        get() = arguments?.getBoolean("TRACK_ANALYTICS") == true

    /**
     * Positions 0, 1 and 2 map to the details, status and call-log tap events. Any other position
     * logs nothing.
     */
    override fun tealiumTrackOpenedScreen(position: Int) {
        if (position == 0) {
            val bundle = Bundle()
            bundle.putString("content_levels", "24_7_roadside")
            bundle.putString("content_name", "view_details")
            firebaseLogger?.logBundle(FirebaseConstants.TAP, bundle)
        } else if (position == 1) {
            val bundle = Bundle()
            bundle.putString("content_levels", "24_7_roadside")
            bundle.putString("content_name", "view_status")
            firebaseLogger?.logBundle(FirebaseConstants.TAP,bundle)
        } else if (position == 2) {
            val bundle = Bundle()
            bundle.putString("content_levels", "24_7_roadside")
            bundle.putString("content_name", "view_calllog")
            firebaseLogger?.logBundle(FirebaseConstants.TAP,bundle)
        }
    }

    /**
     * The title includes the report number argument; a null number is formatted as the text
     * "null".
     */
    override fun onBecameVisible() {
        setBackButton(BaseFragment.BackButtonType.BACK)
        Util.setTitle(activity, getString(R.string.title_fragment_report_detail, arguments?.getString(
            EXTRA_REPORT_NUMBER
        )),15)

    }

    /**
     * true hides the banner; false shows it unless a network failure is still in effect.
     */
    fun moveHeaderStuffUp(upDown: Boolean) {
        if(upDown) {
            statusBarView?.visibility = View.GONE
        }
        else {
            if(!dontShowInternalBanner)
                statusBarView?.visibility = View.VISIBLE
        }
    }

    /**
     * The banner is hidden before the flag is set, so later moveHeaderStuffUp(false) calls keep it
     * hidden.
     */
    override fun onNetworkFailure() {
        super.onNetworkFailure()
        moveHeaderStuffUp(true)
        dontShowInternalBanner = true
        
    }

    /**
     * Clearing the flag does not re-show the banner; the next moveHeaderStuffUp(false) or
     * isStatusViewShowing call does.
     */
    override fun onNetworkEstablished() {
        super.onNetworkEstablished()
        dontShowInternalBanner = false
    }

    override fun onResume() {
        super.onResume()
        this.firebaseLogger?.setCurrentScreen(requireActivity(), "24_7 Details", this.javaClass.simpleName)
    }

    /**
     * This screen posts an event of type: screen_view_sv every time a user visits it.
     */
    private fun sendScreenViewEvent() {
        firebaseLogger?.logEvent(
            "screen_view_sv",
            mapOf(
                "content_name" to "Roadside/Report details",
                "unit_number" to arguments?.getString("UNIT_NUMBER"),
                "roadside_report_number" to arguments?.getString(EXTRA_REPORT_NUMBER)
            )
        )
    }

    private fun getCurrentTabTitle(): String? {
        // A missing pager maps to -1, which getOrNull turns into null, so the title is null.
        val currentFragment = this.pages?.getOrNull(this.viewPager?.currentItem ?: -1)

        return when (currentFragment) {
            is ReportDetailsFragment -> {"Details"}
            is ReportStatusFragment -> {"Status"}
            is ReportCallsFragment -> {"Call Log"}
            else -> {null}
        }
    }

    fun getCurrentScreenName(): String? {
        val numberReportId = arguments?.getString(EXTRA_REPORT_NUMBER)
        // For report "123" on the status page this returns "Roadside/Report123/Status". It returns
        // null when no known page is current.
        return getCurrentTabTitle()?.let { "Roadside/Report$numberReportId/$it" }
    }
    /**
     * This method posts a "Tab view" event every time a user changes tab on a sections page
     */
    private fun sendTabViewEvent() {
        // When no known page is current, the event is logged with an empty label.
        firebaseLogger?.logStandardEvent("UX", "Tab view",  getCurrentTabTitle() ?: "")
    }
}
