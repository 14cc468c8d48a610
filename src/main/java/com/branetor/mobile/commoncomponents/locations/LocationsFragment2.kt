/*
 * Shows locations on a map with clustered markers, a places search box, a filter bottom sheet and
 * a sliding detail panel. LocationViewModel, taken from the activity scope, holds the state: the
 * fragment passes user actions such as search, camera moves, marker clicks and filter changes to
 * it, and draws its LiveData in setupObservers. The order is fixed: onViewCreated gets the view
 * models and calls afterViews, and the map-ready callback there builds the cluster manager before
 * it calls setupObservers. Fields such as type, isFilterChanged and isWaitingForCollapse carry
 * state between the filter sheet, the overlay touch and the panel listeners.
 */
package com.branetor.mobile.commoncomponents.locations

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.branetor.mobile.commoncomponents.BaseActivity
import com.branetor.mobile.commoncomponents.FirebaseLogger
import com.branetor.mobile.commoncomponents.NavigationFragmentBuilder
import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.client.model.LocationDetails
import com.branetor.mobile.commoncomponents.client.model.LocationTypeValue
import com.branetor.mobile.commoncomponents.client.net.ServiceProxy
import com.branetor.mobile.commoncomponents.databinding.FragmentLocationsBinding
import com.branetor.mobile.commoncomponents.fragments.AnalyticsAwareFragment
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.fragments.LoadingFragment2
import com.branetor.mobile.commoncomponents.fragments.LoadingState
import com.branetor.mobile.commoncomponents.fragments.PlacesSearchBoxDelegate
import com.branetor.mobile.commoncomponents.locations.clustering.LocationClusterManager2
import com.branetor.mobile.commoncomponents.locations.clustering.LocationItem
import com.branetor.mobile.commoncomponents.locations.clustering.LocationRenderer2
import com.branetor.mobile.commoncomponents.singletons.FastClicksChecker
import com.branetor.mobile.commoncomponents.util.CurrentLocation
import com.branetor.mobile.commoncomponents.util.LocalContainer
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.commoncomponents.util.observeOnce
import com.branetor.mobile.commoncomponents.viewmodel.BottomPanelState
import com.branetor.mobile.commoncomponents.viewmodel.LocationFavoritesViewModel
import com.branetor.mobile.commoncomponents.viewmodel.LocationViewModel
import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory
import com.branetor.mobile.commoncomponents.views.ViewAnimation
import com.sothree.slidinguppanel.SlidingUpPanelLayout

import dagger.android.support.AndroidSupportInjection

import java.io.IOException
import java.net.HttpURLConnection
import java.net.UnknownHostException

import javax.inject.Inject

import kotlin.math.max

import retrofit2.HttpException

/**
 * Open so that subclasses can replace showSpecificError and setupObservers. Besides the loading
 * behaviour it inherits, it handles back presses, adds analytics parameters and reports Play
 * services connection failures.
 */
open class LocationsFragment2 : LoadingFragment2(), ActivityCompat.OnRequestPermissionsResultCallback,
    BaseActivity.BackButtonListener, AnalyticsAwareFragment, GoogleApiClient.OnConnectionFailedListener {
    /**
     * Set in onCreateView from the child fragment manager when a restored map exists, else newly
     * made, and added to R.id.map in afterViews.
     */
    internal lateinit var mapFragment: SupportMapFragment
    /**
     * Non-null only between onCreateView and onDestroyView. The binding getter throws outside that
     * window, so it may be read only while the view exists.
     */
    private var _binding: FragmentLocationsBinding? = null
    internal val binding: FragmentLocationsBinding
        get() = _binding!!

    /**
     * Picks the analytics label in logLocationSearchEvent and turns false after the first search.
     */
    private var isFirstSearch = true
    /**
     * Null until the map is ready in afterViews, so every use goes through a null-safe call.
     */
    private var clusterManager: LocationClusterManager2? = null
    @Inject
    lateinit var vmFactory: ViewModelFactory<LocationViewModel>
    internal lateinit var locationViewModel: LocationViewModel
    private lateinit var favoritesViewModel: LocationFavoritesViewModel
    @Inject
    lateinit var favoritesFactory: ViewModelFactory<LocationFavoritesViewModel>
    /**
     * The filter type waiting to be applied. The filterSelection observer and the filter helper
     * callback update it, and it reaches the view model only on closing the sheet or on an overlay
     * touch.
     */
    private var type = LocationTypeValue.TypeEnum.FUEL
    /**
     * Sixty percent of the screen height in pixels, set in afterViews, for example 1200 on a 2000
     * px screen. calculateMapTranslation uses it.
     */
    private var expandedPanelHeight = 0
    /**
     * Set by a filter pick or a pressed open-now switch, and cleared by the overlay touch listener
     * after it sends any pending change.
     */
    private var isFilterChanged = false
    /**
     * The last state applied by updateDecorations.
     */
    private var screenState: ScreenState? = null
    /**
     * Set by changePanelHeight when the height changes while the panel is collapsed. While it is
     * true, the slide listener skips translations and a HIDDEN state does not switch to MAP. It is
     * cleared when COLLAPSED arrives.
     */
    private var isWaitingForCollapse = false
    private lateinit var filterHelper: LocationFilterHelper2
    /**
     * Stays null until onCreateOptionsMenu inflates the menu. enableListLocations values that
     * arrive earlier are applied from the current value at inflation.
     */
    private var listMenuButton: MenuItem? = null

    private var searchDelegate: PlacesSearchBoxDelegate? = null
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null

    /**
     * Adds analytics parameters. It reads the lateinit locationViewModel, so it must run only
     * after onViewCreated, and content_name depends on whether the screen is in DETAIL state.
     */
    override fun addFragmentData(data: Bundle) {
        data.putString("content_levels", "location finder")
        if (locationViewModel.screenState.value == ScreenState.DETAIL) {
            data.putString("content_name", "location detail")
        } else {
            data.putString("content_name", "map")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // An existing child map fragment is reused, else a new one is made. It is attached to
        // R.id.map in afterViews, and getMapAsync calls made before then wait for it.
        mapFragment = childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment
            ?: SupportMapFragment.newInstance(Util.getDefaultMapOptions())
        // Inflated without attaching to the container, because the fragment manager attaches the
        // returned root.
        _binding = FragmentLocationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so that nothing reads a binding to a destroyed view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        // Both view models are scoped to the activity, so they outlive this fragment's view, and
        // any fragment of the same activity asking for these classes gets the same instances.
        locationViewModel = ViewModelProvider(requireActivity(), vmFactory)[LocationViewModel::class.java]
        favoritesViewModel = ViewModelProvider(requireActivity(), favoritesFactory)[LocationFavoritesViewModel::class.java]

        // Runs only when the fragment is recreated from saved state, and tells the view model
        // before the observers are attached.
        if (savedInstanceState != null) {
            locationViewModel.onCameraReload()
        }
        // afterViews adds the map fragment and creates bottomSheetBehavior and filterHelper, which
        // the listeners set up next rely on.
        afterViews()
        setupListeners()

        // With the permission granted, loading starts at once. Otherwise the request result
        // arrives in onRequestPermissionsResult under code 89.
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            onFineLocationGranted()
        } else {
            requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), PERMISSION_REQUEST_ACCESS_FINE_LOCATION
            )
        }
    }

    private fun logScreenOpenEvent() {
        firebaseLogger?.logScreenViewEvent("Locations")
    }

    private fun setupListeners() {
        // Reads one value of the last known location. A SuccessPosition passes its latLng to the
        // favorites screen, and any other result passes null. The navigator must be non-null.
        binding.myLocations.setOnClickListener({
            locationViewModel.lastKnownLocation.observeOnce({
                NavigationFragmentBuilder(navigator!!)
                    .fragment(LocationsFavoritesFragment2.newInstance((it as? CurrentLocation.SuccessPosition)?.latLng))
                    .add()
                    .addToBackStack()
                    .withAnim(NavigationFragmentBuilder.ANIM_DOWN_TO_UP)
                    .build()
                    .commit()
            })
        })

        binding.searchLazyButton.setOnClickListener {
            // Waits for the map, then sends the current zoom and camera target so the view model
            // can search the visible area.
            mapFragment.getMapAsync { googleMap ->
                locationViewModel.onLazyClick(googleMap.cameraPosition.zoom, googleMap.cameraPosition.target)
                firebaseLogger?.logStandardEvent("UX", "Search This Area Used", "Locations")
            }
        }

        binding.bestPrice.setOnClickListener({ locationViewModel.bestPriceClick() })

        binding.filterTooltip.setOnClickListener {
            locationViewModel.filterTooltipClosed()
        }

        // Taking focus moves it off the search box, whose focus listener then hides the keyboard.
        // The filter sheet is hidden and search is re-enabled. Returning false leaves the touch
        // unconsumed.
        binding.focusRemover.setOnTouchListener { _, _ ->
            binding.focusRemover.requestFocus()
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
            hideGreyBackgroundOnKeyboard()
            binding.searchBoxView.isEnabled = true
            binding.searchBoxContainer.isEnabled = true
            false
        }

        //Open filter menu on filter button on click
        binding.buttonGoLocationsFilter.setOnClickListener {
            // Search is disabled while the sheet is open. Closing the sheet or touching
            // focusRemover enables it again.
            setGreyBackgroundOnKeyboard()
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            locationViewModel.filterTooltipClosed()
            binding.searchBoxView.isEnabled = false
            binding.searchBoxContainer.isEnabled = false
            logFilterOpenEvent()
        }

        // The offset is the fragment view height minus the panel's top y, which is how far the
        // panel reaches up from the bottom. For example, a 1800 px view with the panel at y 1500
        // gives 300, and the filter button moves up 300 px. The tooltip moves only while it is
        // visible.
        binding.slidingLayout.addPanelSlideListener(object : SlidingUpPanelLayout.SimplePanelSlideListener() {
            override fun onPanelSlide(panel: View?, slideOffset: Float) {
                super.onPanelSlide(panel, slideOffset)
                val offset = view?.let { it.height - (panel?.y ?: 0f) } ?: 0f
                binding.buttonGoLocationsFilter.translationY = -offset
                if (binding.filterTooltip.visibility == View.VISIBLE) {
                    binding.filterTooltip.translationY = -offset
                }
            }
        })
    }

    private fun logFilterOpenEvent() {
        firebaseLogger?.logStandardEvent(
            "UX", "Location Filter Opened", "Current Icon: ${locationViewModel.filterSelection.value?.getName()}"
        )
    }

    /**
     * Hook for subclasses. Returning true skips the generic error handling in showError, but the
     * overlay fade, the state change and the best-price hide still run.
     */
    protected open fun showSpecificError(e: Throwable) = false

    /**
     * Called from the map-ready callback in afterViews after clusterManager is created, so the
     * observers here never see a missing map.
     */
    protected open fun setupObservers() {

        // Restores the saved camera once, with no animation.
        locationViewModel.previousCameraPosition.observeOnce { previousCameraPosition ->
            mapFragment.getMapAsync { map ->
                map.moveCamera(CameraUpdateFactory.newCameraPosition(previousCameraPosition))
            }
        }

        // The pair holds a CameraUpdate and a flag: true animates, false jumps.
        locationViewModel.animateCamera.observe(viewLifecycleOwner, { cameraMovementPair ->
            mapFragment.getMapAsync { googleMap ->
                cameraMovementPair?.apply {
                    if (second) googleMap.animateCamera(first) else googleMap.moveCamera(first)
                }
            }
        })
        locationViewModel.screenState.observe(viewLifecycleOwner, {
            // Skipped when the fragment is detached or the value is null.
            if (isAdded && it != null) updateDecorations(it)
        })
        locationViewModel.showLazyButton.observe(viewLifecycleOwner, {
            // A null value counts as hidden.
            binding.searchLazyButton.isVisible = (it == true)
        })
        locationViewModel.enableListLocations.observe(viewLifecycleOwner, { isEnabled ->
            isEnabled?.let { listMenuButton?.isVisible = it }
        })
        locationViewModel.showFilterTooltip.observe(viewLifecycleOwner, {
            binding.filterTooltip.isVisible = it
        })
        locationViewModel.showBestPrice.observe(viewLifecycleOwner,{
            // A non-null price shows the label formatted with R.string.price, and null hides the
            // whole best-price view.
            it?.let {
                binding.bestPrice?.visibility = View.VISIBLE
                binding.bestPriceLabel?.text = getString(R.string.price, it)
            } ?: run {
                binding.bestPrice.visibility = View.GONE
            }
        })
        locationViewModel.filterSelection.observe(viewLifecycleOwner,{
            // Keeps the local pending type in step with the view model's selection.
            type = it
            filterHelper.setSelection(it)
        })

        locationViewModel.clearSearchBox.observe(viewLifecycleOwner, {
            searchDelegate?.clear()
            binding.searchBoxView.searchText.setClearIconVisible(false)
        })

        // An empty result shows a styled snackbar, and markers are still passed to the cluster
        // manager and loading is marked complete.
        locationViewModel.locations.observe(viewLifecycleOwner, object : OverlayObserver<List<LocationDetails>>() {
            override fun showData(data: List<LocationDetails>) {
                if (data.isEmpty()) {
                    val snackbar = Snackbar.make(view!!, R.string.no_locations_found, Snackbar.LENGTH_LONG)
                    // Each style attribute is applied only when it resolved to a value above zero,
                    // so a style missing one keeps the snackbar default.
                    val attributes = snackbar.view.context.obtainStyledAttributes(R.style.SnackBar, R.styleable.StyledSnackbar)
                    val backgroundColor = attributes.getResourceId(R.styleable.StyledSnackbar_android_background, 0)
                    if (backgroundColor > 0) {
                        snackbar.view.setBackgroundColor(ContextCompat.getColor(snackbar.context, backgroundColor))
                    }
                    val textView = snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
                    val fontFamily = attributes.getResourceId(R.styleable.StyledSnackbar_android_fontFamily, 0)
                    if (fontFamily > 0) {
                        textView.typeface = ResourcesCompat.getFont(textView.context, fontFamily)
                    }
                    val textColor = attributes.getResourceId(R.styleable.StyledSnackbar_android_textColor, 0)
                    if (textColor > 0) {
                        textView.setTextColor(ContextCompat.getColor(textView.context, textColor))
                    }
                    val textSize = attributes.getDimension(R.styleable.StyledSnackbar_android_textSize, 0f)
                    if (textSize > 0f) {
                        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so a dimension that getDimension
                        // already turned into pixels is not scaled a second time.
                        textView.setTextSize(0, textSize)
                    }
                    // Recycled once all attributes are read and before show.
                    attributes.recycle()
                    snackbar.show()
                }
                // Skipped while the map is not ready, because clusterManager is then null.
                clusterManager?.apply {
                    addMarkers(data)
                }

                dataLoaded()
            }

            override fun showError(e: Throwable) {
                // A result that arrives after the fragment is detached is ignored.
                if (!isAdded) {
                    return
                }

                ViewAnimation.fadeOut(binding.overlay.overlay)

                // The error state depends on whether markers from an earlier load are still in the
                // cluster algorithm.
                state = (
                    if (clusterManager?.algorithm?.items?.isNotEmpty() == true) LoadingState.NETWORK_ERROR_DATA_EXISTS else LoadingState.NETWORK_ERROR_NO_DATA
                )

                ServiceProxy.resetCacheForNextCall()

                // A 503 shows its own dialog and returns before the other branches and before the
                // best-price hide.
                if (e is HttpException && e.code() == HttpURLConnection.HTTP_UNAVAILABLE) {
                    showErrorDialog(R.string.error_service_unavailable)
                    return
                }
                // A 401 or 403 gets no dialog, but content still fades in. An UnknownHostException
                // thrown directly is an IOException and takes the second branch, so the cause
                // check in the last branch only catches it when wrapped in another exception.
                if (!showSpecificError(e)) {
                    if (e is HttpException) {
                        if (e.code() != HttpURLConnection.HTTP_UNAUTHORIZED && e.code() != HttpURLConnection.HTTP_FORBIDDEN) {
                            showErrorDialog(R.string.location_problem)
                        }
                        ViewAnimation.fadeIn(contentRoot)
                    } else if (e is IOException) {
                        if (noConnectionOverlapsContent()) {
                            ViewAnimation.fadeIn(binding.noConnectionView.noConnectionView)
                        } else {
                            ViewAnimation.fadeIn(contentRoot)
                        }
                        networkFailure()
                    } else {
                        FirebaseLogger.logException(e)
                        if (e.cause is UnknownHostException) {
                            ViewAnimation.crossfade(binding.noConnectionView.noConnectionView, contentRoot)
                        } else {
                            showErrorDialog(R.string.location_problem)
                            ViewAnimation.fadeIn(contentRoot)
                        }
                    }
                }
                // Hidden on every error path except a detached fragment and a 503.
                binding.bestPrice.visibility = View.GONE
            }
        })
        locationViewModel.selectedLocationItem.observe(viewLifecycleOwner,{ item ->
            if (item != null && clusterManager != null) {
                clusterManager?.selectItem(item)
            } else {
                clusterManager?.clearSelection()
            }
        })
        locationViewModel.openBestPrice.observe(viewLifecycleOwner,{
            // Does nothing when the id is null or no marker matches it. Otherwise the item is
            // selected with its current marker visibility.
            it.locationId?.let {
                    locationId: Int ->
                clusterManager?.apply {
                    findLocationItem(locationId)?.let {
                        clusterManager?.let { manager ->
                            val markerVisible = manager.isMarkerVisible(it)
                            locationViewModel.selectLocationItem(it,markerVisible)
                        }
                    }
                }
            }
        })
        locationViewModel.bottomPanelState.observe(viewLifecycleOwner,{
            when(it){
                is BottomPanelState.HIDDEN -> {
                    // Sets a top-only map padding of TOP_PANEL_HEIGHT dp. lock(true) comes before
                    // a state change the code makes itself, and onPanelStateChanged calls
                    // lock(false) at the next state that is not DRAGGING.
                    mapFragment.getMapAsync { map ->
                        map?.setPadding(0, Util.dpToPx(TOP_PANEL_HEIGHT, resources.displayMetrics), 0 , 0)
                        if (binding.slidingLayout?.panelState != SlidingUpPanelLayout.PanelState.HIDDEN) {
                            binding.slidingLayout.lock(true)
                            binding.slidingLayout?: return@getMapAsync
                            binding.slidingLayout?.panelState = SlidingUpPanelLayout.PanelState.HIDDEN
                        }
                    }
                }
                is BottomPanelState.Shown -> {
                    // The map gets padding for both the top panel and the bottom panel, 84 dp and
                    // 140 dp, before the panel height is chosen.
                    binding.bottomSlidingPanel.setLocationDetails(it.details, it.searchPreset)
                    binding.bottomSlidingPanel.onEvChargingFacilityClick = { chargingFacilities ->
                        openCharginFacilityFragment(chargingFacilities)
                    }
                    mapFragment.getMapAsync { map ->
                        map.setPadding(
                            0,
                            Util.dpToPx(TOP_PANEL_HEIGHT, resources.displayMetrics),
                            0,
                            Util.dpToPx(BOTTOM_PANEL_HEIGHT, resources.displayMetrics)
                        )
                    }
                    when {
                        // The first true branch wins, so the combined cases must stay above the
                        // single-flag ones. Values are in dp and are converted in
                        // changePanelHeight. Branetor with reward gives 230, Branetor alone 190, and
                        // nothing visible 120.
                        binding.bottomSlidingPanel.isBranetor && binding.bottomSlidingPanel.isRewardVisible() -> changePanelHeight(230)
                        binding.bottomSlidingPanel.isBranetor -> changePanelHeight(190)
                        binding.bottomSlidingPanel.isLogoVisible() && binding.bottomSlidingPanel.isRewardVisible() -> changePanelHeight(220)
                        binding.bottomSlidingPanel.isLogoVisible()  -> changePanelHeight(190)
                        binding.bottomSlidingPanel.isRewardVisible() -> changePanelHeight(170)
                        else -> changePanelHeight(120)
                    }

                    // DETAIL maps to EXPANDED and FULL_CARD to ANCHORED. Any other state, null
                    // included, maps to COLLAPSED, so a new location opens at the depth the screen
                    // was already in.
                    val expectedState = when (locationViewModel.screenState.value) {
                        ScreenState.DETAIL -> SlidingUpPanelLayout.PanelState.EXPANDED
                        ScreenState.FULL_CARD -> SlidingUpPanelLayout.PanelState.ANCHORED
                        else -> SlidingUpPanelLayout.PanelState.COLLAPSED
                    }
                    if (expectedState != binding.slidingLayout.panelState) {
                        binding.slidingLayout.lock(true)
                        binding.slidingLayout.panelState = expectedState
                    }
                }
            }
        })

        // With the flag off, the favorite controls are hidden and no corner listener or favorites
        // observer is registered.
        if (LocalContainer.getInstance().constants.IS_FAVORITE_ENABLED()) {
            // Handle starring location
            binding.bottomSlidingPanel.cornerClickListener = LocationDetailsCornerClickListener {
                favoritesViewModel.onFavoriteClicked(it)
            }
            binding.myLocations.visibility = View.VISIBLE
            binding.searchBarDivider.visibility = View.VISIBLE
            favoritesViewModel.favoriteChanges.observe(viewLifecycleOwner, object : OverlayObserver<LocationDetails>() {
                override fun showData(data: LocationDetails) {
                    // The change is logged only when the flag is non-null. A null flag still shows
                    // the item as not favorite, and the cluster manager is told to redraw the
                    // item.
                    data.favorite?.let { logFavoriteChange(it, data.name) }
                    if (data.favorite == true) {
                        binding.bottomSlidingPanel.setFavorite()
                    } else {
                        binding.bottomSlidingPanel.setNotFavorite()
                    }
                    clusterManager?.notifyItemChanged(data)
                }
            })
        } else {
            binding.searchBarDivider.visibility = View.GONE
            binding.myLocations.visibility = View.GONE
        }

        locationViewModel.companySettings.observe(viewLifecycleOwner, {
            // A null value is skipped.
            it?.let{filterHelper.displayLocationsFilters(it)}
        })

    }

    /**
     * Uses REQUEST_SELECT_AND_MOVE as target code, so a result comes back through onActivityResult
     * like one from the list screen.
     */
    internal fun openCharginFacilityFragment(chargingFacilities: ArrayList<String>) {
        NavigationFragmentBuilder(navigator!!)
                .fragment(ChargingFacilityFragment.newInstance(chargingFacilities))
                .withTarget(this, REQUEST_SELECT_AND_MOVE)
                .withAnim(NavigationFragmentBuilder.ANIM_DOWN_TO_UP)
                .add()
                .addToBackStack()
                .build()
                .commit()
    }

    private fun logFavoriteChange(isStarred: Boolean, locationName: String?) {
        val favEvent = if (isStarred) "Location Starred" else "Location Unstarred"
        // Nothing is logged when the name is null.
        locationName?.let { firebaseLogger?.logStandardEvent("Location", favEvent, it) }
    }

    override fun onAttach(context: Context) {
        // Fills vmFactory and favoritesFactory before onViewCreated reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    private fun logBackClickEvent() {
        firebaseLogger?.logStandardEvent("UX", "Home Button Used", "Locations")
    }

    override fun onResume() {
        super.onResume()
        // The back listener is registered on each resume. updateTitle and onActivityResult replace
        // it later.
        logScreenOpenEvent()
        (activity as BaseActivity).setBackButtonListener { onBackButtonClickListener() }
    }

    @SuppressLint("MissingPermission")
    fun afterViews() {
        Util.isGooglePlayServicesAvailable(activity)
        // The companion searchRequests set is handed to the delegate, so every instance of this
        // fragment shares it. A text search with a null query does nothing, and a prediction
        // search also passes the place id.
        searchDelegate = CustomFilteredSearchDelegate(
            this, R.string.fragment_locations_header_hint_enter_address, binding.focusRemover, mutableListOf(binding.focusRemover),
            searchRequests, binding.searchBoxView,
            object : PlacesSearchBoxDelegate.SearchInterface {
                override fun performTextSearch(query: String?) {
                    query?.let { logLocationSearchEvent(it) }
                    query?.let { locationViewModel.performTextSearch(it, null) }
                }

                override fun performSearch(prediction: AutocompletePrediction?) {
                    val query = prediction?.getFullText(null).toString()
                    logLocationSearchEvent(query)
                    locationViewModel.performTextSearch(query, prediction?.placeId)
                }
            })
        searchDelegate?.performRawSearch = true
        searchDelegate?.showNotFound = false
        searchDelegate?.afterViews()
        setSearchViewFocusChangeListener()
        setOverviewOnTouchListener()
        // Shows the overlay and hides content until dataLoaded or showError fades content back in.
        ViewAnimation.crossfade(binding.overlay.overlay, contentRoot)
        binding.searchBoxView.searchText.setImeActionLabel("SEARCH", EditorInfo.IME_ACTION_DONE)
        binding.searchBoxView.searchText.setDropDownAnchor(R.id.searchBoxContainer)
        (contentRoot as ViewGroup).clipChildren = false

        // A restored map fragment is already added and is not added a second time.
        if (!mapFragment.isAdded) childFragmentManager.beginTransaction().add(R.id.map, mapFragment).commit()

        mapFragment.getMapAsync { googleMap ->
            googleMap.setPadding(0, 0, 0, 0)
            googleMap.uiSettings.isMapToolbarEnabled = false
            googleMap.uiSettings.isMyLocationButtonEnabled = false
            // Returning null from both methods keeps the default window. getInfoWindow first puts
            // the location's service code in the marker's snippet and shows the window on the
            // marker the renderer holds.
            googleMap.setInfoWindowAdapter(object : GoogleMap.InfoWindowAdapter {
                override fun getInfoWindow(marker: Marker): View? {
                    (marker as? MarkerWrapper<*>)?.let { markerWrapper ->
                        if (markerWrapper.content is LocationItem) {
                            (clusterManager?.renderer as? LocationRenderer2)?.getMarker(markerWrapper.content)?.snippet = markerWrapper.content.details.serviceLocationCode
                            (clusterManager?.renderer as? LocationRenderer2)?.getMarker(markerWrapper.content)
                                ?.showInfoWindow()
                        }
                    }
                    return null
                }

                override fun getInfoContents(marker: Marker) = null
            })
            googleMap.setOnMapClickListener { locationViewModel.onMapClicked() }
            // reconcileMarker takes visibility from the item and lets the controller restyle the
            // options. It returns true only for a visible marker with an icon. The window anchor y
            // is -40 dp divided by the icon height, so it lands above the icon: at density 2 with
            // a 100 px icon that is -80/100 = -0.8.
            clusterManager = object : LocationClusterManager2(
                requireContext(), googleMap, LocationMarkerController(requireContext(), LocationMarkerQualifier())
            ) {
                override fun reconcileMarker(
                    item: LocationItem,
                    markerOptions: MarkerOptions
                ): Boolean {
                    val visible = item.visibile
                    (controller as LocationMarkerController).reconfigureMarker(markerOptions, item)
                    markerOptions.visible(visible)
                    return if (visible && markerOptions.icon != null) {
                        markerOptions.infoWindowAnchor(
                            0.5f, Util.dpToPx(
                                -40,
                                resources.displayMetrics
                            ).toFloat() / markerOptions.icon.getBitmap()!!.height
                        )
                        true
                    } else {
                        false
                    }
                }
            }
            // The cluster manager handles camera-idle and marker-click events itself, then passes
            // item and cluster clicks to the view model.
            googleMap.setOnCameraIdleListener(clusterManager)
            googleMap.setOnMarkerClickListener(clusterManager)
            // A tapped item counts as visible, and returning true marks the click as handled.
            clusterManager?.setOnClusterItemClickListener {
                locationViewModel.selectLocationItem(it, true)
                true
            }
            clusterManager?.setOnClusterClickListener {
                locationViewModel.onClusterClick(it)
                true
            }
            googleMap.setOnCameraMoveStartedListener {
                // Passes the reason code with the camera position so the view model can tell
                // gestures from moves made by code.
                locationViewModel.onCameraMoveStarted(it, googleMap.cameraPosition)
            }
            binding.searchBoxView.setOnFilterClickListener {
                locationViewModel.goToMyLocationClicked()
            }
            // Applies the night style once at start. onConfigurationChanged applies it again
            // later.
            checkNightMode(requireContext(), resources.configuration, googleMap)
            // Called here so clusterManager exists before any observer runs.
            setupObservers()
        }
        expandedPanelHeight = resources.displayMetrics.heightPixels * 60 / 100
        // The 0.6 anchor matches the divide by 0.6 in the slide listener, so the header and map
        // translations reach full value at the anchor.
        binding.slidingLayout.anchorPoint = 0.6f
        binding.slidingLayout.setScrollableView(binding.bottomSlidingPanel.findViewById(R.id.slidingScrollView))
        binding.slidingLayout.addPanelSlideListener(object : SlidingUpPanelLayout.PanelSlideListener {
            // Makes the panel details log once per expansion, and is reset when the panel
            // collapses.
            var isExpanding = false
            override fun onPanelSlide(panel: View, slideOffset: Float) {
                if (!isWaitingForCollapse) {
                    if (slideOffset > 0F && !isExpanding) {
                        isExpanding = true
                        binding.bottomSlidingPanel.logLocationDetails()
                    }
                    // Negative offsets are clamped to 0, so nothing moves below the collapsed
                    // position.
                    val processedSlideOffset: Float = if (slideOffset < 0F) 0F else slideOffset
                    if (binding.headerRoot != null && binding.map != null) {
                        // At density 2 the top panel is 168 px, so an offset of 0.3 moves the
                        // header up 84 px, the anchor at 0.6 moves it 168 px, and full expansion
                        // at 1.0 moves it 280 px. The map moves with the same ratio.
                        binding.headerRoot.translationY = -Math.round(Util.dpToPx(TOP_PANEL_HEIGHT, resources.displayMetrics) * (max(0F, processedSlideOffset) / 0.6f)).toFloat()
                        binding.map.translationY = Math.round(calculateMapTranslation() * (max(0F, processedSlideOffset) / 0.6f)).toFloat()
                    }
                }
            }

            override fun onPanelStateChanged(
                panel: View,
                previousState: SlidingUpPanelLayout.PanelState,
                newState: SlidingUpPanelLayout.PanelState,
            ) {
                // Releases the lock taken before each state change the code makes.
                if (newState != SlidingUpPanelLayout.PanelState.DRAGGING) {
                    binding.slidingLayout.lock(false)
                }

                if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    isExpanding = false
                    locationViewModel.changeScreenState(ScreenState.COLLAPSED_CARD)
                    isWaitingForCollapse = false
                } else if (newState == SlidingUpPanelLayout.PanelState.ANCHORED) {
                    locationViewModel.changeScreenState(ScreenState.FULL_CARD)
                } else if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                    locationViewModel.changeScreenState(ScreenState.DETAIL)
                } else if (newState == SlidingUpPanelLayout.PanelState.HIDDEN && !isWaitingForCollapse) {
                    locationViewModel.changeScreenState(ScreenState.MAP)
                }
            }
        })

        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)

        // Starts hidden. The filter button opens it.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN

        bottomSheetBehavior?.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    // Only the hidden and collapsed states remove the grey background. Other
                    // states change nothing.
                    BottomSheetBehavior.STATE_HIDDEN, BottomSheetBehavior.STATE_COLLAPSED -> {
                        hideGreyBackgroundOnKeyboard()
                    }
                    else -> {
                        newState.toString()
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })

        // Built after bottomSheetBehavior, with the sheet and the filter button it controls.
        filterHelper = LocationFilterHelper2(
            binding.bottomSheet,
            binding.buttonGoLocationsFilter,
            activity,
        )

        filterHelper.callSearch = object : CallSearch2 {
            // Only records the choice. The search runs when the sheet's close button is pressed or
            // the overlay is touched.
            override fun callSearch(type: LocationTypeValue.TypeEnum) {
                filterHelper.setSelection(type)
                this@LocationsFragment2.type = type
                isFilterChanged = true
            }
        }

        // Always sends the current type to the view model, even when it is unchanged, and logs it.
        binding.closeBottomSheet.setOnClickListener {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
            hideGreyBackgroundOnKeyboard()
            locationViewModel.onFilterChanged(type)
            binding.searchBoxView.isEnabled = true
            binding.searchBoxContainer.isEnabled = true
            logFilterChangeEvent(type)
        }

        binding.switchCompat.setOnCheckedChangeListener { compoundButton: CompoundButton, isOpen: Boolean ->
            if (compoundButton.isPressed) {
                isFilterChanged = true
                locationViewModel.setIsOpen(isOpen)
            }
        }
    }

    private fun setOverviewOnTouchListener() {
        // Sends a pending filter change on the first touch, then clears the flag. Returning false
        // leaves the touch unconsumed.
        binding.overlayView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (isFilterChanged) {
                    locationViewModel.onFilterChanged(type)
                }
                isFilterChanged = false
                return false
            }
        })
    }

    private fun setSearchViewFocusChangeListener() {
        // On focus, earlier results show again only when the adapter holds any, and the overlay
        // dims to half alpha. On losing focus, the overlay clears and the keyboard hides.
        binding.searchBoxView.searchText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if(binding.searchBoxView.searchText.adapter.count > 0){
                    binding.searchBoxView.searchText.showDropDown()
                }
                hideGreyBackgroundOnKeyboard()
                binding.overlayView.animate().alpha(0.5f)
            } else {
                binding.overlayView.animate().alpha(0.0f)
                Util.hideKeyboardFrom(activity, binding.searchBoxView.searchText)
            }
        }
    }

    private fun logFilterChangeEvent(type: LocationTypeValue.TypeEnum) {
        firebaseLogger?.logStandardEvent("UX", "Location Filter Updated", "Current Icon: ${type.getName()}")
    }

    /**
     * Logs the generic search event first, then a first-versus-repeat event chosen by
     * isFirstSearch.
     */
    private fun logLocationSearchEvent(query: String) {
        logSearchEvent(query, "Location Search")
        if (isFirstSearch) {
            firebaseLogger?.logStandardEvent("UX", "Location Search", "First Location Search")
        } else {
            firebaseLogger?.logStandardEvent("UX", "Location Search", "Searched Again")
        }
        isFirstSearch = false
    }

    /**
     * Every parameter has a default, and additionalEvents can add more fields to the same event
     * builder.
     */
    private fun logSearchEvent(
        searchTerm: String = "",
        origin: String = "",
        additionalEvents: ((ParametersBuilder) -> Unit)? = null
    ) {
        firebaseLogger?.logEvent("search") {
            param(FirebaseAnalytics.Param.SEARCH_TERM, searchTerm)
            param(FirebaseAnalytics.Param.ORIGIN, origin)
            additionalEvents?.invoke(this)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Skipped when the fragment has no context by the time the map is ready.
        mapFragment.getMapAsync { googleMap ->
            context?.let { checkNightMode(it, newConfig, googleMap) }

        }
    }

    private fun checkNightMode(context: Context, config: Configuration, googleMap: GoogleMap) {
        // The raw style is set only when the night bit is on, and cleared otherwise.
        if ((config.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            googleMap.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(context, R.raw.map_style)
            )
        } else googleMap.setMapStyle(null)
    }


    private fun setGreyBackgroundOnKeyboard() {
        binding.focusRemover.animate().alpha(0.5f)
    }

    private fun hideGreyBackgroundOnKeyboard() {
        binding.focusRemover.animate().alpha(0f)
    }

    /**
     * An empty grantResults array, as when the dialog is dismissed, counts as denied and loads
     * with the default location.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == PERMISSION_REQUEST_ACCESS_FINE_LOCATION) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onFineLocationGranted()
            } else {
                locationViewModel.loadWithDefaultLocation()
            }
        }
    }

    @SuppressLint("MissingPermission")
    internal fun onFineLocationGranted() {
        // With Play services available and device location off, the default location is used. If
        // Play services are unavailable, the else branch runs whatever the location setting is.
        if (Util.isGooglePlayServicesAvailable(activity) && !Util.isLocationEnabled(requireContext())) {
            locationViewModel.loadWithDefaultLocation()
        } else {
            mapFragment.getMapAsync({ googleMap -> googleMap.isMyLocationEnabled = true })
            locationViewModel.onFineLocationGranted()
        }
    }

    /**
     * DETAIL and MAP set the analytics screen name, and only MAP makes the map views visible.
     * Every state updates the title and back listener.
     */
    private fun updateDecorations(screenState: ScreenState) {
        this.screenState = screenState
        when (screenState) {
            ScreenState.DETAIL -> firebaseLogger?.setCurrentScreen(requireActivity(), "locations_details_card", null)
            ScreenState.MAP -> {
                binding.mapStateView.isVisible = true
                binding.map.isVisible = true
                // The distance text fades in only when device location is on.
                if (Util.isLocationEnabled(requireContext())) {
                    binding.bottomSlidingPanel.findViewById<View>(R.id.slidingSummaryDistance)
                        .animate().alpha(1f)
                }
                firebaseLogger?.setCurrentScreen(requireActivity(), "Locations", null)
            }
            else -> {
            }
        }
        updateTitle(screenState)
    }

    /**
     * In DETAIL the back button is a cross. The listener set here collapses an expanded or
     * anchored panel and consumes back. Otherwise it hides the keyboard, removes itself and
     * returns false so back proceeds.
     */
    private fun updateTitle(screenState: ScreenState?) {
        if (screenState == ScreenState.DETAIL) {
            setBackButton(BaseFragment.BackButtonType.CROSS)
            Util.setTitle(activity, R.string.title_fragment_locations_detail)
        } else {
            setBackButton(BaseFragment.BackButtonType.HOME)
            Util.setTitle(activity, R.string.title_fragment_locations)
        }
        (activity as BaseActivity).setBackButtonListener {
            if (binding.slidingLayout?.panelState == SlidingUpPanelLayout.PanelState.EXPANDED || binding.slidingLayout.panelState == SlidingUpPanelLayout.PanelState.ANCHORED) {
                binding.slidingLayout.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
                true
            } else {
                Util.hideKeyboardFrom(activity, binding.searchBoxView.searchText)
                logBackClickEvent()
                (activity as BaseActivity).setBackButtonListener(null)
                false
            }
        }
    }

    /**
     * Converts dp to pixels and does nothing when the height is unchanged. A change while
     * collapsed raises isWaitingForCollapse until the panel reports COLLAPSED again.
     */
    private fun changePanelHeight(oldHeight: Int) {
        val height = Util.dpToPx(oldHeight, resources.displayMetrics)
        if (height != binding.slidingLayout.panelHeight) {
            if (binding.slidingLayout.panelState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                isWaitingForCollapse = true
            }
            binding.slidingLayout.panelHeight = height
        }
    }

    private fun calculateMapTranslation(): Int {
        //translation that will place the marker at the center of the remaining map area
        val mapVisibleHeight = expandedPanelHeight - Util.dpToPx(TOP_PANEL_HEIGHT, resources.displayMetrics)
        // With expandedPanelHeight 1200 and an 84 dp top panel at density 2 (168 px), the visible
        // height is 1032 and the result is -516.
        return -1 * mapVisibleHeight / 2
    }

    /**
     * Ends the loading cycle and marks the state complete.
     */
    private fun dataLoaded() {
        searchDelegate?.onLoadSuccess()
        ViewAnimation.fadeIn(contentRoot)
        state = LoadingState.LOADING_COMPLETE
        binding.map.isVisible = true
    }

    @Deprecated("")
    private fun moveToMarker(marker: LocationItem?) {
        marker?.let { item ->
            clusterManager?.let { manager ->
                val markerVisible = manager.isMarkerVisible(item)
                locationViewModel.selectLocationItem(item, markerVisible)
            }
        }
    }

    override fun onBecameVisible() {
        // Refreshes the selected item's favorite state and puts the title and back listener back
        // for the current screen state.
        clusterManager?.getSelectedItem()?.let{binding.bottomSlidingPanel.updateFavorites(it.details)}
        updateTitle(locationViewModel.screenState.value)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Inflation waits for screenState to deliver one value. The list item's visibility then
        // comes from the current enableListLocations value.
        locationViewModel.screenState.observeOnce({

            inflater.inflate(
                R.menu.fragment_locations_menu,
                menu
            )

            listMenuButton = menu.findItem(R.id.fragment_locations_menu_list)
            listMenuButton?.isVisible = locationViewModel.enableListLocations.value == true
        })
    }

    /**
     * Same rule as the listener in updateTitle: collapse an expanded or anchored panel and consume
     * back, or else let back proceed.
     */
    override fun onBackButtonClickListener(): Boolean {
        return if (binding.slidingLayout.panelState != SlidingUpPanelLayout.PanelState.EXPANDED && binding.slidingLayout.panelState != SlidingUpPanelLayout.PanelState.ANCHORED) {
            Util.hideKeyboardFrom(activity, binding.searchBoxView.searchText)
            logBackClickEvent()
            (activity as BaseActivity).setBackButtonListener(null)
            false
        } else {
            binding.slidingLayout.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
            true
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Clicks that FastClicksChecker rejects are ignored. Accepted ones move focus off the
        // search box first.
        if (!FastClicksChecker.checkClick(item)) {
            return false
        }
        binding.focusRemover.requestFocus()

        if (item.itemId == android.R.id.home) {
            requireActivity().onBackPressed()
            return true
        } else if (item.itemId == R.id.fragment_locations_menu_list) {
            logListChooseEvent()
            NavigationFragmentBuilder(navigator!!)
                .fragment(LocationListFragment2())
                .withTarget(this, REQUEST_SELECT_AND_MOVE)
                .withAnim(NavigationFragmentBuilder.ANIM_DOWN_TO_UP)
                .add()
                .addToBackStack()
                .build()
                .commit()
            return true

        }
        return false
    }

    private fun logListChooseEvent() {
        firebaseLogger?.logStandardEvent("UX", "Changed Location View", "List View")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The chosen location is found among the markers by id, selected with its visibility, and
        // the back listener is installed again.
        if (requestCode == REQUEST_SELECT_AND_MOVE && resultCode == Activity.RESULT_OK) {
            val selectedItem = data?.getSerializableExtra("SELECTED_ITEM") as LocationDetails
            selectedItem.locationId?.let { locationId ->
                clusterManager?.findLocationItem(locationId)?.let { marker ->
                    clusterManager?.let { manager ->
                        val markerVisible = manager.isMarkerVisible(marker)
                        locationViewModel.selectLocationItem(marker,markerVisible)
                    }
                }
            }
            (activity as BaseActivity).setBackButtonListener {
                if (binding.slidingLayout?.panelState == SlidingUpPanelLayout.PanelState.EXPANDED || binding.slidingLayout.panelState == SlidingUpPanelLayout.PanelState.ANCHORED) {
                    binding.slidingLayout.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
                    true
                } else {
                    Util.hideKeyboardFrom(activity, binding.searchBoxView.searchText)
                    logBackClickEvent()
                    (activity as BaseActivity).setBackButtonListener(null)
                    false
                }
            }
        } else if (requestCode == EnableGpsDialogFragment.REQUEST_CODE_GPS){
            locationViewModel.loadWithDefaultLocation()
        } else if(requestCode == PARKING_INFO){
            filterHelper.onParkingInfoShown()
        }
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        Util.isGooglePlayServicesAvailable(activity)
    }

    /**
     * Retry after reconnecting goes through the view model.
     */
    override fun loadAndShow() {
        locationViewModel.onNetworkReconnectRetry()
    }

    companion object {
        /**
         * A LinkedHashSet keeps insertion order. It lives in the companion, so every instance
         * shares it.
         */
        private val searchRequests: HashSet<PlacesSearchBoxDelegate.AutocompleteHolder> = LinkedHashSet()

        fun getSearchRequests() = searchRequests
        private const val PERMISSION_REQUEST_ACCESS_FINE_LOCATION = 89
        const val REQUEST_SELECT_AND_MOVE = 132
        /**
         * The panel heights are in dp and are converted with Util.dpToPx where used.
         */
        const val TOP_PANEL_HEIGHT = 84
        const val BOTTOM_PANEL_HEIGHT = 140
        const val BOTTOM_MY_LOCATIONS_HEIGHT = 0
        const val PARKING_INFO = 1918
    }
}
