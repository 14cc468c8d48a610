/*
 * Builds map pin icons for location items on top of MarkerController2. reconfigureMarker renders
 * the item's pin bitmap, wraps it as a Maps BitmapDescriptor, and records the pair in a file-level
 * weak map. getBitmap can then recover the source bitmap from the descriptor later. declareMarkers
 * registers the pin drawables with the base class through initMarker.
 */
package com.branetor.mobile.commoncomponents.locations

import android.content.Context
import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.locations.MarkerController2.Companion.MARKER_ANCHOR_U
import com.branetor.mobile.commoncomponents.locations.MarkerController2.Companion.MARKER_ANCHOR_V
import android.graphics.Bitmap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.branetor.mobile.commoncomponents.locations.clustering.LocationItem
import java.util.WeakHashMap

/**
 * The keys are held weakly, so an entry goes away once its descriptor is no longer referenced.
 * getBitmap returns null for descriptors not made by reconfigureMarker or already collected.
 */
private val markerBitmaps = WeakHashMap<BitmapDescriptor, Bitmap>()

/** The bitmap an icon was made from, when reconfigureMarker made it. */
fun BitmapDescriptor?.getBitmap(): Bitmap? = this?.let { markerBitmaps[it] }

class LocationMarkerController(ctx: Context, markerQualifier: MarkerController2.MarkerDrawableQualifier) : MarkerController2(ctx, markerQualifier) {
    /** Gives the options the item's unselected pin, anchored at the pin's tip. */
    fun reconfigureMarker(markerOptions: MarkerOptions, item: LocationItem) {
        val bitmap = generateMarkerIcon(item.details, true)
        val icon = BitmapDescriptorFactory.fromBitmap(bitmap)
        // Recording the pair here is what lets getBitmap find the bitmap behind this descriptor
        // later.
        markerBitmaps[icon] = bitmap
        markerOptions.icon(icon).anchor(MARKER_ANCHOR_U, MARKER_ANCHOR_V)
    }

    /**
     * Registers the same nineteen drawables LocationMarkerQualifier can return, grouped as open
     * and closed pairs per kind. The EV charger pin stands alone because the qualifier uses it in
     * both states.
     */
    override fun declareMarkers() {
        initMarker(R.drawable.ic_map_pin_branetor_closed)
        initMarker(R.drawable.ic_map_pin_branetor)

        initMarker(R.drawable.ic_map_pin_no_branetor_disabled)
        initMarker(R.drawable.ic_map_pin_no_branetor)

        initMarker(R.drawable.ic_map_pin_rental)
        initMarker(R.drawable.ic_map_pin_rental_disabled)

        initMarker(R.drawable.ic_map_pin_fuel)
        initMarker(R.drawable.ic_map_pin_fuel_disabled)

        initMarker(R.drawable.ic_map_pin_cng)
        initMarker(R.drawable.ic_map_pin_cng_disabled)

        initMarker(R.drawable.ic_map_pin_scales)
        initMarker(R.drawable.ic_map_pin_scales_disabled)

        initMarker(R.drawable.ic_map_pin_parking)
        initMarker(R.drawable.ic_map_pin_parking_disabled)

        initMarker(R.drawable.ic_map_pin_ev_charger)

        initMarker(R.drawable.ic_map_pin_flying_j)
        initMarker(R.drawable.ic_map_pin_flying_j_closed)
        initMarker(R.drawable.ic_map_pin_pilot)
        initMarker(R.drawable.ic_map_pin_pilot_closed)
    }
}
