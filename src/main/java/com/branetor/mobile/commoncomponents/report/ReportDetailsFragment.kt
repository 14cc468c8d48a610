/*
 * Shows one service report's details in a sliding bottom panel over a map, hosted inside a parent
 * ReportFragment. newInstance stores the report number in the arguments, afterViews reads it back,
 * and loadAndShow asks ReportViewModel for the report; its observer fills the views through
 * bindData and then asks ReportDetailsViewModel for the unit's details, whose failure hides the
 * unit buttons. Every panel state change goes through moveStatus, which moves the parent's header
 * and recenters the map. Three collapsible sections share a count of open sections that expands
 * the panel whenever one opens. The view binding is usable only between onViewCreated and
 * onDestroyView.
 */
package com.branetor.mobile.commoncomponents.report

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.transition.TransitionManager

import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.client.api.SosReportsApi
import com.branetor.mobile.commoncomponents.client.model.LocationTypeValue
import com.branetor.mobile.commoncomponents.client.model.SosDetails
import com.branetor.mobile.commoncomponents.client.model.UnitDetails
import com.branetor.mobile.commoncomponents.client.net.Service
import com.branetor.mobile.commoncomponents.databinding.ReportDetailsBottomSheetBinding
import com.branetor.mobile.commoncomponents.di.Injectable
import com.branetor.mobile.commoncomponents.feature.unitdetails.activity.UnitActivity2
import com.branetor.mobile.commoncomponents.feature.unitdetails.fragments.UnitFragment2
import com.branetor.mobile.commoncomponents.fragments.AnalyticsAwareFragment
import com.branetor.mobile.commoncomponents.fragments.CallDialogFragment
import com.branetor.mobile.commoncomponents.fragments.LoadingFragment2
import com.branetor.mobile.commoncomponents.fragments.MapDetailsFragment2
import com.branetor.mobile.commoncomponents.singletons.FastClicksChecker
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper
import com.branetor.mobile.commoncomponents.util.FirebaseConstants
import com.branetor.mobile.commoncomponents.util.MILES_TO_KM
import com.branetor.mobile.commoncomponents.util.Modules
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory
import com.branetor.mobile.commoncomponents.views.Info
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState

import io.reactivex.rxjava3.core.Observable

import java.math.BigDecimal
import java.math.RoundingMode

import javax.inject.Inject

import org.apache.commons.lang3.StringUtils
import org.apache.commons.text.WordUtils

/**
 * ReportDetailsFragment displays detailed information about a service report.
 * It is hosted within a sliding panel on the map to show contextual breakdown data.
 */
@Injectable
open class ReportDetailsFragment : MapDetailsFragment2(), AnalyticsAwareFragment,
    ReportFragment.StatusDataCallback, ReportFragment.FragmentPagerLifecycle {
    
    /**
     * Holds the view binding only while the view exists; it is set in onViewCreated and cleared in
     * onDestroyView.
     */
    private var _binding: ReportDetailsBottomSheetBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroyView, so click listeners and observers
     * must only run while the view is alive.
     */
    private val binding get() = _binding!!
    lateinit var infoContainer: ViewGroup

    /**
     * Number of collapsible sections currently open; performDropdownCLick raises it on open and
     * lowers it on close.
     */
    private var openDropndown = 0
    /**
     * The open-section count after the previous toggle; comparing it with openDropndown tells
     * whether the last toggle opened a section.
     */
    private var prevOpenDropdown = 0

    @Inject
    lateinit var reportDetailsVMFactory: ViewModelFactory<ReportDetailsViewModel>
    
    /**
     * Read from the arguments in afterViews; loadAndShow makes no request while it is null.
     */
    private var reportNumber: String? = null
    /**
     * Created with the default provider factory in onViewCreated and supplies the report and unit
     * LiveData observed here.
     */
    private lateinit var viewModel: ReportViewModel
    private val firstRun = true
    /**
     * Created on first use with the injected factory, so it must not be touched before injection
     * has run.
     */
    private val vm: ReportDetailsViewModel by lazy {
        ViewModelProvider(this, reportDetailsVMFactory)[ReportDetailsViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // binding and viewModel are assigned before setUpObservers because both observers read
        // them.
        _binding = ReportDetailsBottomSheetBinding.bind(view)
        infoContainer = binding.infoContainer

        viewModel = ViewModelProvider(this)[ReportViewModel::class.java]

        setUpObservers()

        super.onViewCreated(view, savedInstanceState)
    }

    private fun setUpObservers() {
        observeSosDetails()
        observeUnitDetails()
    }

    private fun observeSosDetails() {
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // never touch a cleared binding.
        viewModel.sosDetailsLiveData.observe(viewLifecycleOwner, object : LoadingFragment2.OverlayObserver<SosDetails>() {
            override fun showData(t: SosDetails) {
                bindData(t)
                // The unit lookup starts only after a report arrives, because the unit number
                // comes from the report; it may be null.
                getUnitDetailsData(t.unitDetails?.unitNumber)
            }
        })
    }

    private fun observeUnitDetails() {
        viewModel.unitDetailsLiveData.observe(viewLifecycleOwner, object : LoadingFragment2.OverlayObserver<UnitDetails>() {
            // A successful unit load needs no action here; only a failure changes the UI.
            override fun showData(t: UnitDetails) {}
            
            override fun onError(e: Throwable) {
                // Without unit data the detail and history screens cannot open, so both buttons
                // are hidden.
                binding.partUnit.unitDetailsButton.visibility = View.GONE
                binding.partUnit.unitHistoryButton.visibility = View.GONE
            }
        })
    }

    override fun onDestroyView() {
        // The binding is cleared before super so no later callback can reach views of a destroyed
        // layout.
        _binding = null
        super.onDestroyView()
    }

    override fun getBottomLayoutRes(): Int {
        return R.layout.report_details_bottom_sheet
    }

    override fun preloadData(args: Bundle?): Observable<SosDetails> {
        // Requires arguments to be set, as newInstance does; without them this line throws.
        val reportNumber = args!!.getString(REPORT_NUMBER_ARG)
        return Service
            .getService(SosReportsApi::class.java)
            .getSosDetails(reportNumber)
    }

    override fun afterViews() {
        super.afterViews()
        
        reportNumber = arguments?.getString(REPORT_NUMBER_ARG)
        setSlidingView(binding.slidingScrollView)
        setHeaderView(binding.header)
        
        // Each section header logs a tap event with a content level and event name, then toggles
        // its section.
        binding.breakdownButton.setOnClickListener { v: View? ->
            val bundle = Bundle()
            bundle.putString("content_levels", "24_7_details")
            bundle.putString("event_name", "roadside_breakdown")
            firebaseLogger!!.logBundle(FirebaseConstants.TAP, bundle)
            performDropdownCLick(binding.partBreakdownOverview.breakdownPart, binding.breakdownButton, binding.arrowBreakdown)
        }
        
        binding.unitsButton.setOnClickListener { v: View? ->
            val bundle = Bundle()
            bundle.putString("content_levels", "24_7_details")
            bundle.putString("event_name", "roadside_unit")
            firebaseLogger!!.logBundle(FirebaseConstants.TAP, bundle)
            performDropdownCLick(binding.partUnit.unitsPart, binding.unitsButton, binding.arrowUnit)
        }
        
        binding.companyInfoButton.setOnClickListener { v: View? ->
            val bundle = Bundle()
            bundle.putString("content_levels", "24_7_details")
            bundle.putString("event_name", "roadside_company")
            firebaseLogger!!.logBundle(FirebaseConstants.TAP, bundle)
            performDropdownCLick(binding.partCompanyInfo.companyPart, binding.companyInfoButton, binding.arrowCompany)
        }
        
        binding.header.setOnClickListener { v: View? ->
            if (slidingLayout!!.panelState == PanelState.COLLAPSED) {
                slidingLayout!!.panelState = PanelState.ANCHORED
            } else if (slidingLayout!!.panelState == PanelState.EXPANDED || slidingLayout!!.panelState == PanelState.ANCHORED) {
                // Scrolling to the top first means the content starts at its beginning the next
                // time the panel opens.
                binding.slidingScrollView.fullScroll(ScrollView.FOCUS_UP)
                slidingLayout!!.panelState = PanelState.COLLAPSED
            }
        }
        
        // The collapsed panel height is given in dp and converted to pixels for the current screen
        // density.
        slidingLayout?.panelHeight = Util.dpToPx(123, resources.displayMetrics)
        loadAndShow()
    }

    override fun getSlidingListener(map: View): SlidingUpPanelLayout.PanelSlideListener? {
        return object : MapDetailsFragment2.SlidingListener(map) {
            override fun onPanelStateChanged(panel: View?, previousState: PanelState?, newState: PanelState?) {
                // Throws if the library reports a null new state.
                moveStatus(newState!!)
            }
        }
    }

    /**
     * Moves the parent report header according to the panel state and recenters the map.
     */
    fun moveStatus(newState: PanelState) {
        // The parent must be a ReportFragment; a null parent fails on the non-null assertion and
        // any other type fails the cast. Collapsed and expanded raise the header, anchored lowers
        // it, and other states only recenter the map.
        if (newState == PanelState.COLLAPSED || newState == PanelState.EXPANDED) {
            (parentFragment as ReportFragment?)!!.moveHeaderStuffUp(true)
        }
        if (newState == PanelState.ANCHORED) {
            (parentFragment as ReportFragment?)!!.moveHeaderStuffUp(false)
        }
        centerMapOnPoint()
    }

    /**
     * Handles the dropdown expand/collapse logic for each section.
     */
    private fun performDropdownCLick(part: View, button: View, image: ImageView) {
        // The event is sent before the visibility toggle because sendExpandCollapseEvent reads the
        // current visibility to choose between Expanded and Collapsed.
        if (arguments?.getBoolean("TRACK_ANALYTICS") == true) {
            sendExpandCollapseEvent(part)
        }
        
        if (part.visibility == View.GONE) {
            openDropndown++
            button.isSelected = true
            
            // Starting a delayed transition on the content root animates the layout change caused
            // by the visibility switch that follows.
            contentRoot?.let { TransitionManager.beginDelayedTransition(it) }
            part.visibility = View.VISIBLE
            
            image.animate()
                .rotation(-180f)
                .setDuration(300)
        } else {
            openDropndown--
            button.isSelected = false
            
            contentRoot?.let { TransitionManager.beginDelayedTransition(it) }
            part.visibility = View.GONE
            
            image.animate()
                .rotation(0f)
                .setDuration(300)
        }
        // Only an opening raises the count, so only opening expands the panel. Example: opening a
        // section moves the count from 0 to 1, 0 < 1 and the panel expands; closing it moves the
        // count back to 0 and leaves the panel state as it is.
        if (prevOpenDropdown < openDropndown) {
            slidingLayout!!.panelState = PanelState.EXPANDED
        }
        prevOpenDropdown = openDropndown
        // The header position is re-applied for whatever state the panel is in after the toggle.
        moveStatus(slidingLayout!!.panelState)
    }
    
    override fun loadAndShow() {
        showLoading(true)
        // The local copy lets the compiler treat the mutable property as non-null inside the
        // check.
        val reportNumber = reportNumber
        if (reportNumber != null) {
            viewModel.getSosDetails(reportNumber)
        }
    }
    
    private fun getUnitDetailsData(unitNumber: String?) {
        // Registers the observer and then triggers the load; the view model's result reaches
        // showData or onError.
        vm.unitDetailsData.observe(viewLifecycleOwner, object : LoadingFragment2.OverlaySubscriber<UnitDetails>(false) {
            public override fun showData(data: UnitDetails) {
                showLoading(false)
            }

            override fun onError(e: Throwable) {
                // Routes errors to doOnError so both error paths hide the loading overlay and the
                // unit buttons in the same way.
                doOnError(e)
            }
            
            public override fun doOnError(e: Throwable) {
                showLoading(false)
                binding.partUnit.unitDetailsButton.visibility = View.GONE
                binding.partUnit.unitHistoryButton.visibility = View.GONE
            }
        })
        vm.getUnitDetails(unitNumber)
    }

    /**
     * Binds the SOS details data to the UI components.
     * @param data The SosDetails object containing report information.
     */
    internal fun bindData(data: SosDetails) {
        // The map is added first; repositionMap below moves it only when coordinates are present.
        addMap()
        if (data.address != null) {
            binding.incidentAddress.text = WordUtils.capitalizeFully(data.address) + ","
        }
        // City is title-cased and state upper-cased, e.g. "SPRING FIELD" and "il" become "Spring
        // Field, IL".
        binding.incidentCityState.text = WordUtils.capitalizeFully(data.city) + ", " + StringUtils.upperCase(data.state)
        binding.unitNumber.setValue(if (data.unitDetails?.unitNumber != null) data.unitDetails!!.unitNumber else null)
        binding.complaint.setValue(data.complaint)
        binding.reportNum.setValue(data.reportNumber)
        
        // The breakdown section and its button exist only for completed reports; other statuses
        // hide the button.
        if (data.status == SosDetails.StatusEnum.COMPLETE) {
            binding.breakdownButton.visibility = View.VISIBLE 
            addLabeledText(binding.partBreakdownOverview.cause, data.cause != null && data.cause!!.isNotEmpty(), data.cause)
            addLabeledText(binding.partBreakdownOverview.correction, data.correction != null && data.correction!!.isNotEmpty(), data.correction)
            // Shown only when both code and description are non-empty, joined as "code
            // description".
            addLabeledText(binding.partBreakdownOverview.componentDesc, !StringUtils.isEmpty(data.componentDescription) && !StringUtils.isEmpty(data.componentCode), data.componentCode + " " + data.componentDescription)
            addLabeledText(binding.partBreakdownOverview.rollTime, data.rollTime != null, Util.asDate(data.rollTime) + " " + Util.asTime(data.rollTime))
            // The null check matters because the string is built even for a null value, giving
            // "null minutes"; with the flag false, addLabeledText hides the row instead.
            addLabeledText(binding.partBreakdownOverview.handleTime, data.handleTime != null, data.handleTime?.toString() + " " + getString(R.string.minutes))
            addLabeledText(binding.partBreakdownOverview.downTime, data.customerDowntime != null, data.customerDowntime?.toString() + " " + getString(R.string.minutes))
            addLabeledText(binding.partBreakdownOverview.reason, data.downtimeAdjustmentReason != null && data.downtimeAdjustmentReason!!.isNotEmpty(), data.downtimeAdjustmentReason)
        } else {
            binding.breakdownButton.visibility = View.GONE
        }
        
        if (data.unitDetails != null) {
            // The reading is treated as miles: it is shown rounded when the user prefers miles and
            // converted to kilometres otherwise.
            val rawMileage = data.unitDetails!!.currentOdometerReading
            var mileage: String
            mileage = if (rawMileage == null) {
                ""
            } else if (PreferencesHelper.getInstance().isMiles()) {
                // HALF_UP rounding to a whole number, e.g. 1234.5 becomes "1235" followed by the
                // short unit text.
                rawMileage.setScale(0, RoundingMode.HALF_UP).toPlainString() + " " + Util.getShortUnitText(requireContext())
            } else {
                // Multiplying by MILES_TO_KM and then rounding keeps the kilometre value a whole
                // number.
                val inKm = rawMileage.multiply(BigDecimal(MILES_TO_KM.toDouble())).setScale(0, RoundingMode.HALF_UP)
                inKm.toPlainString() + " " + Util.getShortUnitText(requireContext())
            }
            binding.partUnit.mileage.setValue(mileage)
            
            if (!StringUtils.isEmpty(data.unitDetails!!.unitDescription)) {
                binding.partUnit.description.setValue(data.unitDetails!!.unitDescription)
            } else {
                binding.partUnit.description.visibility = View.GONE
            }
            
            binding.partUnit.make.setValue(extractMakeField(data.unitDetails!!))
            binding.partUnit.model.setValue(data.unitDetails!!.model)
        }
        
        // These rows are always allowed, so a row is hidden only when its text is null or empty.
        addLabeledText(binding.partCompanyInfo.companyName, true, data.companyName)
        addLabeledText(binding.partCompanyInfo.driverName, true, data.driverName)
        addLabeledText(binding.partCompanyInfo.driverPhone, true, data.driverPhone)
        // Runs after addLabeledText so it can hide the row or restyle it as a tappable link
        // depending on the number.
        initPhoneField(binding.partCompanyInfo.driverPhone, data.driverPhone)
        addLabeledText(binding.partCompanyInfo.serviceLocation, true, extractLocationAddress(data))

        val gpsLocation = data.gpsLocation
        // The map moves only when both coordinates are present.
        if (gpsLocation != null && gpsLocation.longitude != null && gpsLocation.latitude != null) {
            repositionMap(gpsLocation.latitude!!.toDouble(), gpsLocation.longitude!!.toDouble())
        }

        if (data.unitDetails != null && data.unitDetails!!.unitNumber != null) {
            // Both buttons share this one Intent; each click overwrites INITIAL_TAB just before
            // launching, so the last tapped button decides the tab.
            val intent = Intent(context, UnitActivity2::class.java)
            intent.putExtra("UNIT_NUMBER", data.unitDetails!!.unitNumber)
            intent.putExtra("SHOW_SERVICE_REQUEST", true)
            intent.putExtra("PRODUCT_CATEGORY", if (data.unitDetails != null && data.unitDetails!!.contractType != null) data.unitDetails!!.contractType!!.category else null)
            binding.partUnit.unitDetailsButton.setOnClickListener { v: View? ->
                if (!FastClicksChecker.checkClick(v)) return@setOnClickListener
                intent.putExtra("INITIAL_TAB", UnitFragment2.Tabs.DETAILS)
                navigator!!.launchOverviewActivity(intent)
            }
            binding.partUnit.unitHistoryButton.setOnClickListener { v: View? ->
                if (!FastClicksChecker.checkClick(v)) return@setOnClickListener
                intent.putExtra("INITIAL_TAB", UnitFragment2.Tabs.HISTORY)
                navigator!!.launchOverviewActivity(intent)
            }
        } else {
            // Without a unit number the buttons stay visible but do nothing.
            binding.partUnit.unitDetailsButton.isClickable = false
            binding.partUnit.unitHistoryButton.isClickable = false
        }

        // Fleet transitions are shown only when the My Fleet module is enabled
        binding.partUnit.fleetTransitionsLayout.visibility = if (Modules.isEnabled("My Fleet")) View.VISIBLE else View.GONE


        if (data.status != null) {
            binding.statusView.visibility = View.VISIBLE
            binding.statusText.text = Util.convertReportStatusToString(requireContext(), data.status)
            // Icons are set only while the fragment is attached to an activity; statuses not
            // listed keep whatever icon the view already has.
            if (activity != null) {
                when (data.status) {
                    SosDetails.StatusEnum.COMPLETE -> binding.statusText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.circle_green, 0, 0, 0)
                    SosDetails.StatusEnum.SERVICE_PROVIDER_ASSIGNED -> binding.statusText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.circle_blue, 0, 0, 0)
                    SosDetails.StatusEnum.SERVICE_PROVIDER_ON_SITE -> binding.statusText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.circle_green, 0, 0, 0)
                    SosDetails.StatusEnum.PROGRESS -> binding.statusText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.circle_yellow, 0, 0, 0)
                    else -> {
                    }
                }
            }
        } else {
            binding.statusView.visibility = View.GONE
        }
        
        // After binding, the panel opens to its anchored height.
        slidingLayout?.panelState = PanelState.ANCHORED
    }

    /**
     * Combines year and make into a single display string.
     */
    private fun extractMakeField(unitDetails: UnitDetails): String {
        val year = unitDetails.year
        val make = unitDetails.make
        // Examples: year 2019 and make "Make" give "2019 Make"; only 2019 gives "2019"; only a
        // make gives that make; neither gives an empty string.
        return if (year != null && make != null) {
            year.toString() + " " + make
        } else year?.toString() ?: (unitDetails.make ?: "")
    }

    /**
     * Gets the current address from the report details.
     */
    internal fun extractLocationAddress(sosDetails: SosDetails): String? {
        // Null when the report has no unit details.
        return sosDetails.unitDetails?.serviceLocationDisplay
    }

    /**
     * Finds the most relevant contact phone for the service location.
     */
    internal fun extractLocationPhone(sosDetails: SosDetails): String? {
        var service: String? = null
        var rental: String? = null
        var generic: String? = null
        
        // Returns null when there are no unit details, no service location or no location types.
        if (sosDetails.unitDetails != null && sosDetails.unitDetails!!.serviceLocation != null && !sosDetails.unitDetails!!.serviceLocation!!.locationTypes.isEmpty()) {
            for (type in sosDetails.unitDetails!!.serviceLocation!!.locationTypes) {
                // Within each kind a later entry overwrites an earlier one. Entries with no type
                // or another type count as generic.
                if (type.locationType != null && type.locationType!!.type == LocationTypeValue.TypeEnum.SERVICE) {
                    service = type.phone
                } else if (type.locationType != null && type.locationType!!.type == LocationTypeValue.TypeEnum.RENTAL) {
                    rental = type.phone
                } else {
                    generic = type.phone
                }
            }
            if (service == null) {
                // Priority is service, then generic, then rental.
                service = generic ?: rental
            }
        }
        return service
    }

    /**
     * Initializes a phone view to allow calling directly from the app.
     */
    internal fun initPhoneField(driverPhoneView: Info?, driverPhone: String?) {
        // A null or empty phone hides the row and leaves it without a click action.
        if (TextUtils.isEmpty(driverPhone)) {
            driverPhoneView!!.visibility = View.GONE
            return
        }
        // Keeps only digits and dots, e.g. "(555) 123-4567" becomes "5551234567".
        val phoneNumber = driverPhone!!.replace("[^\\d.]".toRegex(), "")
        // Only exactly 10 characters become a link. Because dots survive, "555.123.4567" has 12
        // characters and stays plain black text with no click action.
        if (phoneNumber.length != 10) {
            driverPhoneView!!.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_252B30))
        } else {
            driverPhoneView!!.setTextColor(ContextCompat.getColor(requireContext(), Util.getAttrValue(requireContext().theme, R.attr.colorTextLink).toInt()))
            driverPhoneView.setOnClickListener { view: View ->
                if (!FastClicksChecker.checkClick(view)) return@setOnClickListener
                // The dial URI uses the stripped digits, while the dialog shows the original text.
                CallDialogFragment.newInstance(Uri.parse("tel:$phoneNumber"), "", driverPhone)
                    .show(requireActivity().supportFragmentManager, "dialog")
                if (arguments?.getBoolean("TRACK_ANALYTICS") == true) {
                    firebaseLogger?.logPhoneEvent(phoneNumber)
                }
            }
        }
    }

    internal fun addLabeledText(info: Info?, canBeDisplayed: Boolean, text: String?) {
        // A row is shown only when the caller allows it and the text is non-empty; a null info
        // view throws on either branch.
        if (canBeDisplayed && !TextUtils.isEmpty(text)) {
            info!!.setValue(text)
            info.visibility = View.VISIBLE
        } else {
            info!!.visibility = View.GONE
        }
    }

    /**
     * Adds the content level and name used to tag this screen's analytics events.
     */
    override fun addFragmentData(data: Bundle) {
        data.putString("content_levels", "road assistance")
        data.putString("content_name", "report details")
    }

    override fun onStatusDataLoaded(showed: Boolean) {
        // One second after status data loads, the panel is anchored if it still exists; the
        // Handler posts to the calling thread's looper.
        Handler().postDelayed({ if (slidingLayout != null) slidingLayout!!.setPanelState(PanelState.ANCHORED) }, 1000)
    }

    public override fun onPauseFragment() {
        // When the pager moves away, the map is recentered and the parent's header is lowered,
        // matching the anchored position.
        centerMapOnPoint()
        (parentFragment as ReportFragment?)?.moveHeaderStuffUp(false)
    }

    override fun onNetworkEstablished() {
        super.onNetworkEstablished()
        val reportFragment: ReportFragment? = parentFragment as ReportFragment?
        if (reportFragment != null) {
            reportFragment.onNetworkEstablished()
            // Assumes the sliding layout exists whenever the parent is present, and re-applies the
            // header position for the current panel state.
            moveStatus(slidingLayout!!.panelState)
        }
    }

    override fun onNetworkFailure() {
        super.onNetworkFailure()
        (parentFragment as ReportFragment?)?.onNetworkFailure()
    }

    public override fun onResumeFragment() {
        // Re-applies the header position when the pager returns to this page, if the panel has
        // been set up.
        if (slidingLayout != null) {
            moveStatus(slidingLayout!!.panelState)
        }
    }

    private fun sendExpandCollapseEvent(part: View) {
        // Called before the toggle, so GONE here means the section is about to expand.
        val action = if (part.visibility == View.GONE) "Expanded Section" else "Collapsed Section"
        var label: String? = null
        
        when (part.id) {
            R.id.partBreakdownOverview -> label = ANALYTICS_PART_BREAKDOWN
            R.id.partUnit -> label = ANALYTICS_PART_UNIT
            R.id.partCompanyInfo -> label = ANALYTICS_PART_COMPANY
            else -> label = ""
        }

        firebaseLogger?.logStandardEvent("UX", action, label)
    }

    companion object {
        const val ANALYTICS_PART_BREAKDOWN = "Breakdown overview"
        const val ANALYTICS_PART_UNIT = "Unit information"
        const val ANALYTICS_PART_COMPANY = "Company information"
        /**
         * Shared by newInstance, preloadData and afterViews, so all three read the same argument.
         */
        const val REPORT_NUMBER_ARG = "REPORT_NUMBER"

        /**
         * Creates a new instance of ReportDetailsFragment.
         * @param reportNumber Unique identifier for the report.
         * @param trackAnalytics Whether to log analytics events for this instance.
         */
        fun newInstance(reportNumber: String, trackAnalytics: Boolean = false): ReportDetailsFragment {
            val args = Bundle()
            args.putString(REPORT_NUMBER_ARG, reportNumber)
            // Read by performDropdownCLick and initPhoneField; when false, section toggles and
            // phone taps log no events, though tap events from the section headers are still
            // logged.
            args.putBoolean("TRACK_ANALYTICS", trackAnalytics)
            val fragment = ReportDetailsFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
