/*
 * Extracts a location from ELD events and parses the raw latitude and longitude strings that power
 * events carry into a LatLong. mapCoordinatesToLatLong has four outcomes. Blank or unparseable
 * input gives null. If either string matches one of three location input type markers, the result
 * is a LatLong with no coordinates, tagged with that type. Otherwise the parsed coordinates are
 * tagged INPUT_NULL. isInvalidState recognizes those markers, and isValidLocation hands the
 * zero-or-null check to StaticUtilMethods.
 */
package com.branetor.eldmain.ui.utils

import com.branetor.eldmain.core.StaticUtilMethods
import com.branetor.eldmain.core.dutystatus.LocationInputType
import com.branetor.eldmain.core.events.models.EditableDutyStatusEvent
import com.branetor.eldmain.core.events.models.EldBaseEvent
import com.branetor.eldmain.core.events.models.LatLong
import com.branetor.eldmain.core.events.models.MalfunctionEvent
import com.branetor.eldmain.core.events.models.PowerEvent
import com.branetor.eldmain.core.events.models.UserAccessEvent
import com.branetor.mobile.timercalculations.EldStatus
import java.math.BigDecimal

object LatLongHelper {
    @JvmStatic
    fun getLastLocationFromEventIfValid(eldBaseEvent: EldBaseEvent<EldStatus>?): LatLong? {
        var lastLatLong: LatLong? = null
        // A null event, or an event of any type not listed, falls through and returns null.
        when (eldBaseEvent) {
            is EditableDutyStatusEvent -> lastLatLong = eldBaseEvent.location
            is UserAccessEvent -> lastLatLong = eldBaseEvent.location
            is MalfunctionEvent -> lastLatLong = eldBaseEvent.location
            // Power events carry raw coordinate strings
            is PowerEvent -> lastLatLong =
                mapCoordinatesToLatLong(eldBaseEvent.latitude, eldBaseEvent.longitude)
        }
        return lastLatLong
    }

    @JvmStatic
    fun isInvalidState(input: String?): Boolean =
        input == LocationInputType.GPS_MANUALLY_ENTERED.locationInputType ||
                input == LocationInputType.GPS_ERROR_MALFUNCTION.locationInputType ||
                input == LocationInputType.GPS_NOT_VALID.locationInputType

    @JvmStatic
    fun isValidLocation(latLong: LatLong?): Boolean = !StaticUtilMethods.isGpsEqualToZeroOrNull(latLong)

    @JvmStatic
    fun mapCoordinatesToLatLong(latitude: String?, longitude: String?): LatLong? =
        when {
            latitude.isNullOrBlank() || longitude.isNullOrBlank() -> null
            // A marker in either string wins, checked in the order manual entry, malfunction, not
            // valid; e.g. a latitude holding the malfunction marker and a longitude holding the
            // not-valid marker yield GPS_ERROR_MALFUNCTION.
            isInvalidState(latitude) || isInvalidState(longitude) -> when {
                LocationInputType.GPS_MANUALLY_ENTERED.locationInputType.run {
                    this == latitude || this == longitude
                } -> LatLong(null, null, LocationInputType.GPS_MANUALLY_ENTERED)
                LocationInputType.GPS_ERROR_MALFUNCTION.locationInputType.run {
                    this == latitude || this == longitude
                } -> LatLong(null, null, LocationInputType.GPS_ERROR_MALFUNCTION)
                LocationInputType.GPS_NOT_VALID.locationInputType.run {
                    this == latitude || this == longitude
                } -> LatLong(null, null, LocationInputType.GPS_NOT_VALID)
                else -> null
            }
            else -> try {
                // Parsing through Double and then BigDecimal.valueOf keeps the double's shortest
                // decimal form, e.g. "45.5" becomes 45.5; a non-numeric string throws
                // NumberFormatException, which the catch below turns into null.
                val latBD = BigDecimal.valueOf(java.lang.Double.valueOf(latitude))
                val lonBD = BigDecimal.valueOf(java.lang.Double.valueOf(longitude))
                LatLong(latBD, lonBD, LocationInputType.INPUT_NULL)
            } catch (_: Exception) {
                // Unparseable coordinates yield no location
                null
            }
        }
}
