/*
 * Drives a map-based location finder: it keeps one shared LocationSearch, runs searches through
 * the location interactor, and publishes results, camera moves, panel state and tooltip flags as
 * LiveData for the view. Each search is built as an Rx chain that edits the shared search, calls
 * performSearch, and ends in the subscribeTo extension, which posts best price, panel, button and
 * camera side effects before posting the locations. Camera callbacks from the view (move started,
 * idle, animation finished) update a small set of flags that decide when to offer a lazy re-search
 * and when to hide the bottom panel. locationSearchWithPresets must be set before most entry
 * points run, either by the init subscription or by filterObservable.
 */
package com.branetor.mobile.commoncomponents.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.GoogleMap.OnCameraMoveStartedListener
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.common.base.Joiner
import com.google.maps.android.clustering.Cluster
import com.branetor.mobile.commoncomponents.FirebaseLogger
import com.branetor.mobile.commoncomponents.Response
import com.branetor.mobile.commoncomponents.client.model.CompanySettings
import com.branetor.mobile.commoncomponents.client.model.GpsLocation
import com.branetor.mobile.commoncomponents.client.model.LocationDetails
import com.branetor.mobile.commoncomponents.client.model.LocationSearch
import com.branetor.mobile.commoncomponents.client.model.LocationSearchResult
import com.branetor.mobile.commoncomponents.client.model.LocationType
import com.branetor.mobile.commoncomponents.client.model.LocationTypeValue
import com.branetor.mobile.commoncomponents.di.locations.LocationInteractor
import com.branetor.mobile.commoncomponents.di.locations.LocationMapInteractor
import com.branetor.mobile.commoncomponents.locations.LocationUtils
import com.branetor.mobile.commoncomponents.locations.ScreenState
import com.branetor.mobile.commoncomponents.locations.clustering.LocationItem
import com.branetor.mobile.commoncomponents.util.CurrentLocation
import com.branetor.mobile.commoncomponents.util.FirebaseConstants
import com.branetor.mobile.commoncomponents.util.LocationLiveData
import com.branetor.mobile.commoncomponents.util.SingleLiveEvent
import com.branetor.mobile.commoncomponents.util.UniqueLiveData
import com.branetor.mobile.commoncomponents.util.observeOnce
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Injected view model that subscribes to its own chains and hands each Disposable to watch() from
 * DisposableViewModel.
 */
class LocationViewModel @Inject constructor(
    val lastKnownLocation: LocationLiveData,
    internal val firebaseLogger: FirebaseLogger,
    internal val locationInteractor: LocationInteractor,
    private val mapInteractor: LocationMapInteractor
) : DisposableViewModel() {

    /**
     * Shared mutable search; every search path edits this one instance in place, so text,
     * coordinates, radius and the open flag carry over between searches.
     */
    lateinit var locationSearchWithPresets: LocationSearch
    /**
     * True after a gesture or API-animation camera move starts; gates the lazy-search check in
     * onCameraIdle and the lazy button in changeScreenState.
     */
    private var needToUpdate = false
    /**
     * Camera position at the first qualifying move since the last lazy click; onLazyClick resets
     * it to null so the next move records a fresh start.
     */
    private var previousCameraUpdate: CameraPosition? = null
    /**
     * Last zoom seen in onCameraIdle; stays null until the first idle, so centerOnDetail without
     * zoom passes null before then.
     */
    private var currentZoomLevel: Float? = null
    /**
     * Set by onCameraReload so the zoom change caused by restoring the camera does not hide the
     * bottom panel; cleared by the next qualifying move.
     */
    private var skipDevCameraMovements = false

    val locations = MutableLiveData<Response<List<LocationDetails>>>()
    val showBestPrice = MutableLiveData<BigDecimal>()
    /**
     * Last best-price location, opened by bestPriceClick; null after a failed lookup.
     */
    private var bestPriceDetails: LocationDetails? = null
    val openBestPrice = SingleLiveEvent<LocationDetails>()

    val animateCamera = SingleLiveEvent<Pair<CameraUpdate, Boolean>>()
    /**
     * True between a camera update posted by this class and the next onCameraIdle, so self-made
     * zoom changes don't hide the panel.
     */
    private var mapInInternalAnimation = false
    val showFilterTooltip = SingleLiveEvent<Boolean>()
    val showLazyButton = MutableLiveData<Boolean>()
    val moveToMyLocation = MutableLiveData<LatLng>()
    val enableListLocations = MutableLiveData<Boolean>()
    val filterSelection = MutableLiveData<LocationTypeValue.TypeEnum>()

    val bottomPanelState = MutableLiveData<BottomPanelState>()
    /**
     * Mirror of bottomPanelState kept in sync immediately, because postValue updates the LiveData
     * value later.
     */
    private var internalBottomPanelState: BottomPanelState? = null
    val clearSearchBox = SingleLiveEvent<Unit>()
    val selectedLocationItem = MutableLiveData<LocationItem>()
    val companySettings = MutableLiveData<List<CompanySettings>>()
    val screenState = UniqueLiveData<ScreenState>().apply { value = ScreenState.MAP }

    private val storedCameraPosition = SingleLiveEvent<CameraPosition>()
    private val screenReload = MutableLiveData<Unit>()

    /**
     * Re-exposes the stored camera position only after onCameraReload posts to screenReload.
     */
    val previousCameraPosition: LiveData<CameraPosition> = screenReload.switchMap {
        storedCameraPosition
    }

    companion object {
        const val DEFAULT_ZOOM_LEVEL_FOR_CURRENT_LOCATION = 16f
        const val NORTH_AMERICA_CENTER_LATITUDE = 40.26
        const val NORTH_AMERICA_CENTER_LONGITUDE = -75.92
    }

    /**
     * The default search is marked open and stored; the filter shown first is PARKING when
     * hasParking is set, otherwise the type of the first locationType entry, and none if that list
     * is empty.
     */
    init {
        locationInteractor.getDefaultLocationSearch()
            .subscribeBy(
                onNext = {
                    it.open = true
                    locationSearchWithPresets = it
                    if (locationSearchWithPresets.hasParking) filterSelection.postValue(LocationTypeValue.TypeEnum.PARKING) else
                        if (locationSearchWithPresets.locationType.isNotEmpty())
                            filterSelection.postValue(
                                locationSearchWithPresets.locationType[0].type
                            )
                }
            )
        checkFilterTooltip()
    }

    /**
     * Posts whatever flag the interactor reports for the filter tooltip.
     */
    private fun checkFilterTooltip() {
        locationInteractor.showFilterTooltip()
            .toObservable()
            .subscribe {
                showFilterTooltip.postValue(it)
            }
            .watch()
    }

    /**
     * Hides the tooltip only after the interactor records the close.
     */
    fun filterTooltipClosed() {
        locationInteractor.filterTooltipClosed()
            .toObservable()
            .subscribe {
                showFilterTooltip.postValue(false)
            }
            .watch()
    }

    /**
     * Only a SuccessPosition re-centres, at zoom 16 through onLazyClick; any other location state
     * is ignored.
     */
    fun goToMyLocationClicked() {
        val currentLocation = lastKnownLocation.value
        when (currentLocation) {
            is CurrentLocation.SuccessPosition -> onLazyClick(
                DEFAULT_ZOOM_LEVEL_FOR_CURRENT_LOCATION,
                currentLocation.latLng
            )
            else -> {}
        }
    }

    /**
     * The keyword decides the path: NONE runs a free-text search, and any other type switches the
     * filter to that type instead.
     */
    fun performTextSearch(text: String, placeId: String? = null) {
        locationInteractor.getFilterTypeByKeyword(text).flatMap {
            if (it == LocationTypeValue.TypeEnum.NONE) {
                // Reading the lateinit search inside fromCallable defers access to subscription,
                // so an unset search reaches onError and is posted to locations instead of being
                // thrown here.
                Observable.fromCallable {
                    locationSearchWithPresets
                }.doOnNext {
                    it.freeTextAddress = locationInteractor.validateSearchText(text)
                }.doOnNext {
                    // Without a known position the search is centred on the fallback coordinates.
                    when (val current = lastKnownLocation.value) {
                        is CurrentLocation.SuccessPosition -> {
                            it.gpsLocation = GpsLocation()
                            with(it.gpsLocation!!) {
                                latitude = BigDecimal(current.latLng.latitude)
                                longitude = BigDecimal(current.latLng.longitude)
                            }
                        }
                        else -> {
                            it.gpsLocation = GpsLocation()
                            with(it.gpsLocation!!) {
                                latitude = BigDecimal(NORTH_AMERICA_CENTER_LATITUDE)
                                longitude = BigDecimal(NORTH_AMERICA_CENTER_LONGITUDE)
                            }
                        }
                    }
                }.doOnNext {
                    // Free-text searches always reset the shared radius to 10, overriding any
                    // radius widened by findNearestLocation.
                    it.radius = BigDecimal(10)
                }.flatMap { search -> locationInteractor.addLocationCodeBasedOnPlace(search, placeId) }
                    .flatMap { search ->
                    firebaseLogger.logEvent(
                        FirebaseConstants.SEARCH,
                        hashMapOf(Pair("locations_search_text", search.freeTextAddress))
                    )
                    // Logged with the validated text before the search is sent.
                    performSearch(search)
                }
            } else {
                filterObservable(it)
            }
        }.subscribeTo()
    }

    /**
     * Repeats the shared search exactly as it stands after hiding the panel.
     */
    fun onNetworkReconnectRetry() {
        hideBottomPanel()
        Observable.fromCallable { locationSearchWithPresets }
            .flatMap { performSearch(it) }
            .subscribeTo()
    }

    /**
     * Runs only on a fresh screen with no selected item and no locations, so granting permission
     * again does not replace existing results.
     */
    fun onFineLocationGranted() {
        if (selectedLocationItem.value == null && locations.value == null) {
            // Reads lastKnownLocation on the main thread, as the LiveData observation in
            // observeOnce requires, and then moves to the computation scheduler.
            Observable.fromCallable { locationSearchWithPresets }
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { search ->
                    Observable.create<LatLng> { emitter ->
                        observeOnce(lastKnownLocation) { currentLocation ->
                            if (currentLocation is CurrentLocation.SuccessPosition) {
                                emitter.onNext(currentLocation.latLng)
                            } else {
                                // A non-success location falls back to the fallback centre, and so
                                // does any error through onErrorReturn, so the chain always emits
                                // one LatLng.
                                emitter.onNext(
                                    LatLng(
                                        NORTH_AMERICA_CENTER_LATITUDE,
                                        NORTH_AMERICA_CENTER_LONGITUDE
                                    )
                                )
                            }
                            emitter.onComplete()
                        }
                    }.subscribeOn(AndroidSchedulers.mainThread())
                        .onErrorReturn {
                            LatLng(
                                NORTH_AMERICA_CENTER_LATITUDE,
                                NORTH_AMERICA_CENTER_LONGITUDE
                            )
                        }
                        .observeOn(Schedulers.computation())
                        .doOnNext {
                            // The camera jumps without animation before the search result arrives.
                            moveCameraToPosition(it, search)
                        }
                        .map {
                            search.gpsLocation = GpsLocation().apply {
                                latitude = BigDecimal(it.latitude)
                                longitude = BigDecimal(it.longitude)
                            }
                            search
                        }
                        .subscribeOn(Schedulers.computation())
                }.doOnNext { search ->
                    firebaseLogger.logEvent(
                        FirebaseConstants.SEARCH,
                        mutableMapOf(
                            Pair(
                                "locations_current_loc",
                                search.gpsLocation!!.toString()
                            ),
                            Pair("event_name", "location_search")
                        )
                    )
                }.flatMap { search ->
                    performSearch(search)
                }.subscribeTo()
        }
    }

    /**
     * Shared terminal step for every search chain: the doOnNext steps run in order for each
     * result, and only then does onNext post the locations.
     */
    private fun Observable<LocationSearchResult>.subscribeTo() {
        // The best-price lookup starts with a search result and works on its own from there.
        doOnNext {
            showFuelBestPrice(it)
        }
            .doOnNext {
                hideBottomPanel()
            }
            .doOnNext {
                showLazyButton.postValue(false)
                enableListLocations.postValue(it.locations.isNotEmpty())
            }
            .doOnNext {
                // Uses the shared search, not necessarily the search that produced this result.
                initialAnimateCameraTo(it, locationSearchWithPresets)
            }
            .doOnSubscribe {
                // An empty Response goes out at subscription, before any result; errors become
                // Response(error).
                locations.postValue(Response())
            }
            .subscribeOn(Schedulers.computation())
            .subscribeBy(
                onError = { locations.postValue(Response(it)) },
                onNext = { locations.postValue(Response(it.locations)) }
            )
            .watch()
    }

    /**
     * The fuel flag tells the interactor whether the active filter includes fuel; a failed lookup
     * clears both the stored details and the shown price.
     */
    private fun showFuelBestPrice(it: LocationSearchResult) {
        val findDieselSearch = it.locations
        locationInteractor.showFuelBestPrice(
            findDieselSearch,
            locationSearchWithPresets.locationType.contains(LocationUtils.FUEL_TYPE)
        ).subscribeBy(
            onError = {
                bestPriceDetails = null
                showBestPrice.postValue(null)
            },
            onNext = {
                bestPriceDetails = it
                showBestPrice.postValue(locationInteractor.formatBestPrice(it.dieselPrice))
            }
        ).watch()
    }

    /**
     * Posts a non-animated camera update sized by the search radius; a null radius throws.
     */
    internal fun moveCameraToPosition(
        currentLocation: LatLng,
        search: LocationSearch
    ) {
        val cameraUpdate = mapInteractor.moveCameraTo(
            currentLocation,
            search.radius!!
        ).subscribeOn(AndroidSchedulers.mainThread())
        cameraUpdate.subscribeBy(
            onNext = { animateCameraTo(it, false) })
            .watch()
    }

    private fun initialAnimateCameraTo(
        it: LocationSearchResult,
        locationSearchWithPresets: LocationSearch
    ) {
        mapInteractor.animateCameraTo(
            it,
            locationSearchWithPresets
        ).subscribeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { animateCameraTo(it) })
            .watch()
    }

    /**
     * Marks the map as moving by this class before posting, so the next onCameraIdle treats its
     * zoom change as internal.
     */
    private fun animateCameraTo(cameraUpdate: CameraUpdate, animate: Boolean = true) {
        mapInInternalAnimation = true
        animateCamera.postValue(cameraUpdate to animate)
    }

    /**
     * Same guard as onFineLocationGranted, but always searches around the fallback centre.
     */
    fun loadWithDefaultLocation() {
        if (selectedLocationItem.value == null && locations.value == null) {
            hideBottomPanel()
            Observable.fromCallable {
                locationSearchWithPresets
            }.doOnNext {
                it.gpsLocation = GpsLocation()
                with(it.gpsLocation!!) {
                    latitude = BigDecimal(NORTH_AMERICA_CENTER_LATITUDE)
                    longitude = BigDecimal(NORTH_AMERICA_CENTER_LONGITUDE)
                }
            }.flatMap {
                performSearch(it)
            }.subscribeTo()
        }
    }

    /**
     * The search is saved only if it was ever set; this save is not passed to watch().
     */
    override fun onCleared() {
        super.onCleared()
        if (::locationSearchWithPresets.isInitialized) {
            locationInteractor.saveLocationSearch(locationSearchWithPresets).subscribe()
        }
    }

    fun onFilterChanged(type: LocationTypeValue.TypeEnum) {
        filterObservable(type).subscribeTo()
    }

    /**
     * Creates and stores a blank search when none exists yet, so later paths can read
     * locationSearchWithPresets.
     */
    private fun filterObservable(type: LocationTypeValue.TypeEnum): Observable<LocationSearchResult> =
        locationInteractor.setupFilter(
            type,
            if (::locationSearchWithPresets.isInitialized) {
                locationSearchWithPresets
            } else {
                LocationSearch().also { locationSearchWithPresets = it }
            }
        ).doOnNext {
            // The filter selection is posted once setupFilter has emitted.
            filterSelection.postValue(type)
        }
            .flatMap {
                performSearch(it)
            }
            .doOnNext { results ->
                firebaseLogger.logView(
                    analyticsFillLocationsFilterData(
                        results.locations.size,
                        locationSearchWithPresets
                    ).apply {
                        put("event_name", "location-finder-filter-complete")
                    })
            }

    /**
     * Each idle does three things: it stores the position for a later reload, hides the panel on a
     * user zoom change, and ends any internal animation; the lazy check then runs only if a
     * qualifying move started.
     */
    fun onCameraIdle(
        cameraPosition: CameraPosition,
        screenBounds: LatLngBounds,
        panelState: SlidingUpPanelLayout.PanelState
    ) {
        storedCameraPosition.postValue(cameraPosition)
        // For example, zooming from 12 to 14 by gesture hides the panel, while the same zoom after
        // animateCameraTo keeps it, since mapInInternalAnimation is still true here.
        if (cameraPosition.zoom != currentZoomLevel) {
            currentZoomLevel = cameraPosition.zoom
            if (!mapInInternalAnimation && !skipDevCameraMovements) hideBottomPanel()
        }
        // Must come after the zoom check; clearing the flag first would let internal zoom changes
        // hide the panel.
        mapAnimationFinished()
        if (!needToUpdate) return
        mapInteractor.needToShowLazySearch(
                previousCameraUpdate,
                cameraPosition,
                screenBounds,
                panelState
            )
            .subscribe {
                // Only true is posted; a false answer leaves the button in its current state.
                if (it) {
                    showLazyButton.postValue(it)
                }
            }
            .watch()
    }

    fun clickOnMarker(
        details: LocationDetails,
        zoom: Boolean
    ) {
        showLazyButton.postValue(false)

        postBottomStateToUI(
            BottomPanelState.Shown(details, locationSearchWithPresets, screenState.value)
        )

        // With no result data yet, only the event name and location name are sent.
        val analyticsData = locations.value?.data
            ?.let { analyticsFillLocationsFilterData(it.size, locationSearchWithPresets) }
            ?: mutableMapOf()
        analyticsData["event_name"] = "search-results-click"
        analyticsData["search_location_name"] = details.name ?: ""
        firebaseLogger.logEvent("EVENT", analyticsData)
    }

    /**
     * Animates to the camera update computed for the tapped cluster.
     */
    fun onClusterClick(cluster: Cluster<LocationItem>) {
        mapInteractor.onClusterClick(cluster)
            .subscribeOn(Schedulers.computation())
            .subscribeBy(
                onNext = {
                    animateCameraTo(it)
                }
            )
            .watch()
    }

    /**
     * Moves the camera at once, then searches at the target with a blanked free-text address so
     * the new search is driven only by coordinates and location code.
     */
    fun onLazyClick(zoom: Float, target: LatLng) {
        previousCameraUpdate = null
        clearSearchBox.postValue(Unit)
        animateCameraTo(
            mapInteractor.prepareCameraPosition(zoom, target)
        )
        Observable.fromCallable {
            locationSearchWithPresets
        }.flatMap {
                mapInteractor.prepareLazySearch(it, zoom, target)
            }
            .flatMap {
                locationInteractor.prepareSearch(it)
            }
            .flatMap {
                locationInteractor.addLocationCodeBasedOnCoordinates(it, target)
            }
            .doOnNext {
                it.freeTextAddress = ""
            }
            .flatMap {
                performSearch(it)
            }
            .subscribeTo()
    }

    /**
     * Posts the stored details even when they are null.
     */
    fun bestPriceClick() {
        firebaseLogger.logEvent(
            FirebaseConstants.TAP,
            mutableMapOf(
                Pair("locations_best_nearby", ""),
                Pair("content_levels", "location finder"),
                Pair("content_name", "locations map"),
                Pair("event_name", "locations_best_nearby")
            )
        )

        openBestPrice.postValue(bestPriceDetails)
    }

    fun onMapClicked() {
        hideBottomPanel()
    }

    /**
     * Takes effect on the next performSearch, which filters by opening hours when open is set.
     */
    fun setIsOpen(isOpen: Boolean) {
        locationSearchWithPresets.open = isOpen
    }

    /**
     * An empty result retries through findNearestLocation; if that finds locations, the shared
     * radius becomes the widened one, and a missing result maps to an empty LocationSearchResult.
     */
    internal fun performSearch(search: LocationSearch): Observable<LocationSearchResult> {
        return locationInteractor.performSearch(search)
            .flatMap { result ->
                if (result.locations.isEmpty()) {
                    locationInteractor.findNearestLocation(search).doOnNext {
                            if (!it.locationSearchResult?.locations.isNullOrEmpty()) {
                                locationSearchWithPresets.radius = it.newRadius
                            }
                        }
                        .map {
                            it.locationSearchResult ?: LocationSearchResult()
                        }
                } else {
                    // When open is set, only locations with isOpenByHours == true survive, so null
                    // counts as closed; EV_STATIONS_EXTERNAL searches skip this filter.
                    if (locationSearchWithPresets.open && !search.locationType.contains(
                            LocationUtils.EV_STATIONS_EXTERNAL
                        )
                    ) {
                        result.locations =
                            ArrayList(result.locations.filter {
                                it.isOpenByHours == true
                            })
                    }
                    Observable.just(result)
                }
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                companySettings.postValue(locationInteractor.getCompanySettings())
                // Parking searches tag every returned location with a PARKING type entry.
                if (search.hasParking) {
                    it.locations.forEach { detail ->
                        detail.locationTypes.add(LocationType().apply {
                            locationType =
                                LocationTypeValue().apply { type = LocationTypeValue.TypeEnum.PARKING }
                        })
                    }
                }
            }
    }

    /**
     * Checking the mirror avoids posting HIDDEN again when it is already the last state.
     */
    private fun hideBottomPanel() {
        if (internalBottomPanelState !is BottomPanelState.HIDDEN) postBottomStateToUI(
            BottomPanelState.HIDDEN
        )
    }

    /**
     * Hiding the panel also clears the selected item.
     */
    private fun postBottomStateToUI(state: BottomPanelState) {
        internalBottomPanelState = state
        bottomPanelState.postValue(state)
        if (state is BottomPanelState.HIDDEN) selectedLocationItem.postValue(null)
    }

    /**
     * Gestures and API animations arm the lazy-search check and end the reload skip; any other
     * reason disarms it.
     */
    fun onCameraMoveStarted(reason: Int, cameraPosition: CameraPosition) {
        when (reason) {
            OnCameraMoveStartedListener.REASON_GESTURE, OnCameraMoveStartedListener.REASON_API_ANIMATION -> {
                skipDevCameraMovements = false
                needToUpdate = true
                // Keeps the first start position, so a series of moves is compared against where
                // the user began.
                if (previousCameraUpdate == null) {
                    previousCameraUpdate = cameraPosition
                }
            }
            else -> {
                needToUpdate = false
            }
        }
    }

    /**
     * Builds the analytics map from the search; for example diesel and gas set with CNG unset
     * gives search_location_fuel "DIESEL,GASOLINE". A null size leaves out
     * search_location_results, and a null radius throws.
     */
    private fun analyticsFillLocationsFilterData(
        size: Int?,
        search: LocationSearch
    ): MutableMap<String, String> {
        val data = mutableMapOf<String, String>()

        data["content_levels"] = "location finder"
        data["content_name"] = "map"
        data["search_type"] = "locations"
        data["search_location_radius"] = search.radius!!.toString()
        data["search_location_all_serv"] = search.locationType.isEmpty().toString()
        val fuelTypesList = mutableListOf<String>()
        if (search.fuelTypeDiesel == true) fuelTypesList.add("DIESEL")
        if (search.fuelTypeGas == true) fuelTypesList.add("GASOLINE")
        if (search.fuelTypeCng == true) fuelTypesList.add("CNG")
        data["search_location_fuel"] = Joiner.on(',').join(fuelTypesList)
        data["search_location_service"] =
            search.locationType.contains(LocationUtils.SERVICE_TYPE).toString()
        data["search_location_rental"] =
            search.locationType.contains(LocationUtils.RENTAL_TYPE).toString()
        size?.let { data.put("search_location_results", it.toString()) }
        return data
    }

    /**
     * Going back to MAP shows the lazy button if a move is pending; any other state hides it, and
     * every state but COLLAPSED_CARD re-centres on the selected item with zoom.
     */
    fun changeScreenState(s: ScreenState) {
        screenState.postValue(s)
        when (s) {
            ScreenState.MAP -> if (needToUpdate) {
                showLazyButton.postValue(true)
            }
            else -> {
                if (s != ScreenState.COLLAPSED_CARD) centerOnDetail(selectedLocationItem.value, true)
                showLazyButton.postValue(false)
            }
        }
    }

    /**
     * Tapping on the map keeps the current zoom; selecting from elsewhere zooms in.
     */
    fun selectLocationItem(item: LocationItem, isOnMap: Boolean) {
        selectedLocationItem.postValue(item)
        postBottomStateToUI(
            BottomPanelState.Shown(item.details, locationSearchWithPresets, screenState.value)
        )
        centerOnDetail(item, !isOnMap)
    }

    fun mapAnimationFinished() {
        mapInInternalAnimation = false
    }

    /**
     * zoom uses level 15, otherwise the last idle zoom; a null item or details does nothing.
     */
    fun centerOnDetail(item: LocationItem?, zoom: Boolean = false) {
        item?.let {
            it.details?.let { detail ->
                mapInteractor.moveToItem(detail, if (zoom) 15f else currentZoomLevel)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        animateCameraTo(it, true)
                    }
                    .watch()
            }
        }
    }

    /**
     * Raises the skip flag before the reload, so the restored camera's zoom change does not hide
     * the panel.
     */
    fun onCameraReload() {
        skipDevCameraMovements = true
        screenReload.postValue(Unit)
    }
}
