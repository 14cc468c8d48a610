/*
 * Works out Canada hours-of-service compliance whenever the duty status, operating zone, cycle or
 * sync end changes, and publishes the result on a BehaviorRelay. For Canada zones it runs a
 * 24-hour off-duty check through ViolationStatusValidator, and in cycle 2 also an
 * accumulated-hours check, both over 14 days of status times. It merges the two results by
 * priority. It then schedules a one-shot timer on the clock's scheduler to repeat the whole check
 * when the reported interval runs out. Each new check disposes the previous timer, so at most one
 * is pending; outside Canada the relay gets a default status.
 */
package com.branetor.eldmain.core.violation

import com.jakewharton.rxrelay3.BehaviorRelay
import com.branetor.eldmain.core.Clock
import com.branetor.eldmain.core.dutystatus.eventStatus.CycleStatus
import com.branetor.eldmain.core.dutystatus.user.RuleSetController
import com.branetor.eldmain.core.dutystatus.user.UserController
import com.branetor.eldmain.core.events.StatusController
import com.branetor.eldmain.core.hoursofservice.StatusTimeController
import com.branetor.eldmain.core.hoursofservice.ZoneCycleController
import com.branetor.eldmain.core.sync.SyncImpl
import com.branetor.mobile.timercalculations.OperatingZoneStatus
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

class ViolationStatusController(
    val zoneCycleController: ZoneCycleController,
    val userController: UserController,
    val statusTimeController: StatusTimeController,
    val statusController: StatusController,
    val ruleSetController: RuleSetController,
    syncImpl: SyncImpl,
    val clock: Clock
) {
    /**
     * The relay hands its latest status to each new subscriber; the private setter only stops the
     * relay reference from being replaced.
     */
    var complianceStatusRelay: BehaviorRelay<ComplianceStatus> = BehaviorRelay.create()
        private set

    /**
     * Holds the pending re-check timer, or null when none is scheduled.
     */
    private var complianceStatusDisposable: Disposable? = null
    private val validator = ViolationStatusValidator()

    /**
     * Each trigger reruns the full check; a null source is skipped by the safe call, so that
     * trigger never fires.
     */
    init {
        statusController.currentStatusObservable?.subscribe {
            checkForCompliance()
        }

        zoneCycleController.changedZoneRelay?.subscribe {
            checkForCompliance()
        }
        zoneCycleController.changedCycleRelay?.subscribe {
            checkForCompliance()
        }

        syncImpl.syncEnd?.subscribe { checkForCompliance() }
    }

    /**
     * With no current user nothing happens, so the last published status and any pending timer
     * stay as they are.
     */
    private fun checkForCompliance() {
        userController.currentUser?.let {
            if (OperatingZoneStatus.isOperatingZoneStatusCanada(zoneCycleController.getCurrentOperatingZoneStatus(it))) {
                // The old timer is disposed before computing, so a stale timer cannot fire after
                // this newer status is published.
                dismissComplianceDisposable()
                val complianceStatus = getCurrentComplianceStatus()
                complianceStatusRelay.accept(complianceStatus)

                // Re-check once the timer interval of the current compliance status elapses.
                // The timer is disposed manually because warnings and violations only apply
                // while on Canada duty.

                if ((complianceStatus.timerInterval ?: 0L) > 0L) {
                    // The timer calls this method again, which disposes it and may schedule the
                    // next one; for example, an interval of 3_600_000 re-checks after one hour. A
                    // null or zero interval schedules nothing, and the status then waits for
                    // another trigger.
                    complianceStatusDisposable = Observable.timer(
                        complianceStatus.timerInterval ?: 0L, TimeUnit.MILLISECONDS, clock.scheduler
                    ).subscribe { checkForCompliance() }
                }

            } else {
                // Leaving Canada cancels the timer and publishes a default status with NONE and no
                // interval.
                dismissComplianceDisposable()
                complianceStatusRelay.accept(ComplianceStatus())
            }
        }

    }

    private fun dismissComplianceDisposable() {
        complianceStatusDisposable?.dispose()
        complianceStatusDisposable = null
    }

    /**
     * Besides the Canada zone, this requires the user's Canada flag; a null user or a false flag
     * gives a default status with no timer.
     */
    private fun getCurrentComplianceStatus(): ComplianceStatus {
        val currentUser = userController.currentUser
        val isCanadaEnabled = currentUser?.isCanadaEnabled ?: false
        val isDriverOnCanadaDuty = OperatingZoneStatus.isOperatingZoneStatusCanada(
            zoneCycleController.getCurrentOperatingZoneStatus(
                currentUser
            )
        )
        var complianceStatus = ComplianceStatus()

        if (currentUser != null && isCanadaEnabled && isDriverOnCanadaDuty) {
            complianceStatus = getComplianceStatusForCycle(
                zoneCycleController.getCurrentCanadaCycleStatus(currentUser)
            )
        }

        return complianceStatus
    }

    /**
     * Cycle 1 runs only the 24-hour off-duty check, cycle 2 runs both checks, and any other cycle
     * gets a default status. selectedOpZone only affects which rule set cycle 2 uses.
     */
    fun getComplianceStatusForCycle(
        cycleStatus: CycleStatus,
        selectedOpZone: OperatingZoneStatus = OperatingZoneStatus.NONE
    ): ComplianceStatus {
        return when (cycleStatus) {
            CycleStatus.CYCLE_1 -> {
                // In cycle 1 a WARNING or a VIOLATION both set is24HrViolation to true.
                checkFor24HourOffDutyCompliance().let {
                    ComplianceStatus(
                        is24HrViolation = ViolationStatus.NONE != it.violationStatus,
                        cycleStatus = CycleStatus.CYCLE_1,
                        timerInterval = it.timerInterval,
                        violationStatus = it.violationStatus
                    )
                }
            }
            CycleStatus.CYCLE_2 -> {
                checkForComplianceInBothCycles(selectedOpZone)
            }
            else -> {
                ComplianceStatus()
            }
        }
    }

    /**
     * The check uses the user's start of day and 14 days of status times; a null user gives a NONE
     * event with no timer.
     */
    private fun checkFor24HourOffDutyCompliance(): ViolationStatusEvent {

        return if (userController.currentUser != null) {
            validator.checkFor24HourCompliance(
                startOfDay = userController.currentUser.currentStartOfDay,
                statusTimes = statusTimeController.getAllStatusTimesForPastNDays(
                    14
                )
            )
        } else {
            ViolationStatusEvent()
        }

    }

    /**
     * Given a Canada zone, the cycle 2 rule set for that zone is used, falling back to the user's
     * current rule set when that lookup is null. Without a Canada zone, the current rule set is
     * used directly.
     */
    private fun get24ViolationForAccHrsInCycle(selectedOpZone: OperatingZoneStatus = OperatingZoneStatus.NONE): ViolationStatusEvent {

        val ruleSet = if (OperatingZoneStatus.isOperatingZoneStatusCanada(selectedOpZone)) {
            zoneCycleController.getCanadaRuleSetFromCycleAndOperatingZone(
                CycleStatus.CYCLE_2,
                selectedOpZone
            ) ?: ruleSetController.getCurrentUserRuleSet()
        } else {
            ruleSetController.getCurrentUserRuleSet()
        }

        ruleSet?.let {
            // A limit of 0 or less, or no rule set at all, returns a NONE event. A limit of 70
            // hours is passed as 252_000_000 ms, together with the current status.
            if (it.maxCycleHoursWithout24HourBreak > 0) {
                val currentStatus = statusController.getCurrentStatus(userController.currentUser)
                return validator.get24ViolationForAccHrsInCycle(
                    TimeUnit.HOURS.toMillis(it.maxCycleHoursWithout24HourBreak.toLong()),
                    statusTimeController.getAllStatusTimesForPastNDays(14),
                    currentStatus
                )
            }
        }

        return ViolationStatusEvent()
    }

    /**
     * Reads the current user's rule set; returns 0 when there is none.
     */
    fun getMaxCycleHoursWithout24HourBreak(): Int {
        val ruleSet = ruleSetController.getCurrentUserRuleSet()
        return ruleSet?.maxCycleHoursWithout24HourBreak ?: 0
    }

    /**
     * Same as above, but picks the rule set by the given operating zone.
     */
    fun getMaxCycleHoursForGivenCycle(opZone: OperatingZoneStatus): Int {
        val ruleSet = ruleSetController.getCurrentUserRuleSetByOperatingZone(opZone)
        return ruleSet?.maxCycleHoursWithout24HourBreak ?: 0
    }

    /**
     * The order of the branches sets the priority: accumulated violation, then 24-hour violation,
     * then accumulated warning, then 24-hour warning. When neither check warns or violates, NONE
     * is returned. is24HrViolation is true only when the 24-hour check decided the result.
     */
    private fun checkForComplianceInBothCycles(selectedOpZone: OperatingZoneStatus = OperatingZoneStatus.NONE): ComplianceStatus {

        val twentythHrsOffDutyDurationViolation = checkFor24HourOffDutyCompliance()
        val accumulated24HOffDutyViolation =
            get24ViolationForAccHrsInCycle(selectedOpZone)

        return when {

            //VIOLATIONS
            accumulated24HOffDutyViolation.violationStatus == ViolationStatus.VIOLATION -> {
                // If both checks violate, the accumulated one wins, so is24HrViolation is false
                // and its interval drives the re-check timer.
                return ComplianceStatus(
                    cycleStatus = CycleStatus.CYCLE_2,
                    is24HrViolation = false,
                    violationStatus = ViolationStatus.VIOLATION,
                    timerInterval = accumulated24HOffDutyViolation.timerInterval
                )

            }
            twentythHrsOffDutyDurationViolation.violationStatus == ViolationStatus.VIOLATION -> {
                return ComplianceStatus(
                    cycleStatus = CycleStatus.CYCLE_2,
                    is24HrViolation = true,
                    violationStatus = ViolationStatus.VIOLATION,
                    timerInterval = twentythHrsOffDutyDurationViolation.timerInterval
                )
            }

            //WARNINGS
            accumulated24HOffDutyViolation.violationStatus == ViolationStatus.WARNING -> {
                // Any accumulated warning outranks a 24-hour warning, but a 24-hour violation has
                // already outranked it.
                return ComplianceStatus(
                    cycleStatus = CycleStatus.CYCLE_2,
                    is24HrViolation = false,
                    violationStatus = ViolationStatus.WARNING,
                    timerInterval = accumulated24HOffDutyViolation.timerInterval
                )

            }
            twentythHrsOffDutyDurationViolation.violationStatus == ViolationStatus.WARNING -> {
                return ComplianceStatus(
                    cycleStatus = CycleStatus.CYCLE_2,
                    is24HrViolation = true,
                    violationStatus = ViolationStatus.WARNING,
                    timerInterval = twentythHrsOffDutyDurationViolation.timerInterval
                )
            }


            //NO VIOLATIONS and NO WARNINGS
            accumulated24HOffDutyViolation.violationStatus == ViolationStatus.NONE -> {
                // When neither check warns or violates, the re-check timer is the sooner of the
                // two checks' countdowns.
                return ComplianceStatus(
                    cycleStatus = CycleStatus.CYCLE_2,
                    is24HrViolation = false,
                    violationStatus = ViolationStatus.NONE,
                    timerInterval = listOfNotNull(
                        accumulated24HOffDutyViolation.timerInterval,
                        twentythHrsOffDutyDurationViolation.timerInterval
                    ).minOrNull()
                )

            }
            twentythHrsOffDutyDurationViolation.violationStatus == ViolationStatus.NONE -> {
                return ComplianceStatus(
                    cycleStatus = CycleStatus.CYCLE_2,
                    is24HrViolation = false,
                    violationStatus = ViolationStatus.NONE,
                    timerInterval = twentythHrsOffDutyDurationViolation.timerInterval
                )
            }

            else -> {
                ComplianceStatus()
            }
        }

    }
}
