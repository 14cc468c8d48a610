/*
 * Outcome of a location request: a position, a needed permission, or failure.
 */
package com.branetor.mobile.commoncomponents.util

import com.google.android.gms.maps.model.LatLng

sealed class CurrentLocation {
    class SuccessPosition(val latLng: LatLng) : CurrentLocation()
    object PermissionRequired : CurrentLocation()
    object Failed : CurrentLocation()
}
