/*
 * Summarizes one vehicle's engine-hour and odometer readings over a logging window, taken from
 * nested event lists. The function flattens the lists and keeps events for the vin at or after the
 * start time. If none remain, it returns null. Otherwise it takes the min and max of each non-null
 * reading, adds the window's distance totals from repository helpers, and packs everything into a
 * TotalVehicleInfo builder.
 */
package com.branetor.eldmain.core.events

import com.branetor.eldmain.core.events.models.EldBaseEvent
import com.branetor.eldmain.data.models.TotalVehicleInfo
import com.branetor.eldmain.data.sqlLiteRepository.calculateTotalKilometers
import com.branetor.eldmain.data.sqlLiteRepository.calculateTotalMileage
import com.branetor.mobile.timercalculations.EldStatus
import java.math.BigDecimal
import java.util.Objects
import java.util.stream.Collectors
import kotlin.comparisons.naturalOrder

object TotalVehicleInfoUtil {

    /**
     * Builds min/max engine hours, miles and kilometers for the events of [vin] logged since
     * [logStartDateTime], or returns null when there are no such events.
     */
    @JvmStatic
    fun buildTotalVehicleInfo(
        listForTotalVehicleInfo: List<List<EldBaseEvent<out EldStatus>>>,
        vin: String,
        logStartDateTime: Long
    ): TotalVehicleInfo? {
        // Null entries inside the inner lists are dropped. The start bound is inclusive, and vin
        // must match exactly.
        val eldEventListForToday : List<EldBaseEvent<*>> = listForTotalVehicleInfo.stream()
            .flatMap { obj: List<EldBaseEvent<*>?> -> obj.stream() }
            .filter { obj: EldBaseEvent<*>? -> Objects.nonNull(obj) }
            .map { obj: EldBaseEvent<*>? -> obj!! }
            .filter { eldBaseEvent: EldBaseEvent<*> -> eldBaseEvent.date.millis >= (logStartDateTime) && eldBaseEvent.vin == vin }
            .collect(Collectors.toList())

        // Returning null here tells callers there were no events, which is different from a result
        // whose values are all zero.
        if (eldEventListForToday.isEmpty()) {
            return null
        }

        // Both totals receive the whole unfiltered nested list and the start time, but not the
        // vin.
        val totalDayMiles = calculateTotalMileage(listForTotalVehicleInfo, logStartDateTime)
        val totalDayKilometers = calculateTotalKilometers(listForTotalVehicleInfo, logStartDateTime)
        val milesList = eldEventListForToday.stream().map { obj: EldBaseEvent<*> -> obj.totalVehicleMiles }
            .filter { obj: Int? -> Objects.nonNull(obj) }
            .collect(Collectors.toList())
        // Kilometers are truncated to Int before comparison, so 1234.9 becomes 1234.
        val kilometersList = eldEventListForToday.stream()
            .map { obj: EldBaseEvent<*> -> obj.totalVehicleKilometers }
            .filter { obj: BigDecimal? -> Objects.nonNull(obj) }
            .map { obj: BigDecimal -> obj.toInt()  }
            .collect(Collectors.toList())
        val hoursList = eldEventListForToday.stream().map { obj: EldBaseEvent<*> -> obj.totalEngineHours }
            .filter { obj: BigDecimal? -> Objects.nonNull(obj) }
            .collect(Collectors.toList())
        // If every event lacks a reading, min and max both fall back to zero. BigDecimal ordering
        // uses compareTo, so 1.0 and 1.00 rank as equal.
        val minHours = hoursList.stream().min(naturalOrder()).orElse(BigDecimal("0.0"))
        val maxHours = hoursList.stream().max(naturalOrder()).orElse(BigDecimal("0.0"))
        val minMiles = milesList.stream().min(naturalOrder()).orElse(0)
        val maxMiles = milesList.stream().max(naturalOrder()).orElse(0)
        val minKilometers = kilometersList.stream().min(naturalOrder()).orElse(0)
        val maxKilometers = kilometersList.stream().max(naturalOrder()).orElse(0)
        // Hours go into the builder as Double, while miles and kilometers stay Int.
        return TotalVehicleInfo.Builder()
            .minHours(minHours.toDouble())
            .maxHours(maxHours.toDouble())
            .maxMileage(maxMiles)
            .minMileage(minMiles)
            .maxKilometers(maxKilometers)
            .minKilometers(minKilometers)
            .totalDistanceToday(totalDayMiles)
            .totalKilometersToday(totalDayKilometers)
            .build()
    }
}
