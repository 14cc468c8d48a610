/*
 * Declares the location lookups a status event needs: the current position, the closest city for
 * an event's zone, and a message built from separate Canada and USA templates, each possibly null.
 */
package com.branetor.eldmain.core.hoursofservice

import com.branetor.eldmain.core.events.models.ClosestCity
import com.branetor.eldmain.core.events.models.EditableStatusEvent
import com.branetor.eldmain.core.events.models.LatLong

interface LocationHelper {
    fun getCurrentLocation(): LatLong?
    fun getClosestCityByZone(editableZoneEvent: EditableStatusEvent): ClosestCity?
    fun getLocationMessage(
        canadaTemplate: String,
        usaTemplate: String,
        zoneEvent: EditableStatusEvent,
    ): String?
}
