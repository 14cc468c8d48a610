/*
 * Supplies the map's info window by inflating a fresh copy of the same small layout for every
 * marker, without reading anything from the marker.
 */
package com.branetor.mobile.commoncomponents.locations

import android.view.View

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.branetor.mobile.commoncomponents.R

internal class LocationInfoWindowAdapter(
    private val fragment: LocationsFragment2) : GoogleMap.InfoWindowAdapter {

    override fun getInfoWindow(marker: Marker): View {
        val mapViewContents = fragment.activity!!.layoutInflater.inflate(R.layout.small_view, null)

        return mapViewContents
    }

    /**
     * The map never falls back to this method, because getInfoWindow never returns null.
     */
    override fun getInfoContents(marker: Marker): View? {
        // Use default InfoWindow frame
        return null
    }
}
