package com.branetor.eldmain.core.violation

import com.branetor.eldmain.core.Clock
import com.branetor.eldmain.core.Constants
import com.branetor.eldmain.core.hoursofservice.StatusTime
import com.branetor.mobile.timercalculations.DutyStatus
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class ViolationStatusValidator() {

    // region 24 violation

    /**
     * Determines if driver has achieved 1 whole 24 hour period off duty in
     * 13 consecutive previous days.
     */
    fun checkFor24HourCompliance(startOfDay: DateTime, statusTimes: List<StatusTime>): ViolationStatusEvent {
        // No statuses, or no time on the oldest one, means there is nothing to measure, so no
        // violation is reported.
        if (statusTimes.isEmpty() || statusTimes[0].time == null) {
            return ViolationStatusEvent(status = ViolationStatus.NONE)
        }

        // When the oldest status is no earlier than 13 days before startOfDay, the check stops
        // here and reports NONE without walking the statuses.
        val containsAppropriateDataWithinPeriod =
            statusTimes[0].time?.let {
                greaterThanOrEqualToPastDate(
                    dateTime = it,
                    utcTimeToCompare = startOfDay.toUtc(),
                    daysBefore = 13
                )
            } ?: false

        if (containsAppropriateDataWithinPeriod) {
            return ViolationStatusEvent(status = ViolationStatus.NONE)
        }

        val twentyFourHoursInMs = TimeUnit.HOURS.toMillis(24)
        var consecutiveOffDuty = 0L

        // Walk the statuses from newest to oldest, accumulating consecutive off duty time
        for (i in statusTimes.indices.reversed()) {
            // Index 0 has no predecessor. Each step measures the span from status i-1 to status i
            // and credits it to status i-1.
            if (i <= 0) continue
            val statusItem = statusTimes[i]
            val prevStatusItem = statusTimes[i - 1]
            val statusTimeInMs = statusItem.time!!.toInstant().millis -
                prevStatusItem.time!!.toInstant().millis
            if (isStatusOffDuty(prevStatusItem.status, prevStatusItem.previousStatus)) {
                // abs keeps the span positive whatever order the two times come in.
                consecutiveOffDuty += abs(statusTimeInMs)
            } else {
                // Any span that is not off duty breaks the run, so only uninterrupted off-duty
                // time can reach 24 hours.
                consecutiveOffDuty = 0L
                continue
            }
            if (consecutiveOffDuty >= twentyFourHoursInMs) {
                // The run is built backwards, so prevStatusItem starts it. Adding the excess over
                // 24h gives the timestamp: a 30h run starting at T yields T + 6h.
                val violationAmount = consecutiveOffDuty - twentyFourHoursInMs
                val statusTimeStampUtcInMillis =
                    prevStatusItem.time!!.toUtc().millis + violationAmount
                val warningThreshold = Constants.DUTY_STATUS_WARNING_THRESHOLD_DAYS
                val warningStartThreshold =
                    startOfDay.toUtc().minusDays(warningThreshold).toInstant().millis
                val violationStartThreshold =
                    startOfDay.toUtc().minusDays(warningThreshold - 1).toInstant().millis
                // A qualifying break before the 13-day mark gives WARNING with the ms it lies past
                // the 14-day mark. One
                // between the 13-day and 12-day marks gives NONE with the ms past the 13-day mark.
                // Anything newer gives NONE with no amount.
                when {
                    // If violation occurred outside of warning threshold
                    statusTimeStampUtcInMillis < warningStartThreshold -> {
                        return ViolationStatusEvent(
                            status = ViolationStatus.WARNING,
                            amount = statusTimeStampUtcInMillis -
                                startOfDay.toUtc().minusDays(warningThreshold + 1).toInstant().millis
                        )
                    }

                    // If violation occurred outside of violation threshold
                    statusTimeStampUtcInMillis < violationStartThreshold -> {
                        return ViolationStatusEvent(
                            status = ViolationStatus.NONE,
                            amount = statusTimeStampUtcInMillis - warningStartThreshold
                        )
                    }

                    else -> {
                        return ViolationStatusEvent(status = ViolationStatus.NONE, amount = null)
                    }
                }
            }
        }
        // No 24h break was found. The oldest status is measured against now, not startOfDay: older
        // than 14 days gives VIOLATION, otherwise WARNING with the ms it lies past the 14-day
        // mark.
        val violationAmountInMs = Clock.nowUtc().let {
            if (isLessThanPastDate(
                    dateTime = statusTimes[0].time!!,
                    utcTimeToCompare = it,
                    daysBefore = Constants.DUTY_STATUS_VIOLATION_MAX_DAYS
                )
            ) {
                return ViolationStatusEvent(status = ViolationStatus.VIOLATION)
            }
            statusTimes[0].time!!.toUtc().millis -
                Clock.nowUtc().minusDays(Constants.DUTY_STATUS_VIOLATION_MAX_DAYS).toInstant().millis
        }

        return ViolationStatusEvent(status = ViolationStatus.WARNING, amount = violationAmountInMs)
    }
    // endregion

    /**
     * Walks the statuses (sorted chronologically) from newest to oldest, accumulating on duty
     * time until a period of 24 consecutive hours off duty is found. Reports a warning once the
     * accumulated on duty time is within 24 hours of [maxOnDutyTimeInMillis] and a violation once
     * it reaches it, together with the countdown that applies to the current duty status.
     */
    fun get24ViolationForAccHrsInCycle(
        maxOnDutyTimeInMillis: Long,
        statusTimes: List<StatusTime>,
        dutyStatus: DutyStatus
    ): ViolationStatusEvent {
        // Empty input, or no time on the first status, returns the default event.
        if (statusTimes.isEmpty() || statusTimes[0].time == null) {
            return ViolationStatusEvent()
        }

        var violationTypeEvent = ViolationStatus.NONE
        var consecutiveOnDuty = 0L
        var consecutiveOffDuty = 0L
        val twentyFourHoursInMs = TimeUnit.HOURS.toMillis(24)

        // Walk the statuses from newest to oldest, accumulating consecutive on and off duty time
        for (i in statusTimes.indices.reversed()) {
            if (i <= 0) continue
            val statusItem = statusTimes[i]
            val prevStatusItem = statusTimes[i - 1]
            val statusTimeInMs =
                prevStatusItem.time!!.toUtc().toInstant().millis -
                    statusItem.time!!.toUtc().toInstant().millis

            if (isStatusOffDuty(prevStatusItem.status, prevStatusItem.previousStatus)) {
                consecutiveOffDuty += abs(statusTimeInMs)
            } else {
                consecutiveOnDuty += abs(statusTimeInMs)
                // Off-duty time resets only the off-duty run. On-duty time keeps accumulating
                // across short breaks.
                consecutiveOffDuty = 0L
            }

            // A full 24h off-duty break ends the cycle, so older statuses are not counted.
            if (consecutiveOffDuty >= twentyFourHoursInMs) break
            // The warning band is the last 24h before the limit. With a 70h max, WARNING starts at
            // 46h on duty and VIOLATION at 70h.
            if (consecutiveOnDuty >= maxOnDutyTimeInMillis - twentyFourHoursInMs &&
                consecutiveOffDuty < twentyFourHoursInMs
            ) {
                if (consecutiveOnDuty >= maxOnDutyTimeInMillis) {
                    violationTypeEvent = ViolationStatus.VIOLATION
                    break
                }
                violationTypeEvent = ViolationStatus.WARNING
            }
        }

        // getOffDutyCountDown
        val countDownTime = when {
            // This branch needs a warning or violation, which needs at least two statuses, so size
            // - 2 is always a valid index here.
            isStatusOffDuty(
                dutyStatus,
                statusTimes[statusTimes.size - 1].status
            ) && ViolationStatus.NONE != violationTypeEvent -> { // if they are already off duty, give them missing amount of time needed to become compliant again
                twentyFourHoursInMs - (
                    statusTimes[statusTimes.size - 1]
                        .time!!.toUtc().toInstant().millis -
                        statusTimes[statusTimes.size - 2].time!!.toUtc()
                            .toInstant().millis
                    )
            }

            DutyStatus.ON_DUTY_STATUSES.contains(dutyStatus) -> {
                when (violationTypeEvent) {
                    // if there's no active violation, give missing number of ms until a warning
                    ViolationStatus.NONE -> {
                        // Milliseconds left until on-duty time enters the warning band.
                        maxOnDutyTimeInMillis - twentyFourHoursInMs - consecutiveOnDuty
                    }
                    // if there's a potential violation return the missing count towards the violation
                    ViolationStatus.WARNING -> {
                        maxOnDutyTimeInMillis - consecutiveOnDuty
                    }
                    else -> {
                        null
                    }
                }
            }

            // Inactive clock case (if drivers not off duty or on duty statuses)
            else -> {
                null
            }
        }
        // abs turns a negative remainder into its magnitude, so amount is never negative.
        return ViolationStatusEvent(
            status = violationTypeEvent,
            amount = if (countDownTime != null) abs(countDownTime) else null
        )
    }

    private fun greaterOrEqualToDuration(dateTime: DateTime, duration: Int): Boolean {
        return dateTime.toUtc().millis >= Clock.nowUtc().minusDays(duration).millis
    }

    private fun greaterThanOrEqualToPastDate(
        dateTime: DateTime,
        utcTimeToCompare: DateTime,
        daysBefore: Int
    ) = dateTime.toUtc().toInstant().millis >=
        utcTimeToCompare.minusDays(daysBefore).toInstant().millis

    private fun isLessThanPastDate(
        dateTime: DateTime,
        utcTimeToCompare: DateTime,
        daysBefore: Int
    ) = dateTime.toUtc().toInstant().millis <
        utcTimeToCompare.minusDays(daysBefore).toInstant().millis

    private fun isLessThanOrEqualToPastDate(
        dateTime: DateTime,
        utcTimeToCompare: DateTime,
        daysBefore: Int
    ) = dateTime.toUtc().toInstant().millis <=
        utcTimeToCompare.minusDays(daysBefore).toInstant().millis

    /**
     * Changes only the zone. The instant and millis stay the same, so comparisons are unaffected.
     */
    private fun DateTime.toUtc(): DateTime {
        return DateTime(this, DateTimeZone.UTC)
    }

    /**
     * A null status counts as NONE. Cleared yard move or personal conveyance counts as off duty
     * only when the previous status was personal conveyance.
     */
    private fun isStatusOffDuty(
        status: DutyStatus?,
        previousStatus: DutyStatus?
    ) = status?.let {
        DutyStatus.OFF_DUTY_STATUSES.contains(it)
    } ?: DutyStatus.OFF_DUTY_STATUSES.contains(DutyStatus.NONE) ||
        status == DutyStatus.CLEARED_YM_PC &&
        previousStatus == DutyStatus.PERSONAL_CONVEYANCE
}
