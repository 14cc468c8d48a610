/*
 * Exposes Rx streams and timer UI state objects for the on-duty time screen, as a ViewModel built
 * from five controllers. Zone flags are recomputed on each changedZoneRelay emission by asking for
 * the current user's operating zone, then deduplicated so subscribers see only transitions. Each
 * countdown state wraps one TimerController subscription, and some also take a zone flag that
 * governs visibility or reset rules; drive, shift and cycle pass Observable.just(true) instead.
 * User streams map each userRelay emission to exempt status, full name or co-driver presence.
 */
package com.branetor.eldmain.core.dutytime

import androidx.lifecycle.ViewModel
import com.branetor.eldmain.core.dutystatus.user.RuleSetController
import com.branetor.eldmain.core.dutystatus.user.UserController
import com.branetor.eldmain.core.events.StatusController
import com.branetor.eldmain.core.hoursofservice.ZoneCycleController
import com.branetor.eldmain.ui.duty_status_composable.state.ResetTimerCompleteOnCountdownState
import com.branetor.eldmain.ui.duty_status_composable.state.TimerCompleteOnCountDownState
import com.branetor.eldmain.ui.duty_status_composable.state.TimerExpireOnCountdownState
import com.branetor.mobile.timercalculations.OperatingZoneStatus
import io.reactivex.rxjava3.core.Observable

class OnDutyTimePresenter(
    val timerController: TimerController,
    val statusController: StatusController,
    val userController: UserController,
    val ruleSetController: RuleSetController,
    val zoneCycleController: ZoneCycleController

    ) : ViewModel() {

    /**
     * NONE counts as US here, so a user with no resolved operating zone gets the US flag; the
     * relay's emitted value is ignored and the zone is re-read on every emission.
     */
    private val isZoneUSA = zoneCycleController.changedZoneRelay
        .map {
            val currentOperatingZoneStatus =
                zoneCycleController.getCurrentOperatingZoneStatus(userController.currentUser)
            OperatingZoneStatus.US == currentOperatingZoneStatus
                    || OperatingZoneStatus.NONE == currentOperatingZoneStatus
        }.distinctUntilChanged()

    /**
     * Re-evaluates only when isZoneUSA changes; the result is whether the current rule set name
     * equals either of two fixed names, whatever the zone flag's value.
     */
    private val isZoneUsFed = isZoneUSA.map {
        "USA_PROPERTY_7" == ruleSetController.currentUserRuleSet.name || "USA_PROPERTY_8" == ruleSetController.currentUserRuleSet.name
    }.distinctUntilChanged()

    /**
     * Both Canadian zones map to true, so a move from CANADA_SOUTH to CANADA_NORTH emits nothing
     * after distinctUntilChanged.
     */
    private val isZoneCanada = zoneCycleController.changedZoneRelay
        .map {
            val currentOperatingZoneStatus =
                zoneCycleController.getCurrentOperatingZoneStatus(userController.currentUser)
            currentOperatingZoneStatus == OperatingZoneStatus.CANADA_SOUTH
                    || currentOperatingZoneStatus == OperatingZoneStatus.CANADA_NORTH
        }.distinctUntilChanged()


    val isZoneCanadaSouth =
        zoneCycleController.changedZoneRelay.map {
            val currentOperatingZoneStatus =
                zoneCycleController.getCurrentOperatingZoneStatus(userController.currentUser)
            OperatingZoneStatus.CANADA_SOUTH == currentOperatingZoneStatus
        }.distinctUntilChanged()

    val driveTimerState = TimerExpireOnCountdownState(
        timerObservable = timerController.onDutyDriveSubscription,
        isVisibleByZone = Observable.just(true)
    )

    val shiftTimerState = TimerExpireOnCountdownState(
        timerObservable = timerController.onDutyShiftSubscription,
        isVisibleByZone = Observable.just(true)
    )

    /**
     * Break timer visibility follows the rule-set name check rather than the zone alone.
     */
    val breakTimerState = TimerExpireOnCountdownState(
        timerObservable = timerController.onDutyBreakSubscription,
        isVisibleByZone = isZoneUsFed
    )

    val canadaDailyOnDutyTimerState = TimerExpireOnCountdownState(
        timerObservable = timerController.canadaDailyOnDutySubscription,
        isVisibleByZone = isZoneCanada
    )

    val cycleTimerState = TimerExpireOnCountdownState(
        timerObservable = timerController.onDutyCycleSubscription,
        isVisibleByZone = Observable.just(true)
    )

    val userExemptState = userController.userRelay.map { it.key.isExemptStatus }

    val userFullName = userController.userRelay.map { it.key.fullName }

    /**
     * Reads coDriver at each userRelay emission; the emitted user itself is unused.
     */
    val isCodriverLoggedIn = userController.userRelay.map { user -> userController.coDriver != null}

    /**
     * Same subscription and isNewDayRequired as driveResetState, so both always carry identical values.
     */
    val dailyOnDutyReset = ResetTimerCompleteOnCountdownState(
        timerObservable = timerController.offDutyLongBreakSubscription,
        isNewDayRequired = isZoneCanadaSouth
    )
    val driveResetState = ResetTimerCompleteOnCountdownState(
        timerObservable = timerController.offDutyLongBreakSubscription,
        isNewDayRequired = isZoneCanadaSouth
    )

    /**
     * Uses the short-break subscription, while the drive, daily on-duty and day resets all use the
     * long-break one.
     */
    val breakResetState = ResetTimerCompleteOnCountdownState(
        timerObservable = timerController.offDutyShortBreakSubscription
    )

    val dayResetState = ResetTimerCompleteOnCountdownState(
        timerObservable = timerController.offDutyLongBreakSubscription,
    )

    val cycleResetState = ResetTimerCompleteOnCountdownState(
        timerObservable = timerController.offDutyCycleResetSubscription,
    )
    /**
     * Passes the CANADA_SOUTH-only flag, whereas the chunk timer below passes the flag for either
     * Canadian zone.
     */
    val dailyOffDutyState = TimerCompleteOnCountDownState(
        timerObservable = timerController.canadaRequiredOffDutySubscription,
        isZoneCanadaSouth
    )
    val canadaDailyChunkTimerState = TimerCompleteOnCountDownState(
        timerObservable = timerController.longBreakChunkTimerSubscription,
        isZoneCanada
    )
}
