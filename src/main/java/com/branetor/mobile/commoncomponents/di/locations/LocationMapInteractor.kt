/*
 * Turns search results, map gestures and zoom levels into Google Maps camera updates and search
 * parameters, delivered as RxJava Observables. Zoom and radius conversions go through
 * LocationUtils and LocationUtils2 with the injected DisplayMetrics. Only moveCameraTo reads the
 * miles preference from LocationPreferencesRepository. needToShowLazySearch decides from two
 * camera positions whether the view moved enough, and prepareLazySearch then rewrites a
 * LocationSearch to the visible area.
 */
package com.branetor.mobile.commoncomponents.di.locations

import android.util.DisplayMetrics
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.clustering.Cluster
import com.branetor.mobile.commoncomponents.client.model.GpsLocation
import com.branetor.mobile.commoncomponents.client.model.LocationDetails
import com.branetor.mobile.commoncomponents.client.model.LocationSearch
import com.branetor.mobile.commoncomponents.client.model.LocationSearchResult
import com.branetor.mobile.commoncomponents.locations.LocationUtils
import com.branetor.mobile.commoncomponents.locations.LocationUtils2
import com.branetor.mobile.commoncomponents.locations.clustering.LocationItem
import com.branetor.mobile.commoncomponents.util.MILES_TO_KM
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import io.reactivex.rxjava3.core.Observable
import java.math.BigDecimal
import kotlin.math.ceil

/**
 * Business logic associated with map operations (moving camera, cluster clicks, lazy search, etc.)
 */
class LocationMapInteractor(private val displayMetrics: DisplayMetrics,
                            private val prefRepo: LocationPreferencesRepository) {
    /**
     * Emits one update when the result has locations and a GPS position, and otherwise completes
     * empty. The coordinates and radius must be non-null, and the work runs at call time rather
     * than on subscribe.
     */
    fun animateCameraTo(searchResult: LocationSearchResult, search: LocationSearch): Observable<CameraUpdate> =
        when {
            searchResult.locations.isNotEmpty() -> searchResult.gpsLocation?.run {
                // center on the search location, zoomed to fit the search radius
                val latLng = LatLng(this.latitude!!.toDouble(), this.longitude!!.toDouble())
                // The radius is always treated as miles here, whatever the preference. Its
                // fraction is kept, so 10 gives 16093 and 2.5 gives 4023.
                val radius = (search.radius!!.toFloat() * 1000 * MILES_TO_KM).toInt()
                Observable.just(CameraUpdateFactory
                    .newLatLngZoom(latLng,
                        LocationUtils.getZoomForRadius(radius, latLng, displayMetrics)))
            } ?: Observable.empty()
            else -> Observable.empty()
        }

    /**
     * Create [CameraUpdate] from the data in the search function. I.e. so that the camera can be
     * centered at the latest search 'center' with a zoom level corresponding to the search 'radius'.
     */
    fun moveCameraTo(currentLocation: LatLng, searchRadius: BigDecimal): Observable<CameraUpdate> = prefRepo.isRadiusInMiles()
        .flatMap { miles ->
            val radius = (searchRadius.toFloat() * 1000)
                .let { if (miles) (it * MILES_TO_KM).toInt() else it.toInt() }
            // A radius of 5 gives 5000 when the preference is off, and 5000 times MILES_TO_KM,
            // truncated, when it is on.
            Observable.just(CameraUpdateFactory
                .newLatLngZoom(currentLocation,
                    LocationUtils.getZoomForRadius(radius, currentLocation, displayMetrics)))
        }

    /**
     * An empty cluster makes the bounds builder throw, and fromCallable delivers that as an error.
     */
    fun onClusterClick(cluster: Cluster<LocationItem>): Observable<CameraUpdate> = Observable.fromCallable {
        val builder = LatLngBounds.Builder()
        cluster.items.forEach { item ->
            builder.include(item.position)
        }
        // The 100 is pixels of padding around the framed items.
        CameraUpdateFactory.newLatLngBounds(builder.build(), 100)
    }

    /**
     * Moves to a [LocationDetails] item, without
     * changing the zoom when [zoom] is null,
     * or sets zoom at [zoom] (15 by default).
     */
    fun moveToItem(details: LocationDetails, zoom: Float? = 15f): Observable<CameraUpdate> = Observable.fromCallable {
        // A null gpsLocation or coordinate throws inside fromCallable and reaches the subscriber
        // as an error.
        val pos = LatLng(details.gpsLocation!!.latitude!!.toDouble(), details.gpsLocation!!.longitude!!.toDouble())
        zoom?.let { CameraUpdateFactory.newLatLngZoom(pos, it) }
            ?: CameraUpdateFactory.newLatLng(pos)
    }

    /**
     * Mutates the given search in place and emits that same object.
     */
    fun prepareLazySearch(search: LocationSearch, zoom: Float, target: LatLng): Observable<LocationSearch> = Observable.fromCallable {
        val radiusInMeters =
            LocationUtils2.getRadiusForZoom(zoom, target, displayMetrics).let { ceil(it / 1000.0) }.toInt()
        val dividend = BigDecimal("1.609344")
        // getRadiusForZoom's value is divided by 1000 and rounded up, then divided by 1.609344 to
        // three decimals, rounding up. So 5200 becomes 6 and then 3.729.
        val radiusInKm = BigDecimal(radiusInMeters).divide(dividend, 3, BigDecimal.ROUND_CEILING)
        search.apply {
            this.gpsLocation = GpsLocation()
                .apply {
                    latitude = BigDecimal(target.latitude)
                    longitude = BigDecimal(target.longitude)
                }
            this.radius = radiusInKm
        }
    }

    /**
     * Emits false when there is no previous position. Otherwise it emits true only while the panel
     * is hidden and the user zoomed out or moved the centre by at least 15% of the visible span on
     * either axis. With a visible height of 0.2 degrees, a 0.04 degree pan triggers it.
     */
    fun needToShowLazySearch(
        previousCameraUpdate: CameraPosition?,
        cameraPosition: CameraPosition,
        screenBounds: LatLngBounds,
        panelState: SlidingUpPanelLayout.PanelState
    ): Observable<Boolean> = Observable.fromCallable {
        if (previousCameraUpdate == null)
            false
        else {
            val latDelta = Math.abs(previousCameraUpdate.target.latitude - cameraPosition.target.latitude)
            val latScreenDelta =
                Math.abs(screenBounds.northeast.latitude - screenBounds.southwest.latitude)
            val longDelta = Math.abs(previousCameraUpdate.target.longitude - cameraPosition.target.longitude)
            val longScreenDelta =
                Math.abs(screenBounds.northeast.longitude - screenBounds.southwest.longitude)
            return@fromCallable panelState == SlidingUpPanelLayout.PanelState.HIDDEN &&
                    (previousCameraUpdate.zoom > cameraPosition.zoom || latScreenDelta * 0.15 <= latDelta || longScreenDelta * 0.15 <= longDelta)
        }
    }

    /**
     * Bearing and tilt are left at the builder's default of zero.
     */
    fun prepareCameraPosition(zoom: Float, target: LatLng): CameraUpdate = CameraUpdateFactory.newCameraPosition(
        CameraPosition.builder()
            .target(target)
            .zoom(zoom)
            .build()
    )
}
