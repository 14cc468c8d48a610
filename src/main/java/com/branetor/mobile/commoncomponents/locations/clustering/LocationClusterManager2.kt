/*
 * Manages clustered map pins for location records and tracks at most one selected item. addMarkers
 * turns each LocationDetails with both coordinates into a LocationItem and reclusters. selectItem
 * and clearSelection swap the selected marker's icon through LocationMarkerManager.
 * LocationRenderer2 calls isSelectedItem whenever it draws an item, so the selected look returns
 * when a marker is recreated. Several methods cast renderer and markerManager to LocationRenderer2
 * and LocationMarkerManager, so they depend on those being installed.
 */
package com.branetor.mobile.commoncomponents.locations.clustering

import android.content.Context

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.collections.MarkerManager
import com.branetor.mobile.commoncomponents.client.model.LocationDetails
import com.branetor.mobile.commoncomponents.locations.MarkerController2

open class LocationClusterManager2 : ClusterManager<LocationItem> {

    /**
     * Selection is compared by locationId, not by object identity, so a replacement item with the
     * same id still counts as selected.
     */
    private var selectedLocationItem: LocationItem? = null

    private val markerController: MarkerController2

    protected val controller: MarkerController2
        get() = markerController

    /** Adjusts the options of an item about to be drawn; the renderer calls it first. */
    open fun reconcileMarker(item: LocationItem, markerOptions: MarkerOptions): Boolean = false

    /**
     * Creates its own LocationMarkerManager on the same controller, so the selection icon swaps
     * share the renderer's icon source.
     */
    constructor(context: Context, map: GoogleMap, markerController: MarkerController2) : super(
        context,
        map,
        LocationMarkerManager(map, markerController)
    ) {
        renderer = LocationRenderer2(context, map, this, markerController)
        this.markerController = markerController
    }

    constructor(
        context: Context,
        map: GoogleMap,
        markerManager: MarkerManager,
        markerController: MarkerController2
    ) :
        super(context, map, markerManager) {
        renderer = LocationRenderer2(context, map, this, markerController)
        this.markerController = markerController
    }

    /**
     * Does a linear search over every item held by the clustering algorithm and returns the first
     * matching id, or null.
     */
    fun findLocationItem(locationId: Int): LocationItem? =
        algorithm.items.find { it.details.locationId == locationId }

    fun isMarkerVisible(locationItem: LocationItem): Boolean {
        // A marker exists only while the item is drawn on its own, so this is false for an item
        // folded into a cluster or not yet rendered.
        return (renderer as DefaultClusterRenderer<LocationItem>).getMarker(locationItem) != null
    }

    override fun clearItems() {
        super.clearItems()
        // Dropping all items also drops the selection, so a removed item cannot be drawn as
        // selected later.
        clearSelection()
    }

    fun clearSelection() {
        (markerManager as LocationMarkerManager).clearMarker(selectedLocationItem)
        selectedLocationItem = null
    }

    fun getSelectedItem(): LocationItem? {
        return selectedLocationItem
    }

    fun isSelectedItem(item: LocationItem?): Boolean {
        // Two nulls compare equal, so with nothing selected a null item, or one whose locationId
        // is null, returns true.
        return item?.details?.locationId == selectedLocationItem?.details?.locationId
    }

    fun isSelectedItem(marker: Marker?): Boolean {
        // The renderer maps the marker back to its item; a cluster or unknown marker gives null,
        // which matches only when nothing is selected.
        val locationId =
            (renderer as DefaultClusterRenderer<LocationItem>).getClusterItem(marker)?.details?.locationId
        return locationId == selectedLocationItem?.details?.locationId
    }

    fun selectItem(locationItem: LocationItem) {
        // Clearing first returns the previous marker to its unselected icon before the new one is
        // enlarged.
        clearSelection()
        selectedLocationItem = locationItem
        // This is null while the item sits inside a cluster; the renderer then draws the selected
        // icon when the item is shown on its own.
        val marker = (renderer as LocationRenderer2).getMarker(locationItem)
        (markerManager as LocationMarkerManager).setSelected(locationItem, marker)
    }


    fun addMarkers(locations: List<LocationDetails>) {
        clearItems()
        // Reclustering the empty set lets the renderer remove the old markers before the new items
        // are added.
        cluster()
        locations.forEach {
            it.gpsLocation?.run {
                // Records with no GPS location or a null coordinate are skipped, so fewer items
                // than records can result.
                if (latitude != null && longitude != null) {
                    addItem(
                        LocationItem(
                            LatLng(latitude!!.toDouble(), longitude!!.toDouble()),
                            it
                        )
                    )
                }
            }
        }
        // One clustering pass covers the whole batch instead of one pass per added item.
        cluster()
    }

    fun notifyItemChanged(changedDetails: LocationDetails) {
        // in the case that the item has been updated, not added/removed
        val locationItem = findLocationItem(changedDetails.locationId!!)
        locationItem?.run {
            // The existing item is updated in place, so it keeps its place in the algorithm and
            // only its details change.
            details = changedDetails
        }

        locationItem?.let {
            // The visible marker, if any, is redrawn with the icon generateMarkerIcon gives
            // without the second argument, and its info window is opened.
            val marker = (renderer as LocationRenderer2).getMarker(it)
            (markerManager as LocationMarkerManager).invalidate(it, marker)
        }
    }
}
