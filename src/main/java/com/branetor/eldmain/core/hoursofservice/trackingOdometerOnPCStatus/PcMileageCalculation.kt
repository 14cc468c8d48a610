/*
 * Computes the personal conveyance distance for one ELD log. Duty status and power events are
 * merged and sorted, then walked per vehicle. Odometer differences between consecutive events are
 * summed from a personal conveyance event that has a reading until the next cleared-PC event,
 * which receives the totals. The list overload runs the walk and then drops power, intermediate
 * and default status events.
 */
package com.branetor.eldmain.core.hoursofservice.trackingOdometerOnPCStatus

import com.branetor.eldmain.core.Clock
import com.branetor.eldmain.core.dutystatus.eventStatus.PowerStatus
import com.branetor.eldmain.core.events.DatabaseController
import com.branetor.eldmain.core.events.models.EditableDutyStatusEvent
import com.branetor.eldmain.core.events.models.PcMileageTrackableEvent
import com.branetor.mobile.commoncomponents.client.model.BaseEldLog
import com.branetor.mobile.timercalculations.DutyStatus
import com.branetor.mobile.timercalculations.EldStatus
import java.math.BigDecimal
import javax.inject.Inject

class PcMileageCalculation @Inject constructor(
    val database: DatabaseController
) {
    /**
     * Get the active duty status events and power events for a given [BaseEldLog], sorted.
     */
    fun getDutyAndPowerEvents(baseEldLog: BaseEldLog): ArrayList<PcMileageTrackableEvent<out EldStatus>> {
        val returnList = ArrayList<PcMileageTrackableEvent<out EldStatus>>()
        returnList.addAll(database.getActiveDutyStatusEventsByDateIncludingIntermediateWithPreviousEventIfNoEventAtStartOfDay(baseEldLog, false))
        returnList.addAll(database.getPowerEventsByDate(baseEldLog))
        // Sorting uses the events' natural ordering, so the walk pairs each event with its true
        // successor; unsorted input would subtract unrelated readings.
        returnList.sort()
        return returnList
    }

    /**
     * Get [EditableDutyStatusEvent] that have PC mileage attached.
     * All intermediate logs and default status events will be filtered out
     */
    fun getDutyEventsWithPcMileage(baseEldLog: BaseEldLog): List<EditableDutyStatusEvent> {
        val eventsWithBookendMiles = getDutyAndPowerEvents(baseEldLog)
        // Falls back to the current UTC midnight when the log has no start time.
        return getDutyEventsWithPcMileage(eventsWithBookendMiles, baseEldLog.startDateTime ?: Clock.getMidnightUtc().millis)
    }

    /**
     * Get sanitized list that has accumulated PC miles and PC km attached to each [EditableDutyStatusEvent] if necessary
     * @param events The events that have PC miles and km attached next to them provided in
     * [getDutyAndPowerEvents]
     * @param startOfDay The UTC start of day time for the current ELD Log
     */
    fun getDutyEventsWithPcMileage(
        events: List<PcMileageTrackableEvent<out EldStatus>>,
        startOfDay: Long
    ): List<EditableDutyStatusEvent> {
        return getListWithPcClearMiles(events, startOfDay)
            .filterIsInstance<EditableDutyStatusEvent>()
            .filterNot {
                // This filter runs after the walk, so intermediate events still act as odometer
                // bookends even though they are left out of the result.
                it.status.statusType == EldStatus.Type.Intermediate ||
                        it.status.statusType == EldStatus.Type.DefaultStatus
            }
            .sorted()
    }

    private fun getListWithPcClearMiles(
        eventsWithBookendMiles: List<PcMileageTrackableEvent<out EldStatus>>,
        startOfDayUtc: Long,
    ): List<PcMileageTrackableEvent<out EldStatus>> {
        // Events are grouped per vehicle; miles between a PC event and the following events
        // accumulate until PC is cleared, skipping gaps that end in a power up
        return eventsWithBookendMiles.groupBy { listOfBookends ->
            listOfBookends.vin
        }.flatMap { eventsWithBookendMilesPerTruck ->
            var shouldCalculatePcMiles = false
            // Running totals per vehicle, reset at every cleared-PC event that closes a count.
            var accumulatedPcMiles = 0
            var accumulatedMilliKilometers = 0.0
            eventsWithBookendMilesPerTruck.value.mapIndexed { doubleItemIndex, pcMileageDutyStatusEvent ->
                val editableDutyStatusEvent = pcMileageDutyStatusEvent.clone()
                if (DutyStatus.CLEARED_YM_PC == editableDutyStatusEvent.status) {
                    if (shouldCalculatePcMiles) {
                        // Int.MIN_VALUE is stored only when the clearing event has no miles
                        // reading and nothing was accumulated. A clearing event with a reading but
                        // no distance gets 0 instead.
                        editableDutyStatusEvent.accumulatedPcMiles = if (editableDutyStatusEvent.totalVehicleMiles == null && accumulatedPcMiles == 0) {
                            Int.MIN_VALUE
                        } else {
                            accumulatedPcMiles
                        }
                        editableDutyStatusEvent.accumulatedPcKilometers =
                            if (editableDutyStatusEvent.totalVehicleKilometers == null && accumulatedMilliKilometers == 0.0) {
                                BigDecimal.valueOf(Int.MIN_VALUE.toLong())
                            } else {
                                // The String constructor keeps the double's decimal form, so 12.3
                                // stays 12.3 rather than its binary expansion.
                                BigDecimal(accumulatedMilliKilometers.toString())
                            }
                        accumulatedPcMiles = 0
                        accumulatedMilliKilometers = 0.0
                        // Because the flag is cleared here, the segment from the clearing event to
                        // its successor is not counted.
                        shouldCalculatePcMiles = false
                    }
                }
                // The last event per vehicle has no successor. It adds no distance and cannot
                // start a count.
                if (doubleItemIndex != eventsWithBookendMilesPerTruck.value.lastIndex) {
                    val currentEvent = eventsWithBookendMilesPerTruck.value[doubleItemIndex + 1]
                    // Personal conveyance with an odometer reading starts the count
                    if (DutyStatus.PERSONAL_CONVEYANCE == editableDutyStatusEvent.status &&
                        (editableDutyStatusEvent.totalVehicleMiles != null || editableDutyStatusEvent.totalVehicleKilometers != null)
                    ) {
                        shouldCalculatePcMiles = true
                    }
                    // A segment that ends at a power-up is skipped. The power-up event's own
                    // segment to the next event is still counted while the flag holds.
                    if ((PowerStatus.POWER_UP_COARSE_PRECISION == currentEvent.status || PowerStatus.POWER_UP_FINE_PRECISION == currentEvent.status) && shouldCalculatePcMiles) {
                        return@mapIndexed editableDutyStatusEvent
                    }
                    // Events before the start of day, such as one carried over from the previous
                    // day, can start a count but add no distance.
                    if (shouldCalculatePcMiles && editableDutyStatusEvent.date.millis >= startOfDayUtc) {
                        val currentBookendMiles = editableDutyStatusEvent.totalVehicleMiles
                        val nextBookendMiles = currentEvent.totalVehicleMiles
                        if (currentBookendMiles != null && nextBookendMiles != null) {
                            // Example: PC at 1000, intermediate at 1010, cleared at 1015 gives 10
                            // + 5 = 15 on the cleared event.
                            accumulatedPcMiles += (nextBookendMiles - currentBookendMiles.toInt())
                        }

                        val currentBookendKilometers = editableDutyStatusEvent.totalVehicleKilometers
                        val nextBookendKilometers = currentEvent.totalVehicleKilometers
                        if (currentBookendKilometers != null && nextBookendKilometers != null) {
                            // Kilometers accumulate independently, so a segment lacking kilometer
                            // readings still adds to miles.
                            accumulatedMilliKilometers += (nextBookendKilometers.toDouble() - currentBookendKilometers.toDouble())
                        }
                    }
                }
                return@mapIndexed editableDutyStatusEvent
            }
        }.sorted()
    }
}
