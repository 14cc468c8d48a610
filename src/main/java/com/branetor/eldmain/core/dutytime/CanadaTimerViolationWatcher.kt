package com.branetor.eldmain.core.dutytime

import com.jakewharton.rxrelay3.PublishRelay
import com.branetor.eldmain.core.Clock
import com.branetor.mobile.timercalculations.DeferralStatus
import com.branetor.mobile.timercalculations.DeferralStatusTime
import com.branetor.mobile.timercalculations.DutyStatus
import com.branetor.mobile.timercalculations.EldRuleSet
import com.branetor.mobile.timercalculations.OperatingZoneStatus
import com.branetor.mobile.timercalculations.StatusTimePair
import com.branetor.mobile.timercalculations.WorkingTimes
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime

/**
 * Schedules up to three one-shot timers, each emitting a warning on violationRelay. Each reload
 * replaces all of them.
 */
class CanadaTimerViolationWatcher(val clock: Clock) {
    private var dailyOffDutyViolationWatcher: Disposable? = null
    private var deferralOffDutyViolationWatcher: Disposable? = null
    private var deferralDriveViolationWatcher: Disposable? = null
    val violationRelay = PublishRelay.create<CanadaTimerViolation>()!!

    init {
        violationRelay.accept(CanadaTimerViolation.NONE)
    }

    fun reload(
        workingTimes: WorkingTimes,
        endOfDay: DateTime,
        opZone: OperatingZoneStatus,
        ruleSet: EldRuleSet,
        deferralStatusTime: DeferralStatusTime?,
        statusTimePairs: List<StatusTimePair>
    ) {
        // Disposing first stops timers computed from stale data from firing. A watcher whose
        // conditions no longer hold stays disposed.
        dailyOffDutyViolationWatcher?.dispose()
        deferralOffDutyViolationWatcher?.dispose()
        deferralDriveViolationWatcher?.dispose()
        setupCanadaDailyOffDutyViolationWatcher(opZone, workingTimes, endOfDay, ruleSet, deferralStatusTime)
        setupCanadaDeferralDriveViolationWatcher(deferralStatusTime, statusTimePairs, opZone, endOfDay)
        setupCanadaDeferralOffDutyViolationWatcher(deferralStatusTime, statusTimePairs, opZone, endOfDay)
    }

    private fun setupCanadaDeferralOffDutyViolationWatcher(
        deferralStatusTime: DeferralStatusTime?,
        statusTimePairList: List<StatusTimePair>,
        opZone: OperatingZoneStatus,
        endOfDay: DateTime
    ) {
        if (opZone.isCanada && DeferralStatus.DEFERRAL_DAY_2 == deferralStatusTime?.status) {
            // The window covers both deferral days, starting two days before endOfDay.
            val startOfDay = endOfDay.minusDays(2)
            var totalOffDutySeconds = 0L
            (0 until statusTimePairList.count()).forEach { i ->
                if (i != 0) {
                    // Iterate through each status/time pair in the list and accumulate the total number of off
                    // duty seconds since the start of the two day window.
                    // If the previous status is off duty, add the difference between the two pairs.
                    val currentStatusTimePair = statusTimePairList[i]
                    val previousStatusTimePair = statusTimePairList[i - 1]
                    val difference = currentStatusTimePair.minusSeconds(previousStatusTimePair)

                    // The interval straddles the window start, so only the part after the start
                    // counts. For example, off duty from start-1h to start+2h adds 2h.
                    if (previousStatusTimePair.time < startOfDay && currentStatusTimePair.time >= startOfDay && DutyStatus.OFF_DUTY_STATUSES.contains(previousStatusTimePair.status)) {
                        totalOffDutySeconds += currentStatusTimePair.minusSeconds(startOfDay)
                    }
                    // The interval lies wholly inside the window. Only intervals closed by a
                    // following pair are summed.
                    if (previousStatusTimePair.time >= startOfDay && DutyStatus.OFF_DUTY_STATUSES.contains(previousStatusTimePair.status)) {
                        totalOffDutySeconds += difference
                    }
                }
            }

            // At or above the threshold nothing is scheduled.
            if (totalOffDutySeconds >= 0 && totalOffDutySeconds < EldRuleSet.DEFERRAL_OFF_DUTY_WARNING_INTERVAL) {
                // Compute how many seconds of off duty remain to reach the threshold, plus the alert warning interval.
                // The warning fires that many seconds before the end of the day.
                // If that moment has already passed no warning is scheduled.
                val todayEnd = TimeUnit.MILLISECONDS.toSeconds(endOfDay.millis)
                val now = TimeUnit.MILLISECONDS.toSeconds(Clock.nowUtc().millis)
                val secondsRemainingForViolation = (EldRuleSet.DEFERRAL_OFF_DUTY_WARNING_INTERVAL
                        - totalOffDutySeconds + EldRuleSet.ALERT_WARNING_INTERVAL)

                // Example: with 36000 s until end of day and 20000 s still needed including the
                // alert margin, the timer fires in 16000 s.
                val triggerTimerIntervalInSecond = todayEnd - now - secondsRemainingForViolation
                if (triggerTimerIntervalInSecond >= 0) {
                    deferralOffDutyViolationWatcher = Observable.timer(
                        triggerTimerIntervalInSecond, TimeUnit.SECONDS, clock.scheduler
                    ).subscribe {
                        violationRelay.accept(CanadaTimerViolation.DEFERRAL_OFF_DUTY_WARNING)
                    }
                }
            }
        }
    }

    private fun setupCanadaDeferralDriveViolationWatcher(
        deferralStatusTime: DeferralStatusTime?,
        statusTimePairList: List<StatusTimePair>,
        opZone: OperatingZoneStatus,
        endOfDay: DateTime
    ) {
        // Only scheduled while the latest status is driving.
        if (statusTimePairList.isNotEmpty()
            && DutyStatus.DRIVING == statusTimePairList.last().status
            && opZone.isCanada
            && DeferralStatus.DEFERRAL_DAY_2 == deferralStatusTime?.status
        ) {
            val startOfDay = endOfDay.minusDays(2)
            var totalDrivingSeconds = 0L
            (0 until statusTimePairList.count()).forEach { i ->
                if (i != 0) {
                    // Iterate through each status/time pair in the list and accumulate the total number of
                    // driving seconds since the start of the two day window.
                    // If the previous status is driving, add the difference between the two pairs.
                    val currentStatusTimePair = statusTimePairList[i]
                    val previousStatusTimePair = statusTimePairList[i - 1]
                    val difference = currentStatusTimePair.minusSeconds(previousStatusTimePair)

                    if (previousStatusTimePair.time < startOfDay && currentStatusTimePair.time >= startOfDay && DutyStatus.DRIVING == previousStatusTimePair.status) {
                        totalDrivingSeconds += currentStatusTimePair.minusSeconds(startOfDay)
                    }
                    if (previousStatusTimePair.time >= startOfDay && DutyStatus.DRIVING == previousStatusTimePair.status) {
                        totalDrivingSeconds += difference
                    }
                }
            }

            // Compute how many seconds of driving remain until the alert warning interval before the threshold.
            // If that number is negative no warning is scheduled.
            // Otherwise the warning fires after that many seconds.
            val secondsRemainingForViolation = EldRuleSet.DEFERRAL_DRIVE_WARNING_INTERVAL - totalDrivingSeconds - EldRuleSet.ALERT_WARNING_INTERVAL
            // The delay counts from now and assumes driving continues. Example: 3000 s left below
            // the threshold after the alert margin fires the warning in 3000 s.
            if (secondsRemainingForViolation >= 0) {
                deferralDriveViolationWatcher = Observable.timer(
                    secondsRemainingForViolation, TimeUnit.SECONDS, clock.scheduler
                ).subscribe {
                    violationRelay.accept(CanadaTimerViolation.DEFERRAL_DRIVING_WARNING)
                }
            }
        }
    }

    private fun setupCanadaDailyOffDutyViolationWatcher(
        opZone: OperatingZoneStatus,
        workingTimes: WorkingTimes,
        endOfDay: DateTime,
        ruleSet: EldRuleSet,
        deferralStatusTime: DeferralStatusTime?
    ) {

        // On the 2nd day of a deferral the required daily off duty includes the deferred time.
        if (opZone.isCanada && !workingTimes.isCanadaDailyLongBreakComplete && deferralStatusTime != null && deferralStatusTime.deferredTimeInMillis != null && DeferralStatus.DEFERRAL_DAY_2 == deferralStatusTime.status) {
            val todayEnd = TimeUnit.MILLISECONDS.toSeconds(endOfDay.millis)
            val now = TimeUnit.MILLISECONDS.toSeconds(Clock.nowUtc().millis)
            val remainingTime = todayEnd - now
            // Uses the recorded short break if there is one. Otherwise off duty not part of a
            // reset, capped at the rule set's short-break interval.
            val dailyOffDutyShortBreakInterval = if (workingTimes.secondsForCanadaDailyShortBreak > 0) {
                workingTimes.secondsForCanadaDailyShortBreak
            } else {
                if (workingTimes.secondsOffDutyNotPartOfReset
                    <= ruleSet.dailyOffDutyShortBreakInterval
                ) {
                    workingTimes.secondsOffDutyNotPartOfReset
                } else {
                    ruleSet.dailyOffDutyShortBreakInterval
                }
            }

            // Compute how many seconds before the end of the day the warning must fire.
            // If that moment has already passed no warning is scheduled.
            val triggerTimerIntervalInSecond = (remainingTime - (ruleSet.dailyOffDutyLongBreakInterval
                    + EldRuleSet.ALERT_WARNING_INTERVAL
                    + deferralStatusTime.deferredTimeInMillis / 1000
                    - dailyOffDutyShortBreakInterval)) - 1

            // Example: 50000 s remaining, 36000 s long break, 1800 s alert margin, 7200 s deferred
            // and 3600 s short break give 50000 - 41400 - 1 = 8599 s. The division drops
            // milliseconds, and the extra second fires the warning one second earlier.
            if (triggerTimerIntervalInSecond >= 0) {
                dailyOffDutyViolationWatcher = Observable.timer(
                    triggerTimerIntervalInSecond, TimeUnit.SECONDS, clock.scheduler
                ).subscribe {
                    violationRelay.accept(CanadaTimerViolation.DEFERRAL_OFF_DUTY_DAY2)
                }
            }
        } else if (OperatingZoneStatus.CANADA_SOUTH == opZone && !workingTimes.isCanadaDailyLongBreakComplete) {
            // Reached only when the deferral day-2 conditions do not all hold.
            val todayEnd = TimeUnit.MILLISECONDS.toSeconds(endOfDay.millis)
            val now = TimeUnit.MILLISECONDS.toSeconds(Clock.nowUtc().millis)

            // Calculate the number of seconds of off duty still needed to complete the daily long break,
            // plus the alert warning interval. The warning fires that many seconds before the end of the day.
            // If that moment has already passed no warning is scheduled.
            val secondsRemainingForViolation = (
                    (ruleSet.dailyOffDutyLongBreakInterval
                            - workingTimes.secondsForCanadaDailyLongBreak
                            + EldRuleSet.ALERT_WARNING_INTERVAL))
            // Example: 40000 s until end of day, 36000 s required, 30000 s already taken and 1800
            // s alert margin give 40000 - 7800 = 32200 s.
            val triggerTimerIntervalInSecond = todayEnd - now - secondsRemainingForViolation
            if (triggerTimerIntervalInSecond >= 0) {
                dailyOffDutyViolationWatcher = Observable.timer(
                    triggerTimerIntervalInSecond, TimeUnit.SECONDS, clock.scheduler
                ).subscribe {
                    violationRelay.accept(CanadaTimerViolation.DAILY_OFF_DUTY_WARNING)
                }
            }
        }
    }
}
