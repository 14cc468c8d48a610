/*
 * Builds and caches pin bitmaps for a fixed set of location types, puts search results on a map
 * cluster manager and redraws marker icons when price display or selection changes. The
 * constructor fills two bitmap caches keyed by drawable resource id, one at normal size and one at
 * the selected scale. It then derives an anchor offset by measuring a price marker layout.
 * addMarkers replaces all cluster items and keeps its own list of them, which findLocationItem
 * searches. resetMarker and resetMarkerIcons read the caches and selectedMarker to choose an icon
 * and an anchor for each marker.
 */
package com.branetor.mobile.commoncomponents.locations

import android.content.Context
import android.graphics.Bitmap
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.client.model.LocationDetails
import com.branetor.mobile.commoncomponents.client.model.LocationSearchResult
import com.branetor.mobile.commoncomponents.locations.MarkerController2.Companion.MARKER_ANCHOR_U
import com.branetor.mobile.commoncomponents.locations.MarkerController2.Companion.MARKER_ANCHOR_V
import com.branetor.mobile.commoncomponents.locations.clustering.LocationItem
import com.branetor.mobile.commoncomponents.locations.clustering.LocationRenderer
import com.branetor.mobile.commoncomponents.util.toBitmap

open class MarkerController(
    private val ctx: Context,
    private val markerDrawableQualifier: MarkerController2.MarkerDrawableQualifier
) {
    /**
     * Items added by addMarkers, kept so findLocationItem can map details back to a cluster item;
     * addSingleMarker does not add to this list.
     */
    private val locationsMarkers = mutableListOf<LocationItem>()
    /**
     * Normal-size pin bitmaps keyed by drawable resource id, filled once in init.
     */
    val iconsBitmapOrigin = SparseArray<Bitmap>()
    /**
     * The same pins rendered at LocationUtils.SELECTED_SCALE, under the same keys.
     */
    val iconBitmapsSelected = SparseArray<Bitmap>()

    /**
     * Compared by reference in resetMarker to pick the selected-scale bitmaps when prices are
     * hidden; addMarkers sets it back to null.
     */
    var selectedMarker: LocationItem? = null

    // Anchor offset for markers drawn with a price label
    private var markerMargin: Float = 0.0f

    /**
     * Each pin is rasterized once at both sizes; resetMarker later passes these caches to
     * LocationRenderer.generateMarkerIcon.
     */
    init {
        initMarker(R.drawable.ic_map_pin_branetor_closed)
        initMarker(R.drawable.ic_map_pin_branetor)
        initMarker(R.drawable.ic_map_pin_rental)
        initMarker(R.drawable.ic_map_pin_rental_disabled)
        initMarker(R.drawable.ic_map_pin_fuel_disabled)
        initMarker(R.drawable.ic_map_pin_fuel)
        initMarker(R.drawable.ic_map_pin_cng_disabled)
        initMarker(R.drawable.ic_map_pin_cng)
        initMarker(R.drawable.ic_map_pin_scales_disabled)
        initMarker(R.drawable.ic_map_pin_scales)
        initMarker(R.drawable.ic_map_pin_parking_disabled)
        initMarker(R.drawable.ic_map_pin_parking)
        initMarker(R.drawable.ic_map_pin_flying_j)
        initMarker(R.drawable.ic_map_pin_flying_j_closed)
        initMarker(R.drawable.ic_map_pin_pilot)
        initMarker(R.drawable.ic_map_pin_pilot_closed)

        // Runs after the pins are cached because the measurement below reads the cached branetor pin
        // bitmap.
        val inflater = ctx.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        val iconView: View = inflater.inflate(R.layout.fuel_marker, null)
        iconView.findViewById<ImageView>(R.id.icon)
            .setImageBitmap(iconsBitmapOrigin[R.drawable.ic_map_pin_branetor])
        val fuelMarkerIcon = LocationRenderer.makeIcon(iconView)
        // The offset is the share of the price marker's height not taken by the pin, scaled by the
        // anchor. For example, a 100 px pin inside a 150 px icon gives 0.8 - 0.8*100/150 ≈ 0.267,
        // so priced markers anchor at about 0.533.
        markerMargin =
            MARKER_ANCHOR_V - (MARKER_ANCHOR_V * iconsBitmapOrigin[R.drawable.ic_map_pin_branetor].height / fuelMarkerIcon.height)
    }

    /**
     * Matches by LocationDetails equality and returns the first hit, or null when the details were
     * not added through addMarkers.
     */
    fun findLocationItem(details: LocationDetails): LocationItem? {
        return locationsMarkers.find { it.details == details }
    }

    private fun initMarker(@DrawableRes id: Int) {
        // The !! throws if the id cannot be loaded as a vector drawable.
        val vector = VectorDrawableCompat.create(ctx.resources, id, ctx.theme)!!
        iconsBitmapOrigin.append(id, vector.toBitmap())
        iconBitmapsSelected.append(id, vector.toBitmap(LocationUtils.SELECTED_SCALE))
    }


    /**
     * Redraws every marker in the cluster manager's marker collection. A null manager does
     * nothing, and markers whose cluster item has no details are skipped. The cast expects the
     * renderer to extend DefaultClusterRenderer.
     */
    open fun resetMarkerIcons(hidePrices: Boolean, clusterManager: ClusterManager<LocationItem>?) {
        clusterManager?.apply {
            markerCollection.markers.forEach {
                (renderer as DefaultClusterRenderer<LocationItem>).getClusterItem(it).details?.let { details ->
                    resetMarker(hidePrices, this, details, it)
                }
            }
        }
    }

    /**
     * When marker is omitted, it is looked up from details through findLocationItem and the
     * renderer. If no marker is found, every ?. call below does nothing.
     */
    fun resetMarker(
        hidePrices: Boolean,
        clusterManager: ClusterManager<LocationItem>,
        details: LocationDetails,
        marker: Marker? = null
    ) {
        val targetMarker: Marker?
        if (marker == null) {
            targetMarker = (clusterManager.renderer as DefaultClusterRenderer<LocationItem>)
                .getMarker(findLocationItem(details))
        } else {
            targetMarker = marker
        }
        // With prices shown, the normal-size cache is used whether or not the marker is selected.
        if (!hidePrices) {
            val icon = LocationRenderer.generateMarkerIcon(
                details, iconsBitmapOrigin, true, ctx, markerDrawableQualifier
            )
            targetMarker?.setIcon(BitmapDescriptorFactory.fromBitmap(icon))

            // Only markers with a diesel price use the anchor lowered by markerMargin from init;
            // the rest use the plain anchor.
            if (details.dieselPrice != null) {
                targetMarker?.setAnchor(MARKER_ANCHOR_U, MARKER_ANCHOR_V - markerMargin)
            } else {
                targetMarker?.setAnchor(MARKER_ANCHOR_U, MARKER_ANCHOR_V)
            }
            targetMarker?.hideInfoWindow()
        } else {
            val renderer = clusterManager.renderer as DefaultClusterRenderer<LocationItem>
            // Identity check: only the exact item stored in selectedMarker gets the selected-scale
            // bitmaps.
            val icon = if (renderer.getClusterItem(targetMarker) === selectedMarker) {
                LocationRenderer.generateMarkerIcon(
                    details, iconBitmapsSelected, false, ctx, markerDrawableQualifier
                )
            } else {
                LocationRenderer.generateMarkerIcon(
                    details, iconsBitmapOrigin, true, ctx, markerDrawableQualifier
                )
            }
            targetMarker?.setIcon(BitmapDescriptorFactory.fromBitmap(icon))
            targetMarker?.setAnchor(MARKER_ANCHOR_U, MARKER_ANCHOR_V)
            targetMarker?.hideInfoWindow()
        }
    }

    fun addMarkers(
        locationSearchResult: LocationSearchResult,
        clusterManager: ClusterManager<LocationItem>
    ) {
        // The existing items, the local list and the selection are all dropped before
        // repopulating.
        clusterManager.clearItems()
        clusterManager.cluster()
        locationsMarkers.clear()
        selectedMarker = null
        for (location in locationSearchResult.locations) {
            // Locations lacking either coordinate are skipped. The !! below rely on this check
            // because the nested properties cannot be smart-cast.
            if (location.gpsLocation?.latitude != null && location.gpsLocation?.longitude != null) {
                val info = LocationItem(
                    LatLng(location.gpsLocation!!.latitude!!.toDouble(), location.gpsLocation!!.longitude!!.toDouble()),
                    location
                )
                clusterManager.addItem(info)
                locationsMarkers.add(info)
            }
        }
        // Clusters once after all items are added, not per item.
        clusterManager.cluster()
    }

    /**
     * The item is not recorded in locationsMarkers, so findLocationItem, and resetMarker called
     * without a marker, will not find it.
     */
    fun addSingleMarker(marker: LocationItem, clusterManager: ClusterManager<LocationItem>) {
        clusterManager.addItem(marker)
        clusterManager.cluster()
    }

}
