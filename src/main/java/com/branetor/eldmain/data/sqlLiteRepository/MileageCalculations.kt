/*
 * Sums distance driven from odometer readings on ELD events, in miles or in kilometers. Each inner
 * list is walked as consecutive pairs. The earlier event's status turns a driving flag on or off,
 * and while the flag is on, the gap between the pair's readings is added. The flag and a
 * remembered reading carry over from one inner list to the next, so a driving stretch can continue
 * across lists, while the pair predecessor restarts with each list. Power-up events, and pairs
 * whose earlier event is before logStartDateTime, add nothing.
 */
package com.branetor.eldmain.data.sqlLiteRepository

import com.google.common.collect.ImmutableSet
import com.branetor.eldmain.core.dutystatus.eventStatus.PowerStatus.POWER_UP_COARSE_PRECISION
import com.branetor.eldmain.core.dutystatus.eventStatus.PowerStatus.POWER_UP_FINE_PRECISION
import com.branetor.eldmain.core.events.models.EldBaseEvent
import com.branetor.mobile.timercalculations.DutyStatus.CLEARED_YM_PC
import com.branetor.mobile.timercalculations.DutyStatus.DRIVING
import com.branetor.mobile.timercalculations.DutyStatus.OFF_DUTY
import com.branetor.mobile.timercalculations.DutyStatus.ON_DUTY_NOT_DRIVING
import com.branetor.mobile.timercalculations.DutyStatus.SLEEPER_BERTH
import com.branetor.mobile.timercalculations.DutyStatus.YARD_MOVES
import com.branetor.mobile.timercalculations.EldStatus
import java.math.BigDecimal
import kotlin.math.roundToInt

/**
 * Statuses of the earlier event in a pair that turn the driving flag on; statuses in neither set
 * leave the flag as it was.
 */
val startStatuses = ImmutableSet.of(DRIVING, YARD_MOVES)
/**
 * Statuses of the earlier event that turn the driving flag off.
 */
val endStatuses = ImmutableSet.of(OFF_DUTY, SLEEPER_BERTH, ON_DUTY_NOT_DRIVING, CLEARED_YM_PC)

fun calculateTotalMileage(eventList: List<List<EldBaseEvent<out EldStatus>>>, logStartDateTime: Long): Int {
    var isDriving = false
    // Last known odometer reading, kept when an event lacks one so that a later reading can be
    // measured against it.
    var lastTotalVehicleMiles: Int? = null
    var totalMileage = 0
    eventList.forEach {
        var mileage = 0
        // Reset for each inner list, so the first event of each list only serves as the
        // predecessor of the second.
        var last: EldBaseEvent<out EldStatus>? = null
        it.iterator().forEach { event ->
            last?.let { lastNotNull ->
                if (lastNotNull.status in startStatuses) {
                    isDriving = true
                } else if (lastNotNull.status in endStatuses) {
                    isDriving = false
                }
                if (event.status != POWER_UP_FINE_PRECISION &&
                    event.status != POWER_UP_COARSE_PRECISION &&
                    logStartDateTime <= lastNotNull.date.millis &&
                    isDriving
                ) {
                    // When this event has no reading, the predecessor's reading, possibly null, is
                    // remembered instead.
                    event.totalVehicleMiles?.let { eventTotalVehicleMiles ->
                        mileage += if (lastNotNull.totalVehicleMiles == null) {
                            // Example: a DRIVING event at 100 miles, then an event with no reading
                            // and a status in neither set, then one at 150. The middle pair stores
                            // 100, and the last pair adds 150 - 100 = 50.
                            0.takeIf {
                                lastTotalVehicleMiles == null
                            } ?: (eventTotalVehicleMiles - lastTotalVehicleMiles!!)
                        } else {
                            val eventLastTotalVehicleMiles = lastNotNull.totalVehicleMiles
                            if (eventLastTotalVehicleMiles == null) {
                                0
                            } else {
                                // A direct pair of readings replaces any remembered one.
                                lastTotalVehicleMiles = null
                                eventTotalVehicleMiles - eventLastTotalVehicleMiles
                            }
                        }
                    } ?: run { lastTotalVehicleMiles = lastNotNull.totalVehicleMiles }
                }
            }
            last = event
        }
        totalMileage += mileage
    }
    return totalMileage
}

/**
 * Same walk as calculateTotalMileage, but readings are BigDecimal, their differences are summed as
 * Double, and the total is rounded once at the end.
 */
fun calculateTotalKilometers(eventList: List<List<EldBaseEvent<out EldStatus>>>, logStartDateTime: Long): Int {
    var isDriving = false
    var lastTotalVehicleKilometers: BigDecimal? = null
    var totalKilometers = 0.0
    eventList.forEach {
        var kilometers = 0.0
        var last: EldBaseEvent<out EldStatus>? = null
        it.iterator().forEach { event ->
            last?.let { lastNotNull ->
                if (lastNotNull.status in startStatuses) {
                    isDriving = true
                } else if (lastNotNull.status in endStatuses) {
                    isDriving = false
                }
                if (event.status != POWER_UP_FINE_PRECISION &&
                    event.status != POWER_UP_COARSE_PRECISION &&
                    logStartDateTime <= lastNotNull.date.millis
                ) {
                    if (!isDriving) {
                        return@let
                    }
                    event.totalVehicleKilometers?.let { eventTotalVehicleKilometers ->
                        kilometers += if (lastNotNull.totalVehicleKilometers == null) {
                            lastTotalVehicleKilometers?.let { lastRecorded ->
                                eventTotalVehicleKilometers.subtract(lastRecorded).toDouble()
                            } ?: 0.0
                        } else {
                            val eventLastTotalVehicleKilometers = lastNotNull.totalVehicleKilometers
                            if (eventLastTotalVehicleKilometers == null) {
                                0.0
                            } else {
                                lastTotalVehicleKilometers = null
                                eventTotalVehicleKilometers.subtract(eventLastTotalVehicleKilometers).toDouble()
                            }
                        }
                    } ?: run { lastTotalVehicleKilometers = lastNotNull.totalVehicleKilometers }
                }
            }
            last = event
        }
        totalKilometers += kilometers
    }
    // roundToInt rounds halves up, so 12.5 km becomes 13.
    return totalKilometers.roundToInt()
}
