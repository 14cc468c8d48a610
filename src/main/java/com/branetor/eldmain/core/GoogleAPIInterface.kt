/*
 * Declares a single operation that resolves a latitude/longitude pair to an operating zone status.
 */
package com.branetor.eldmain.core

import com.branetor.eldmain.core.events.models.LatLong
import com.branetor.mobile.timercalculations.OperatingZoneStatus

interface GoogleAPIInterface {
    fun reverseGeocodeLocationToOperatingZone(latLong: LatLong): OperatingZoneStatus
}
