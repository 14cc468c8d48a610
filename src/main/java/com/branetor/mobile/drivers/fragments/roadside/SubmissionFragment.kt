/*
 * Shows a read-only summary of the last submitted roadside report in a sliding panel over a map
 * with all gestures turned off. afterViews sizes the panel and the map, then calls loadAndShow.
 * That runs preloadData, which parses the stored JSON on an io thread and delivers the report on
 * the main thread to bindData. bindData fills the address, the complaint groups and the driver
 * details through the view binding, then moves the map to the stored coordinates. A parse failure
 * reaches the subscriber's onError and is logged as a warning.
 */
package com.branetor.mobile.drivers.fragments.roadside

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.JsonNode
import com.google.android.gms.maps.UiSettings
import com.branetor.mobile.commoncomponents.FirebaseLogger
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.fragments.LoadingFragment2
import com.branetor.mobile.commoncomponents.fragments.MapDetailsFragment2
import com.branetor.mobile.commoncomponents.singletons.Mapper
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.drivers.R
import com.branetor.mobile.drivers.databinding.FragmentSubmissionBinding
import com.branetor.mobile.drivers.singletons.DriverPreferencesHelper
import com.sothree.slidinguppanel.SlidingUpPanelLayout

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.ArrayList

import org.apache.commons.lang3.StringUtils

open class SubmissionFragment : MapDetailsFragment2() {

    /**
     * Assigned in onViewCreated before the superclass call and cleared in onDestroyView. It is
     * null outside that window, so every use goes through safe calls.
     */
    private var binding: FragmentSubmissionBinding? = null
    public override fun getBottomLayoutRes() = R.layout.fragment_submission

    public override fun receiveNetworkEvents() = false

    /**
     * fromCallable turns a JsonProcessingException from the parse into an onError signal instead
     * of a thrown exception. The file read runs off the main thread, and args is ignored.
     */
    public override fun preloadData(args: Bundle?) = Observable.fromCallable { getStoredReport() }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())!!

    /**
     * Reads the reportSubmitted string from driver preferences and maps it with the shared Jackson
     * mapper. Being open and protected, a subclass can supply the report another way.
     */
    @Throws(JsonProcessingException::class)
    protected open fun getStoredReport(): StoredReport =
        Mapper.get().readValue(DriverPreferencesHelper.getInstance().reportSubmitted, StoredReport::class.java)


    fun bindData(data: StoredReport) {

        // The map is added first; repositionMap at the end then moves it to the stored lat/lng.
        addMap()

        binding?.incidentAddress?.text = data.address

        // Each part is appended only when non-null. For example, city "Austin", state null and
        // postal "78701" give "Austin, 78701", while state "TX" alone gives "TX " with a trailing
        // space.
        val cityState = StringBuilder()
        data.city?.let {
            cityState.append(it).append(", ")
        }
        data.state?.let {
            cityState.append(it).append(" ")
        }
        data.postalCode?.let {
            cityState.append(it)
        }
        binding?.incidentCityState?.text = cityState.toString()

        // The main group is always filled and made visible, even when its fields are null.
        binding?.mainComplaintsViewGroup?.let {
            initComplaints(it, data.mainType, data.mainNumber, data.mainComplaints)
        }

        if (data.addType != null) {
            binding?.additionalComplaintsViewGroup?.let {
                initComplaints(it, data.addType, data.addNubmer, data.addComplaints)
            }
        }

        // A null company name hides the row entirely rather than showing it blank.
        if (data.companyName == null) {
            binding?.companyInfo?.visibility = View.GONE
        } else {
            binding?.companyInfo?.setValue(data.companyName)
        }

        binding?.firstNameInfo?.setValue(data.driverName)
        binding?.lastNameInfo?.setValue(data.driverLastName)
        binding?.phoneInfo?.setValue(data.driverPhone)

        repositionMap(data.lat, data.lng)
    }

    private fun initComplaints(
        complaintsViewGroup: ViewGroup,
        type: String?,
        number: String?,
        complaints: ArrayList<Complaint>?
    ) {
        complaintsViewGroup.visibility = View.VISIBLE

        // A null or empty number gives a title from the type alone, and "$type" renders a null
        // type as "null". Otherwise the first letter is capitalized, so type "truck" with number
        // "123" becomes "Truck: 123".
        val complaintTitle = if (number == null || number.ifEmpty { null } == null) {
            "$type"
        } else {
            StringUtils.capitalize(type) + ": " + number
        }

        addComplaintTitle(complaintsViewGroup, complaintTitle)
        // Numbering shown to the user is 1-based: the first complaint is labelled "1".
        complaints?.withIndex()?.forEach { indexedValue ->
            addFirstLevelComplaint(complaintsViewGroup, indexedValue.index + 1, indexedValue.value)
        }
    }

    /**
     * Inflates one numbered complaint card. The complaints and extra views are filled only when
     * there is data, so otherwise they keep their layout defaults.
     */
    private fun addFirstLevelComplaint(container: ViewGroup, index: Int, data: Complaint) {
        val child = LayoutInflater.from(context)
            .inflate(R.layout.view_complaint_first, container, false)
        (child.findViewById<View>(R.id.complaintHeader) as TextView).text = data.name
        (child.findViewById<View>(R.id.number) as TextView).text = "$index"

        val complaints = data.complaints
        if (complaints != null && complaints.isNotEmpty()) {
            (child.findViewById<View>(R.id.complaints) as TextView).text =
                complaints.joinToString("\n").replace("\"", "")
        }

        // The extra view becomes visible only for non-empty text.
        if (data.extra?.isNotEmpty() == true) {
            (child.findViewById<View>(R.id.extra) as TextView).apply {
                visibility = View.VISIBLE
                text = data.extra
            }
        }

        container.addView(child)
    }

    private fun addComplaintTitle(container: ViewGroup, title: String?) {
        val child = LayoutInflater.from(context)
            .inflate(R.layout.view_complaint_title, container, false) as TextView
        child.text = title
        container.addView(child)
    }

    private fun addComplaint(container: ViewGroup, item: JsonNode) {
        val child = LayoutInflater.from(context)
            .inflate(R.layout.view_complaint_item, container, false) as TextView
        // Jackson's textValue() returns null for non-textual nodes, which leaves the view empty.
        child.text = item.textValue()
        container.addView(child)
    }

    override fun onBecameVisible() {
        Util.setTitle(activity, R.string.fragment_submission)
        setBackButton(BaseFragment.BackButtonType.CROSS)
    }

    /**
     * Returning null registers no slide listener for the panel.
     */
    override fun getSlidingListener(map: View): SlidingUpPanelLayout.PanelSlideListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentSubmissionBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun afterViews() {
        // Panel takes 60% of the screen height minus a small offset
        val height = resources.displayMetrics.heightPixels * 60 / 100 - Util.dpToPx(10, resources.displayMetrics)

        // For a 2000 px tall screen: 2000*60/100 = 1200, minus 10dp (30 px at density 3) gives
        // 1170 px.
        slidingLayout?.setPanelHeight(height)

        val params = map?.layoutParams as ViewGroup.MarginLayoutParams
        // Setting the map's bottom margin to the panel height keeps the visible map area above the
        // collapsed panel.
        params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, height)
        map?.layoutParams = params

        slidingLayout?.anchorPoint = 1.0f

        // Panel height, map margin and anchor point are all set before super.afterViews runs.
        super.afterViews()

        binding?.slidingScrollView?.let {
            setSlidingView(it)
        }

        binding?.header?.let {
            setHeaderView(it)
        }

        // The panel is collapsed only after the sliding and header views have been registered.
        slidingLayout?.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)

        loadAndShow()
    }

    override fun setupMapUI(settings: UiSettings) {
        settings.setAllGesturesEnabled(false)
        settings.setMapToolbarEnabled(false)
    }

    override fun loadAndShow() {
        // showData receives the parsed report and binds it into the views.
        preloadData(null).subscribe(object : LoadingFragment2.OverlaySubscriber<StoredReport>() {
            override fun showData(details: StoredReport) {
                if (details != null) {
                    bindData(details)
                }
            }

            // Base error handling runs first, then a warning is logged saying the report couldn't
            // be parsed.
            override fun onError(e: Throwable) {
                super.onError(e)
                FirebaseLogger.logWarning(5, "READ DATA", "Can't parse stored report")
            }
        }.setWaitForMapDuration(300))
    }
}
