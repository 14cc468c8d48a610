/*
 * A serializable list row that pairs a duty-status event with an optional odnd event, their
 * display times and the locations the user has entered. It gives the display names and the
 * visibility of the odnd part, and says whether either event still lacks a location.
 */
package com.branetor.eldmain.core.unidentifiedLogs.unidentifiedLogsPresentation.unidentifiedDates

import android.view.View
import com.branetor.eldmain.core.events.models.DutyStatusEvent
import java.io.Serializable

data class UnidentifiedEventItem(val dutyEvent: DutyStatusEvent, val dutyEventTime: String, val dutyTime: String,
                                 var odndEvent: DutyStatusEvent? = null, var odndEventTime: String = "",
                                 var odndTime: String = "", var isEnabled: Boolean = true): Serializable {
    var dutyLocation = ""
    var odndLocation = ""

    fun getMainEventName(): String? = dutyEvent.status?.formattedText

    /**
     * Gives an empty string when there is no odnd event. When there is one, its status must be
     * non-null.
     */
    fun getSubEventName(): String = odndEvent?.let { it.status!!.formattedText } ?: ""

    fun getOdndEventVisibility(): Int = if (odndEvent != null) View.VISIBLE else View.GONE

    val isStartLocationMissing: Boolean
        get() = isEventLocationMissing(dutyEvent)

    /**
     * This is false whenever there is no odnd event.
     */
    val isEndLocationMissing: Boolean
        get() {
            odndEvent?.let {
                if (isEventLocationMissing(it)) return true
            }

            return false
        }

    fun isLocationMissing(): Boolean = isStartLocationMissing || isEndLocationMissing

    /**
     * Only the entered location text is cleared. The events themselves are not changed.
     */
    fun removeEnteredLocation() {
        dutyLocation = ""
        odndLocation = ""
    }

    /**
     * A driver location description alone is enough. Without one, the event also needs a captured
     * location and a closest city with valid data. For example, an empty description and a
     * captured location whose closestCity is null counts as missing.
     */
    private fun isEventLocationMissing(event: DutyStatusEvent): Boolean {
        val isDriverLocationDescriptionMissing = event.driverLocationDescription.isNullOrEmpty()
        return isDriverLocationDescriptionMissing && (!event.hasCapturedLocation()
            || event.closestCity == null || !event.closestCity.hasValidData())
    }
}
