/*
 * Shows the service providers of active roadside reports as markers on a Google map, with a
 * swipeable pager of provider cards kept in step with the map. Report progress from the shared
 * report view model yields report ids, which the provider map view model turns into provider
 * details; demo users get their details from a separate demo feed. prepareProviderMap picks the
 * list for this tab into reportStatusList, bindAdapter builds the cards, and each page selection
 * redraws the markers and moves the camera. Positions in reportStatusList are shared by pager
 * pages and marker tags, and onCreateView must set mapFragment before onViewCreated uses it.
 */
package com.branetor.mobile.roadside.progress.providermap

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.branetor.mobile.commoncomponents.client.model.ServiceProviderMapDetails
import com.branetor.mobile.commoncomponents.di.Injectable
import com.branetor.mobile.commoncomponents.fragments.LoadingFragment2
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.commoncomponents.util.gone
import com.branetor.mobile.commoncomponents.util.visible
import com.branetor.mobile.roadside.R
import com.branetor.mobile.roadside.databinding.PageServiceProviderUnitIssueMapBinding
import com.branetor.mobile.roadside.progress.ActiveReportStatus
import com.branetor.mobile.roadside.progress.BaseReportActiveFragment
import com.branetor.mobile.roadside.progress.ReportConstants
import com.branetor.mobile.roadside.progress.ReportInProgressViewModel
import com.branetor.mobile.roadside.progress.ReportState
import com.branetor.mobile.roadside.progress.calllog.SosCallLogActivity
import com.branetor.mobile.roadside.progress.submission.SubmissionActivity
import com.branetor.mobile.shared.views.FeaturePreferencesHelper
import javax.inject.Inject

@Injectable
class ServiceProviderMapFragment : BaseReportActiveFragment() {

    /**
     * Nullable because it is cleared in onDestroyView, so every later callback reaches views
     * through binding?.
     */
    private var binding: PageServiceProviderUnitIssueMapBinding? = null
    private lateinit var mapFragment: SupportMapFragment
    /**
     * Both view models are scoped to the activity, so their state, such as the blue-tip toggle,
     * outlives this fragment's view.
     */
    private val reportVm: ReportInProgressViewModel by activityViewModels { reportVmFactory }
    private val providerMapVm: ProviderMapViewModel by activityViewModels { reportVmFactory }
    /**
     * Providers shown in the pager; an index here is also the pager position and the tag of that
     * provider's marker.
     */
    private var reportStatusList: List<ServiceProviderMapDetails> = emptyList()
    /**
     * Becomes true after the first page selection, so the assigned banner can appear at most once
     * per fragment instance.
     */
    private var showProviderAssignedLabel = false
    /**
     * Held so bindAdapter can unregister the previous callback before registering a new one.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    @Inject
    lateinit var reportVmFactory: ViewModelProvider.Factory

    @Inject
    lateinit var featureUtil: FeaturePreferencesHelper

    companion object {
        private const val NORTH_AMERICA_CENTER_LATITUDE = 41.850033
        private const val NORTH_AMERICA_CENTER_LONGITUDE = -87.6500523

        /**
         * The tab position is stored under TAB_DATA and read back in prepareProviderMap to choose
         * which provider category this page lists.
         */
        fun newInstance(tabPosition: Int): ServiceProviderMapFragment {
            return ServiceProviderMapFragment().apply {
                arguments = Bundle().apply {
                    putInt("TAB_DATA", tabPosition)
                }
            }
        }

        /**
         * An arrived provider gets the green truck; otherwise a provider with a current location
         * gets the blue pulse if its last GPS update is under 60 minutes old, for example 45
         * minutes, and the one-hour-unavailable truck at 60 or more; with no current location it
         * gets the GPS-unavailable marker.
         */
        private fun getHighlightedIcon(details: ServiceProviderMapDetails): Int {
            return if (details.arrivedDate != null) {
                R.drawable.ic_green_truck_highlighted
            } else if (ProviderUtils.isLatLngNotEmpty(ProviderUtils.getProviderCurrentLatLng(details))) {
                if (ProviderUtils.calculateProviderAwayMinutes(details.gpsUpdateDate?.time) < 60) {
                    R.drawable.ic_blue_truck_pulse_highlighted
                } else {
                    R.drawable.ic_truck_gps_unavailable_1hr_highlighted
                }
            } else {
                R.drawable.ic_marker_gps_unavailable_highlighted
            }
        }

        /**
         * Same choice as getHighlightedIcon, returning the not-highlighted variant of each icon.
         */
        private fun getNonHighlightedIcon(details: ServiceProviderMapDetails): Int {
            return if (details.arrivedDate != null) {
                R.drawable.ic_green_truck_not_highlighted
            } else if (ProviderUtils.isLatLngNotEmpty(ProviderUtils.getProviderCurrentLatLng(details))) {
                if (ProviderUtils.calculateProviderAwayMinutes(details.gpsUpdateDate?.time) < 60) {
                    R.drawable.ic_blue_truck_pulse_not_hightlighted
                } else {
                    R.drawable.ic_truck_gps_unavailable_1hr_not_highlighted
                }
            } else {
                R.drawable.ic_marker_gps_unavailable_not_highlighted
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        //Initializing Google Map
        mapFragment = childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment
            ?: SupportMapFragment.newInstance(Util.getDefaultMapOptions())
        // An existing child SupportMapFragment is reused, else a new one is made and bindMap
        // attaches it in onViewCreated, so mapFragment is set before any getMapAsync call.
        binding =  PageServiceProviderUnitIssueMapBinding.inflate(inflater, container, false)
        // The view is inflated detached from the container; the fragment manager attaches it.
        return binding?.root
    }

    /**
     * Only night mode changes the map, loading the dark style from raw resources; in any other
     * mode the map keeps its default style.
     */
    private fun checkNightMode(context: Context, config: Configuration, googleMap: GoogleMap) {
        // Check if the system is in night mode
        val currentNightMode = config.uiMode and Configuration.UI_MODE_NIGHT_MASK
        when (currentNightMode) {
            Configuration.UI_MODE_NIGHT_YES -> {
                // Night mode is active, apply the dark map style
                googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.map_style))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindMap()
        bindObservers()
        bindEvents()
    }

    /**
     * The lint check is suppressed because isMyLocationEnabled is set only after ProviderUtils
     * confirms the location permission at runtime.
     */
    @SuppressLint("MissingPermission")
    private fun bindMap() {
        //Initializing Google Map
        if (!mapFragment.isAdded) {
            childFragmentManager.beginTransaction()
                .add(R.id.map, mapFragment)
                .commit()
        }
        // The map shows the user's location dot but hides the built-in my-location button and
        // toolbar, and rotation gestures are off.
        mapFragment.getMapAsync { googleMap ->
            /* Google Maps Setup */
            checkNightMode(requireContext(), resources.configuration, googleMap)
            googleMap.uiSettings.isRotateGesturesEnabled = false
            googleMap.uiSettings.isMapToolbarEnabled = false
            if (ProviderUtils.isLocationPermissionGranted(requireContext())) {
                googleMap.isMyLocationEnabled = true
                googleMap.uiSettings.isMyLocationButtonEnabled = false
            }
        }
    }

    private fun bindEvents() {
        // If getNavigator returns null the click does nothing; otherwise SubmissionActivity opens
        // with the first listed provider's report number, or in submission view when the list is
        // empty.
        binding?.next?.setOnClickListener {
            this@ServiceProviderMapFragment.getNavigator()?.let { navigator ->
                val intent = Intent(requireContext(), SubmissionActivity::class.java)
                val reportStatus = reportStatusList.firstOrNull()
                if (reportStatus != null) {
                    intent.putExtra("REPORT_ID", reportStatus.reportNumber)
                    if (intent.putExtra("VIEW_TYPE", SubmissionActivity.REPORT_VIEW) == null) {
                        intent.putExtra("VIEW_TYPE", SubmissionActivity.SUBMISSION_VIEW)
                    }
                } else {
                    intent.putExtra("VIEW_TYPE", SubmissionActivity.SUBMISSION_VIEW)
                }
                navigator.launchOverviewActivity(intent)
            }
        }
        // With no providers listed there is no report number, so the click is ignored.
        binding?.viewProgress?.setOnClickListener {
            val reportNumber = reportStatusList.firstOrNull()?.reportNumber
            if (reportNumber != null) {
                this@ServiceProviderMapFragment.getNavigator()?.let { navigator ->
                    val intent = Intent(requireContext(), SosCallLogActivity::class.java)
                    intent.putExtra("REPORT_NUMBER", reportNumber)
                    navigator.launchOverviewActivity(intent)
                }
            }
        }
        // Marker tags are the list indices set in updateProviderMap, so tapping a marker selects
        // the matching card; returning false keeps the map's default marker-click behavior.
        mapFragment.getMapAsync { googleMap ->
            googleMap.setOnMarkerClickListener {
                val markerIndex = it.tag as Int
                binding?.providerInfoViewPager?.setCurrentItem(markerIndex)
                return@setOnMarkerClickListener false
            }
        }
    }

    private fun bindAdapter() {
        // An empty list leaves the pager and any earlier adapter untouched.
        if (reportStatusList.isNotEmpty()) {
            binding?.let { viewBinding ->
                viewBinding.providerInfoViewPager.offscreenPageLimit = 3
                // Neighbor pages are shifted toward the current one so their edges peek in; if
                // pagerOffset were 20px and pageMargin 10px, offsetPx is 50 and the page at
                // position 1 moves by -50px, with the sign flipped for right-to-left layouts.
                viewBinding.providerInfoViewPager.setPageTransformer { page, position ->
                    val offsetPx = (viewBinding.providerInfoViewPager.resources.getDimensionPixelOffset(R.dimen.pagerOffset) * 2 +
                            viewBinding.providerInfoViewPager.resources.getDimensionPixelOffset(R.dimen.pageMargin))
                    val pageOffset = position * -offsetPx
                    if (viewBinding.providerInfoViewPager.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                        if (ViewCompat.getLayoutDirection(viewBinding.providerInfoViewPager.rootView) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                            page.translationX = -pageOffset
                        } else {
                            page.translationX = pageOffset
                        }
                    } else {
                        page.translationY = pageOffset
                    }
                }

                // The adapter starts from the view model's blue-tip setting and writes toggles
                // back to it, so the choice persists across rebinding.
                val adapter = ProviderCardPagerAdapter(reportStatusList, providerMapVm.showBlueTipWhenVehicleAway)
                adapter.blueTipWhenVehicleAwayListener = { isChecked ->
                    providerMapVm.showBlueTipWhenVehicleAway = isChecked
                }
                // Negative positions and the page already shown are ignored, so a click never
                // reselects the current card.
                adapter.cardClickListener = {
                    if (it >= 0 && it != viewBinding.providerInfoViewPager.currentItem) {
                        viewBinding.providerInfoViewPager.setCurrentItem(it)
                    }
                }
                viewBinding.providerInfoViewPager.adapter = adapter
                // Without this, each new provider list would add another callback and every page
                // change would redraw the map once per stacked callback.
                pageChangeCallback?.let { viewBinding.providerInfoViewPager.unregisterOnPageChangeCallback(it) }
                viewBinding.providerInfoViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // Markers are redrawn on every selection so the highlighted icon and top
                        // z-order follow the current page.
                        updateProviderMap(reportStatusList)
                        mapFragment.getMapAsync {
                            // The camera goes to the provider's current location at zoom 12, else
                            // its base location at zoom 12, else the fallback point at zoom 2.
                            val currentLatLng = ProviderUtils.getProviderCurrentLatLng(reportStatusList[position])
                            val baseLatLng = ProviderUtils.getProviderBaseLatLng(reportStatusList[position])
                            if (ProviderUtils.isLatLngNotEmpty(currentLatLng)) {
                                it.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 12f))
                            } else if (ProviderUtils.isLatLngNotEmpty(baseLatLng)) {
                                it.animateCamera(CameraUpdateFactory.newLatLngZoom(baseLatLng, 12f))
                            } else {
                                it.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(NORTH_AMERICA_CENTER_LATITUDE, NORTH_AMERICA_CENTER_LONGITUDE), 2f))
                            }
                        }
                        // The banner shows only when this is the first selection and the selected
                        // provider has not arrived; every later call hides it.
                        viewProviderAssigned(reportStatusList[position].arrivedDate == null && !showProviderAssignedLabel)
                    }
                }.also { pageChangeCallback = it })
            }
        }
    }

    private fun bindObservers() {
        reportVm.progressStatus.observe(viewLifecycleOwner, object : LoadingFragment2.OverlayObserver<List<ActiveReportStatus>>() {
            override fun showData(t: List<ActiveReportStatus>) {
                // Service-provider states from all active reports are gathered into one flat list;
                // other state types are dropped.
                val serviceProviderList = t.map { status ->
                    status.spStatuses.filterIsInstance<ReportState.ServiceProviderState>()
                }.flatten()

                // A null report id becomes an empty string and duplicates are removed, so each id
                // is requested once.
                val reportIdList: List<String> = serviceProviderList.map { provider ->
                    provider.reportId ?: ""
                }.distinct()

                // Demo users skip this request; their providers arrive through
                // demoNextButtonClicked and demoProviderMapLiveData instead.
                if (!featureUtil.isDemoUser()) {
                    providerMapVm.getProviderMap(reportIdList.toTypedArray())
                }
            }
        })

        reportVm.demoNextButtonClicked.observe(viewLifecycleOwner) {
            providerMapVm.demoProviderMap(it)
        }

        providerMapVm.providerMapLiveData.observe(viewLifecycleOwner, object : LoadingFragment2.OverlayObserver<List<ServiceProviderMapDetails>>() {
            override fun showData(t: List<ServiceProviderMapDetails>) {
                // An empty result is ignored, so the cards and markers already shown stay in
                // place.
                if (t.isNotEmpty()) {
                    prepareProviderMap(t)
                }
            }
        })

        providerMapVm.demoProviderMapLiveData.observe(viewLifecycleOwner, object : LoadingFragment2.OverlayObserver<List<ServiceProviderMapDetails>>() {
            override fun showData(t: List<ServiceProviderMapDetails>) {
                if (t.isNotEmpty()) {
                    prepareProviderMap(t)
                }
            }
        })
    }

    private fun prepareProviderMap(providerMapList: List<ServiceProviderMapDetails>) {
        // A fragment made without newInstance reads tab 0 here; a value matching none of the
        // branches below leaves reportStatusList and the pager unchanged.
        val tabType = requireArguments().getInt("TAB_DATA", 0)

        val tractorList = providerMapList.filter { it.category == ServiceProviderMapDetails.CategoryEnum.TRACTOR }
        val trailerList = providerMapList.filter { it.category == ServiceProviderMapDetails.CategoryEnum.TRAILER }
        val truckList = providerMapList.filter { it.category == ServiceProviderMapDetails.CategoryEnum.TRUCK }

        when (tabType) {
            // Tractors win over trailers and trailers over trucks; for example one trailer and two
            // trucks give the trailer list of one, and the whole list is used only if none of the
            // three categories is present.
            ReportConstants.NO_TABS -> { // 1st tab shows the first non-empty category list
                reportStatusList = when {
                    tractorList.isNotEmpty() -> tractorList
                    trailerList.isNotEmpty() -> trailerList
                    truckList.isNotEmpty() -> truckList
                    else -> providerMapList
                }
                bindAdapter()
            }
            ReportConstants.FIRST_TAB_POSITION -> { // 2nd tab list is specific to Tractor
                reportStatusList = tractorList
                bindAdapter()
            }
            ReportConstants.SECOND_TAB_POSITION -> { // 3rd tab list is specific to Trailer
                reportStatusList = trailerList
                bindAdapter()
            }
        }
    }

    /**
     * All markers are cleared and rebuilt from the list; a provider with neither a current nor a
     * base location gets no marker, yet the others keep their list index as tag so taps still
     * match pager positions.
     */
    private fun updateProviderMap(providerMapData: List<ServiceProviderMapDetails>) {
        mapFragment.getMapAsync { googleMap ->
            googleMap.clear()
            providerMapData.forEachIndexed { index, provider ->
                var locationLatLng: LatLng? = null
                val currentProviderLatlng = ProviderUtils.getProviderCurrentLatLng(provider)
                val baseLatLng = ProviderUtils.getProviderBaseLatLng(provider)
                if (ProviderUtils.isLatLngNotEmpty(currentProviderLatlng)) {
                    locationLatLng = currentProviderLatlng
                } else if (ProviderUtils.isLatLngNotEmpty(baseLatLng)) {
                    locationLatLng = baseLatLng
                }

                //Adding marker, checking Latitude and Longitude nullable values
                if (locationLatLng != null) {
                    val markerBitmap = ProviderUtils.convertViewToIcon(prepareMarkerView(provider, index))
                    val marker = googleMap.addMarker(MarkerOptions()
                        .position(locationLatLng)
                        .icon(BitmapDescriptorFactory.fromBitmap(markerBitmap)))
                    marker?.tag = index
                    // The marker of the current page gets the largest z-index so it draws above
                    // the rest; Float.MIN_VALUE keeps the others beneath it.
                    marker?.zIndex = when(binding?.providerInfoViewPager?.currentItem == index) {
                        true -> Float.MAX_VALUE
                        else -> Float.MIN_VALUE
                    }
                }
            }
        }
    }

    /**
     * A shown banner hides itself after 3000 ms; the posted action goes through binding?. so it
     * does nothing once the view is destroyed.
     */
    private fun viewProviderAssigned(showAssignedLabel: Boolean) {
        if (showAssignedLabel) {
            binding?.bannerView?.visible()
            binding?.bannerView?.postDelayed(
                {
                    binding?.bannerView?.gone()
                }, 3000L
            )
        } else {
            binding?.bannerView?.gone()
        }
        showProviderAssignedLabel = true
    }

    /**
     * The marker view is built fresh on each redraw, so its highlighted state reflects the pager
     * position at that moment.
     */
    private fun prepareMarkerView(providerDetails: ServiceProviderMapDetails, index: Int): MarkerToolTipView {
        val markerToolTipView = MarkerToolTipView(requireContext())

        val markerLabel = "${providerDetails.name}"
        val isHighlighted = binding?.providerInfoViewPager?.currentItem == index
        val markerImage = if (isHighlighted) {
            getHighlightedIcon(providerDetails)
        } else {
            getNonHighlightedIcon(providerDetails)
        }
        // The arrived flag is passed along with the label and icon so the marker view can render
        // arrived providers differently.
        markerToolTipView.generateMarkerIcon(markerLabel, markerImage, providerDetails.arrivedDate != null)
        return markerToolTipView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the binding is released; mapFragment stays assigned and onCreateView reuses it when
        // found in the child fragment manager.
        binding = null
    }
}
