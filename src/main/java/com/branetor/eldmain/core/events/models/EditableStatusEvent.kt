/*
 * Holds the editable fields of a status entry; as a data class, its equality and copy cover all
 * five properties.
 */
package com.branetor.eldmain.core.events.models

import com.branetor.eldmain.core.dutystatus.LocationInputType
import com.branetor.mobile.timercalculations.EldStatus

import java.io.Serializable

data class EditableStatusEvent(
    var status: EldStatus? = null,
    var note: String? = null,
    var location: LatLong? = null,
    var driverLocationDescription: String? = null,
    var closestCity: ClosestCity? = null
) : Serializable {

    fun hasCapturedLocation(): Boolean {
        // A location counts as captured when it has no error type or only INPUT_NULL; a null
        // location gives false.
        return location?.let {
            it.errorType == null || it.errorType == LocationInputType.INPUT_NULL
        } ?: false
    }
}
