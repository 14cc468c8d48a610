/*
 * Resolves a latitude/longitude to an operating zone by reverse geocoding it with the platform
 * Geocoder and reading the first result's country name. Any failure or unknown country yields
 * NONE.
 */
package com.branetor.eldmain.core

import android.content.Context
import android.location.Address
import android.location.Geocoder
import com.branetor.eldmain.Injector
import com.branetor.eldmain.core.events.models.LatLong
import com.branetor.mobile.timercalculations.OperatingZoneStatus
import java.util.Locale

class GoogleAPIAdapter(private val context: Context) : GoogleAPIInterface {
    init {
        // Injection runs during construction, before any method can be called.
        Injector.get(context).inject(this)
    }

    override fun reverseGeocodeLocationToOperatingZone(latLong: LatLong): OperatingZoneStatus {
        if (!Geocoder.isPresent()) {
            return OperatingZoneStatus.NONE
        }
        val geocoder = Geocoder(context, Locale.getDefault())
        // Any exception from the synchronous lookup is swallowed and treated as an empty list. The
        // call may block on network I/O.
        val addresses: List<Address>? = runCatching {
            geocoder.getFromLocation(
                latLong.latitude.toDouble(),
                latLong.longitude.toDouble(),
                1
            )
        }.getOrDefault(listOf())

        if (addresses.isNullOrEmpty()){
            return OperatingZoneStatus.NONE
        }else{
            // The comparison ignores case, and Canada always maps to CANADA_NORTH. A null or other
            // country name falls through to NONE.
            if (addresses[0].countryName.equals("canada", true)) {
                return OperatingZoneStatus.CANADA_NORTH
            } else if (addresses[0].countryName.equals("united states", true)) {
                return OperatingZoneStatus.US
            }
        }
        return OperatingZoneStatus.NONE
    }
}
