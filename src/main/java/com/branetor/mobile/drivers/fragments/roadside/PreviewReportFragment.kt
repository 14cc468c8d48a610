/*
 * Shows a driver's roadside report as a sticky-header list of complaints grouped by unit, lets the
 * driver reopen the complaint picker for one group, and submits the report. The report Bundle from
 * the arguments is the shared state: setComplaintsData renders it, stepData merges it with the
 * complaints now in the adapter, and createRequestObject turns that into a
 * CreateMobileIncidentRequest. next() sends the request, or builds a fixed response for demo
 * users, on a background thread and stores a serialized StoredReport. On the main thread it then
 * saves an expiration time and shows the thank-you screen. Failures open a retry screen whose
 * result comes back through onActivityResult, which either resubmits or offers a phone call.
 */
package com.branetor.mobile.drivers.fragments.roadside

import android.app.Activity
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.branetor.mobile.commoncomponents.BaseActivity
import com.branetor.mobile.commoncomponents.FirebaseLogger
import com.branetor.mobile.commoncomponents.FullScreenActivity
import com.branetor.mobile.commoncomponents.client.api.SosReportsApi
import com.branetor.mobile.commoncomponents.client.model.ComplaintMobile
import com.branetor.mobile.commoncomponents.client.model.CreateMobileIncidentRequest
import com.branetor.mobile.commoncomponents.client.model.CreateMobileIncidentResponse
import com.branetor.mobile.commoncomponents.client.model.VehicleIncident
import com.branetor.mobile.commoncomponents.client.net.Service
import com.branetor.mobile.commoncomponents.fragments.AbstractStepFragment
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.fragments.CallDialogFragment
import com.branetor.mobile.commoncomponents.fragments.LoadingFragment2
import com.branetor.mobile.commoncomponents.singletons.Mapper
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.drivers.ComplaintsActivity
import com.branetor.mobile.drivers.R
import com.branetor.mobile.drivers.ReportCreateActivity
import com.branetor.mobile.drivers.adapter.ComplaintPreviewAdapter
import com.branetor.mobile.drivers.databinding.FragmentPreviewReportBinding
import com.branetor.mobile.drivers.singletons.DriverPreferencesHelper
import org.zakariya.stickyheaders.StickyHeaderLayoutManager

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.IOException
import java.math.BigDecimal
import java.util.Locale

open class PreviewReportFragment : AbstractStepFragment() {
    /**
     * Report data passed in through newInstance. It is replaced when the complaint picker returns,
     * and createRequestObject adds a ZIPCODE entry to it, which doOnNext in next() reads
     * afterwards.
     */
    private var report: Bundle? = null
    private lateinit var adapter: ComplaintPreviewAdapter
    private var binding: FragmentPreviewReportBinding? = null
    /**
     * Counts calls to next(), including calls that only scroll to an unfinished group. It is 1
     * during the first submission and decides whether the error screen still offers a retry.
     */
    private var retryCount: Int = 0

    companion object {
        /**
         * Request code for the full-screen error activity launched from showError;
         * onActivityResult handles its result.
         */
        val REQUEST_CODE_RETRY = 115

        /**
         * Wraps the report under the "report" argument key that afterViews reads back.
         */
        fun newInstance(report: Bundle): PreviewReportFragment {
            val fragment = PreviewReportFragment()
            val args = Bundle()
            args.putBundle("report", report)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPreviewReportBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        afterViews()
    }

    /**
     * Reads the report from the arguments, wires the adapter and back button, and renders the
     * list. It must run before onDestroy or any stepData read, since both use the lateinit
     * adapter.
     */
    fun afterViews() {
        report = arguments?.getBundle("report")
        PreferencesHelper.getInstance().firstTooltipReportSubmitted(false)

        adapter = ComplaintPreviewAdapter(object :
            ComplaintPreviewAdapter.OnChangeClickListener {
            // Opens ComplaintsActivity in change mode with the current stepData and the tapped
            // group's type. The edited report comes back to onActivityResult under
            // REQUEST_CODE_CHANGE_COMPLAINTS.
            override fun onClick(type: String) {
                val intent = Intent(context, ComplaintsActivity::class.java)
                intent.putExtra("justChange", true)
                intent.putExtra("report", stepData)
                intent.putExtra("type", type)
                navigator?.launchOverviewActivityForResult(
                    intent,
                    ComplaintListFragment.REQUEST_CODE_CHANGE_COMPLAINTS,
                    this@PreviewReportFragment
                )
            }
        })

        binding?.complaintList?.layoutManager = StickyHeaderLayoutManager()
        binding?.complaintList?.adapter = adapter

        setComplaintsData()

        (activity as BaseActivity).setBackButtonListener {
            // On back, hands the current report, including complaint edits made here, to the
            // target fragment under request code 999.
            targetFragment?.onActivityResult(999, Activity.RESULT_OK, Intent().putExtras(stepData))
            false
        }
    }

    /**
     * Builds a flat list: an optional header for the main unit, its complaint rows, then a header
     * and rows for the additional complaints when there are any. The first constructor argument is
     * the item type, 1 for headers and 0 for complaint rows, which stepData filters on. A main
     * type other than truck, tractor or trailer adds no header, but its complaints still follow.
     */
    private fun setComplaintsData() {
        val mainComplaints: ArrayList<Complaint>? = report?.getParcelableArrayList(ReportCreateActivity.MAIN_COMPLAINTS)
        val additionalComplaints: ArrayList<Complaint>? = report?.getParcelableArrayList(ReportCreateActivity.ADDITIONAL_COMPLAINTS)

        val data = arrayListOf<ComplaintItem>()

        when (report?.getString(ReportCreateActivity.MAIN_TYPE)) {
            "truck" -> data.add(
                HeaderComplaintItem(
                    1,
                    ReportCreateActivity.MAIN_TYPE,
                    R.drawable.ic_straight_truck,
                    "Truck Complaints"
                )
            )
            "tractor" -> data.add(
                HeaderComplaintItem(
                    1,
                    ReportCreateActivity.MAIN_TYPE,
                    R.drawable.ic_tractor,
                    "Tractor Complaints"
                )
            )
            "trailer" -> data.add(
                HeaderComplaintItem(
                    1,
                    ReportCreateActivity.MAIN_TYPE,
                    R.drawable.ic_trailer,
                    "Trailer Complaints"
                )
            )
        }

        // Moves "Other" complaints behind the rest
        val sortCheapTrickFun = Comparator<Complaint> { first, second ->
            if (first.name.equals("Other", ignoreCase = true)) 1 else -1
        }

        // A null list adds nothing. sortedWith returns a new list, so the order of the list stored
        // in the Bundle is untouched.
        mainComplaints?.sortedWith(sortCheapTrickFun)?.forEach { complaint ->
            data.add(
                InfoComplaintItem(
                    0,
                    ReportCreateActivity.MAIN_TYPE,
                    complaint
                )
            )
        }
        // The additional group's header always uses the trailer icon and title, whatever
        // ADDITIONAL_TYPE holds.
        if (!additionalComplaints.isNullOrEmpty()) {
            data.add(
                HeaderComplaintItem(
                    1,
                    ReportCreateActivity.ADDITIONAL_TYPE,
                    R.drawable.ic_trailer,
                    "Trailer Complaints"
                )
            )
            additionalComplaints.sortedWith(sortCheapTrickFun).forEach { complaint ->
                data.add(
                    InfoComplaintItem(
                        0,
                        ReportCreateActivity.ADDITIONAL_TYPE,
                        complaint
                    )
                )
            }
        }

        // The adapter renders this list, and stepData later reads the same list back.
        adapter.data = data
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A successful change replaces the report with the returned Bundle, or with an empty
        // Bundle if the result lacks one. A null Intent keeps the old report. Either way the list
        // is rendered again.
        if (resultCode == Activity.RESULT_OK &&
            requestCode == ComplaintListFragment.REQUEST_CODE_CHANGE_COMPLAINTS
        ) {
            if (data != null) {
                report = data.getBundleExtra("report") ?: Bundle()
            }
            setComplaintsData()
        }
        // Retry flow traced: the first failure happens with retryCount 1, so the screen offers Try
        // again, and choosing it calls next() and raises the count. After the fourth failed
        // submission the count is 4 and the screen offers only a call. OK or cancel both then
        // reach call().
        if (requestCode == REQUEST_CODE_RETRY) {
            when (resultCode) {
                Activity.RESULT_OK -> if (retryCount <= 3) {
                    next()
                } else {
                    call()
                }
                Activity.RESULT_CANCELED -> call()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Requires afterViews to have run first, because adapter is lateinit.
        adapter.onDestroy()
    }

    /**
     * Copies the report, then overwrites both complaint lists with the complaint rows now in the
     * adapter, split by their complaintType, so edits made in the list replace the lists stored in
     * the report. Header rows are dropped by the type 0 filter and the InfoComplaintItem filter.
     */
    val stepData: Bundle
        get() {
            val returnData = Bundle()
            returnData.putAll(report)
            val data = adapter.data
            val mainComplaints = data
                    ?.filter { it.type == 0 }
                    ?.filter { it.complaintType == ReportCreateActivity.MAIN_TYPE }
                    ?.filterIsInstance<InfoComplaintItem>()
                    ?.map { it.complaint } as ArrayList<Complaint>
            val additionalComplaints = data
                    ?.filter { it.type == 0 }
                    ?.filter { it.complaintType == ReportCreateActivity.ADDITIONAL_TYPE }
                    ?.filterIsInstance<InfoComplaintItem>()
                    ?.map { it.complaint } as ArrayList<Complaint>

            returnData.putParcelableArrayList(
                ReportCreateActivity.MAIN_COMPLAINTS,
                mainComplaints
            )
            returnData.putParcelableArrayList(
                ReportCreateActivity.ADDITIONAL_COMPLAINTS,
                additionalComplaints
            )
            return returnData
        }

    override fun next() {
        retryCount++
        val incompletePosition = adapter.isGroupOtherDone()
        if (incompletePosition != null) {
            binding?.complaintList?.layoutManager?.scrollToPosition(incompletePosition)
        } else {
            // Both branches zip the response with the request, so later stages have the location
            // and phone that were sent. Demo users get a fixed response with a 5 minute wait and
            // 30 minute escalation padding instead of a network call.
            createRequestObject().flatMap { req ->
                if (com.branetor.mobile.drivers.util.Util.isDemoUser()) {
                    Observable.fromCallable {
                        val response = CreateMobileIncidentResponse()
                        response.waitTimeMins = 5
                        response.escalationPaddingMins = 30
                        response
                    }.zipWith(
                        Observable.just(req),
                        { resp, req -> Pair(resp, req) })
                } else {
                    Service.getService(SosReportsApi::class.java)
                        .addMobileIncident(req)
                        .zipWith(
                            Observable.just(req),
                            { resp, req -> Pair(resp, req) })
                }
            }.subscribeOn(Schedulers.computation())
                .doOnNext { pair ->
                    val report = StoredReport(
                        report?.getString(ReportCreateActivity.FIRST_NAME),
                        report?.getString(ReportCreateActivity.LAST_NAME),
                        pair?.second?.driverPhone,
                        report?.getString(ReportCreateActivity.COMPANY_NAME),
                        pair?.second?.city,
                        pair?.second?.state,
                        pair?.second?.address,
                        report?.getString("ZIPCODE"),
                        pair?.second?.longitude?.toDouble(),
                        pair?.second?.latitude?.toDouble(),
                        report?.getString(ReportCreateActivity.MAIN_TYPE),
                        report?.getString(ReportCreateActivity.MAIN_UNIT_NUMBER),
                        report?.getBoolean(ReportCreateActivity.MAIN_NON_BRANETOR),
                        report?.getString(ReportCreateActivity.ADDITIONAL_TYPE),
                        report?.getString(ReportCreateActivity.ADDITIONAL_UNIT_NUMBER),
                        report?.getBoolean(ReportCreateActivity.ADDITIONAL_NON_BRANETOR),
                        report?.getParcelableArrayList<Complaint>(ReportCreateActivity.MAIN_COMPLAINTS),
                        report?.getParcelableArrayList<Complaint>(ReportCreateActivity.ADDITIONAL_COMPLAINTS)
                    )
                    // The StoredReport above takes names, units and complaints from the fragment's
                    // report field, because the local val is not yet in scope inside its own
                    // initializer. Location comes from the request that was sent. ZIPCODE is
                    // present only if geocoding found an address. The report is saved on the
                    // computation thread, before observeOn, and demo users also get a copy in a
                    // separate slot.
                    val sosReport = Mapper.get().writeValueAsString(report)
                    DriverPreferencesHelper.getInstance()._reportSubmitted(sosReport)
                    if (com.branetor.mobile.drivers.util.Util.isDemoUser()) {
                        DriverPreferencesHelper.getInstance()._reportSubmittedDemo(sosReport)
                    }
                }.observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : LoadingFragment2.OverlaySubscriber<Pair<CreateMobileIncidentResponse, CreateMobileIncidentRequest>>() {
                    override fun showData(t: Pair<CreateMobileIncidentResponse, CreateMobileIncidentRequest>) {
                        // Expiration is twice the wait plus 30 minutes, counted in milliseconds
                        // from now. A 5 minute wait gives (5 + 30) * 2 * 60000 = 4,200,000 ms,
                        // which is 70 minutes, and a missing wait falls back to the same 70
                        // minutes.
                        val expirationTime = t?.first?.waitTimeMins?.let { waitTime ->
                            (waitTime.toLong() + 30) * 2 * 60000 + System.currentTimeMillis()
                        } ?: 70 * 60000L + System.currentTimeMillis()

                        // showThankYou receives 0 when no wait time came back. The cast requires
                        // the host to be a ReportCreateActivity.
                        PreferencesHelper.getInstance()
                            ._saveReportSubmissionExpirationTime(expirationTime)
                        (activity as ReportCreateActivity).showThankYou(t?.first?.waitTimeMins ?: 0)
                    }

                    override fun onError(e: Throwable) {
                        // Logs the error before handing it to the overlay base class.
                        FirebaseLogger.logException(e)
                        super.onError(e)
                    }

                    override fun showError(e: Throwable) {
                        val intent = Intent(activity, FullScreenActivity::class.java)

                        // While retryCount is 3 or less, the screen offers Try again as OK and a
                        // call as cancel. Past that, it offers only a call as OK, and
                        // onActivityResult sends either choice to call().
                        if (retryCount <= 3) {
                            intent.putExtra("HEADER_ICON", R.drawable.icons_retry)
                            intent.putExtra("HEADER_TEXT", getString(R.string.we_are_sorry))
                            intent.putExtra("BODY_TEXT", getString(R.string.error_submitting_24_7))
                            intent.putExtra("OK_TEXT", getString(R.string.try_again))
                            intent.putExtra("CANCEL_TEXT", getString(R.string.give_us_a_call))
                        } else {
                            intent.putExtra("HEADER_IC", R.drawable.ic_warning)
                            intent.putExtra("HEADER_TEXT", getString(R.string.we_are_sorry_call))
                            intent.putExtra("BODY_TEXT", getString(R.string.error_submitting_24_7_call))
                            intent.putExtra("OK_TEXT", getString(R.string.give_us_a_call))
                        }
                        navigator?.launchOverviewActivityForResult(
                            intent,
                            REQUEST_CODE_RETRY,
                            this@PreviewReportFragment
                        )
                    }
                })
        }
    }

    /**
     * Builds the request lazily inside fromCallable, so the stepData read, the Geocoder lookup and
     * the ZIPCODE write run on the computation thread when next() subscribes, not when this method
     * is called.
     */
    private fun createRequestObject(): Observable<CreateMobileIncidentRequest> {
        return Observable.fromCallable {
            val stepData = stepData
            val req = CreateMobileIncidentRequest()
            // The main unit is added first, then the additional one. Each is skipped when
            // readUnitDetails returns null.
            readUnitDetails(
                stepData,
                report?.getString(ReportCreateActivity.MAIN_TYPE),
                ReportCreateActivity.MAIN_UNIT_NUMBER,
                ReportCreateActivity.MAIN_COMPLAINTS
            )?.let { req.units?.add(it) }
            readUnitDetails(
                stepData,
                report?.getString(ReportCreateActivity.ADDITIONAL_TYPE),
                ReportCreateActivity.ADDITIONAL_UNIT_NUMBER,
                ReportCreateActivity.ADDITIONAL_COMPLAINTS
            )?.let { req.units?.add(it) }
            req.escalate = false
            // Keeps only letters and digits, so "(555) 123-4567" becomes "5551234567".
            req.driverPhone = stepData.getString(ReportCreateActivity.PHONE)?.replace("[^A-Za-z0-9]".toRegex(), "")
            // String concatenation turns a missing name part into the text "null".
            req.driverName = stepData.getString(ReportCreateActivity.FIRST_NAME) + " " + stepData.getString(ReportCreateActivity.LAST_NAME)
            val location: Location? = stepData.getParcelable(ReportCreateActivity.LATLNG)
            // Going through the Double's string form keeps the printed decimal, so 41.5 becomes
            // exactly 41.5 rather than its binary expansion.
            req.latitude = location?.let { BigDecimal(it.latitude.toString()) }
            req.longitude = location?.let { BigDecimal(it.longitude.toString()) }

            req.accountCode = DriverPreferencesHelper.getInstance().getDriverCustomer().customerNumber
            try {
                val gcd = context?.let { Geocoder(it) }
                // With no location the lookup uses 0.0, 0.0, and only the first match is
                // requested.
                val addresses: List<Address>? = gcd?.getFromLocation(
                    location?.latitude ?: 0.0,
                    location?.longitude ?: 0.0,
                    1
                )
                if (addresses != null && addresses.isNotEmpty()) {
                    req.city = addresses[0].locality
                    req.state = Util.getAbbreviationByState(addresses[0].adminArea)
                    // Joins house number and street, so "12" and "Main St" give "12 Main St". A
                    // missing house number leaves a leading space.
                    req.address = StringBuilder().append(if ((addresses[0].subThoroughfare == null)) "" else addresses[0].subThoroughfare).append(" ").append(addresses[0].thoroughfare).toString()
                    report?.putString("ZIPCODE", addresses[0].postalCode)
                }
            } catch (ignored: IOException) {
            }
            // An IOException from the Geocoder leaves city, state and address null, and the
            // request is still returned.
            req
        }
    }

    /**
     * Step validity is whatever the inherited networkObservable emits.
     */
    override fun getValidObservable(): Observable<Boolean> {
        return networkObservable
    }

    override fun onBecameVisible() {
        Util.setTitle(
            activity,
            "24/7 ROADSIDE"
        )
        setBackButton(BaseFragment.BackButtonType.BACK)
    }

    /**
     * Returns null when the number key is absent from stepData or the unit type is null, which
     * leaves that unit out of the request. An unknown type leaves unitCategory unset. Each
     * complaint's extra becomes the complaint text, its name the category and its complaints list
     * the subcategories.
     */
    private fun readUnitDetails(stepData: Bundle, type: String?, numberKey: String, complaintsFormat: String): VehicleIncident? {
        if (!stepData.containsKey(numberKey) || type == null) {
            return null;
        }
        val unit = VehicleIncident()
        // The matching non-Branetor flag decides whether the upper-cased number goes to
        // nonContractUnitNumber or to unitNumber.
        if (numberKey == ReportCreateActivity.MAIN_UNIT_NUMBER) {
            if (report?.getBoolean(ReportCreateActivity.MAIN_NON_BRANETOR, false) == true) {
                unit.nonContractUnitNumber = stepData.getString(numberKey)?.uppercase(Locale.getDefault())
            } else {
                unit.unitNumber = stepData.getString(numberKey)?.uppercase(Locale.getDefault())
            }
        } else if (numberKey == ReportCreateActivity.ADDITIONAL_UNIT_NUMBER) {
            if (report?.getBoolean(ReportCreateActivity.ADDITIONAL_NON_BRANETOR, false) == true) {
                unit.nonContractUnitNumber = stepData.getString(numberKey)?.uppercase(Locale.getDefault())
            } else {
                unit.unitNumber = stepData.getString(numberKey)?.uppercase(Locale.getDefault())
            }
        }

        when (type) {
            "truck" -> unit.unitCategory = VehicleIncident.UnitCategoryEnum.TRUCK
            "tractor" -> unit.unitCategory = VehicleIncident.UnitCategoryEnum.TRACTOR
            "trailer" -> unit.unitCategory = VehicleIncident.UnitCategoryEnum.TRAILER
        }
        val complaints = stepData.getParcelableArrayList<Complaint>(complaintsFormat)
        complaints?.let { complaints ->
            complaints.forEach { complaint ->
                val mobile = ComplaintMobile()
                mobile.complaint = complaint.extra
                mobile.complaintCategory = complaint.name
                mobile.complaintSubcategorys = complaint.complaints
                unit.complaints?.add(mobile)
            }
        }
        return unit
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held. Later binding accesses are
        // null-safe and do nothing.
        binding = null
    }

    /**
     * Asks for confirmation before calling the roadside number, and does nothing when the fragment
     * has no activity.
     */
    fun call() {
        activity?.let {
            CallDialogFragment.newInstance(
                Uri.parse(it.getString(R.string.roadside_assistance_phone_number)),
                it.getString(R.string.call_roadside_confirmation_title),
                it.getString(R.string.call_roadside_confirmation)
            ).show(it.supportFragmentManager, "dialog")
        }
    }
}
