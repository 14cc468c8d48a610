/*
 * Redraws individual map markers with icons from MarkerController2 to show and clear a selection.
 * setSelected stores the enlarged marker in biggerMarker and draws it with
 * generateMarkerIcon(details). clearMarker redraws that same marker with
 * generateMarkerIcon(details, true), hides its info window and forgets it. LocationRenderer2 also
 * writes biggerMarker when the selected item gets a new marker. IllegalArgumentException from the
 * icon calls is logged, not rethrown.
 */
package com.branetor.mobile.commoncomponents.locations.clustering

import android.graphics.Bitmap

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.collections.MarkerManager
import com.branetor.mobile.commoncomponents.FirebaseLogger
import com.branetor.mobile.commoncomponents.locations.MarkerController2
import com.branetor.mobile.commoncomponents.locations.MarkerController2.Companion.MARKER_ANCHOR_U
import com.branetor.mobile.commoncomponents.locations.MarkerController2.Companion.MARKER_ANCHOR_V

class LocationMarkerManager(map: GoogleMap, private val markerController: MarkerController2) :
    MarkerManager(map) {

    /**
     * Marker that currently shows the selected icon; null when nothing is selected or the selected
     * item has no marker.
     */
    var biggerMarker: Marker? = null
    fun setSelected(selectedLocationItem: LocationItem, marker: Marker?) {
        // This is stored even when null, and then a later clearMarker has no marker to restore.
        biggerMarker = marker
        val bitmap: Bitmap = markerController.generateMarkerIcon(
            selectedLocationItem.details
        )
        // With a null marker the calls are skipped, but the bitmap has already been generated.
        try {
            marker?.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap))
            marker?.setAnchor(MARKER_ANCHOR_U, MARKER_ANCHOR_V)
            marker?.showInfoWindow()
        } catch (e: IllegalArgumentException) {
            FirebaseLogger.logException(e)
        }
    }

    fun clearMarker(selectedLocationItem: LocationItem?) {
        biggerMarker?.let {
            // Without an item the icon is not restored, but biggerMarker is still reset below.
            if (selectedLocationItem != null) {
                val bitmap: Bitmap = markerController.generateMarkerIcon(
                    selectedLocationItem.details, true
                )
                try {
                    it.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap))
                    it.setAnchor(MARKER_ANCHOR_U, MARKER_ANCHOR_V)
                    it.hideInfoWindow()
                } catch (e: IllegalArgumentException) {
                    FirebaseLogger.logException(e)
                }
            }
        }
        // This reset runs in every case, so a second call does nothing.
        biggerMarker = null
    }

    /**
     * Uses the same icon and open info window as setSelected, but does not change biggerMarker.
     */
    fun invalidate(item: LocationItem, marker: Marker?) {
        val bitmap: Bitmap = markerController.generateMarkerIcon(
            item.details
        )
        try {
            marker?.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap))
            marker?.setAnchor(MARKER_ANCHOR_U, MARKER_ANCHOR_V)
            marker?.showInfoWindow()
        } catch (e: IllegalArgumentException) {
            FirebaseLogger.logException(e)
        }
    }
}
