/*
 * Watches TimerController's timer streams and turns a timer reaching the warning mark or zero into
 * toast requests for the current driver. Each driver id maps to a DriverTimersState that holds
 * five TimerState objects and a toast queue. The head of that queue is published on toastRelay,
 * and a pair whose right side is NONE means there is nothing to show. A user emission resets the
 * map to fresh state for that driver, and a logout removes the driver's entry.
 * removeToastFromQueue marks a toast as shown and publishes the next queued one.
 */
package com.branetor.eldmain.core.dutytime

import com.google.common.collect.Lists
import com.jakewharton.rxrelay3.BehaviorRelay
import com.branetor.eldmain.core.Constants
import com.branetor.eldmain.core.dutystatus.user.UserController
import com.branetor.eldmain.core.dutytime.TimerWarningType.EXPIRED
import com.branetor.eldmain.core.dutytime.TimerWarningType.NONE
import com.branetor.eldmain.core.dutytime.TimerWarningType.WARNING
import com.branetor.eldmain.core.events.models.User
import com.branetor.eldmain.core.hoursofservice.ZoneCycleController
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import org.apache.commons.lang3.tuple.Pair

class TimerToastController(
    private val timerController: TimerController,
    private val userController: UserController,
    private val zoneCycleController: ZoneCycleController
) {
    /**
     * Keyed by driver id. initDriverTimers clears the map before putting, so it holds at most the
     * latest user's entry.
     */
    private val driverTimerShownWarnings = ConcurrentHashMap<Long, DriverTimersState>()
    /**
     * A BehaviorRelay replays its latest value, so a new subscriber gets the current head-of-queue
     * pair at once.
     */
    val toastRelay: BehaviorRelay<Pair<TimerType, TimerWarningType>> = BehaviorRelay.create()
    private val disposables = CompositeDisposable()

    /**
     * The seven subscriptions start during construction, and each one is held in disposables.
     */
    init {
        disposables.addAll(
            subscribeToUser(),
            subscribeToDutyTimer(),
            subscribeToDrivingTimer(),
            subscribeToShiftTimer(),
            subscribeToCycleTimer(),
            subscribeToBreakTimer(),
            subscribeToUserLogOut()
        )
    }

    /**
     * Marks the pair's level as shown on its timer, removes the pair from the queue and publishes
     * the new head, or the pair's timer type with NONE once the queue is empty. It does nothing if
     * there is no current user, no state entry or an empty queue.
     */
    fun removeToastFromQueue(toastPair: Pair<TimerType, TimerWarningType>) {
        userController.currentUser?.let { user ->
            if (driverTimerShownWarnings.containsKey(user.driverId)) {
                if (driverTimerShownWarnings[user.driverId]!!.toastQueue.isNotEmpty()) {
                    driverTimerShownWarnings[user.driverId]?.let { driverTimersState ->
                        driverTimersState.getTimerStateByType(toastPair.left).updateWarningShown(
                            timerWarningType = toastPair.right,
                            isShown = true
                        )
                        driverTimersState.toastQueue.remove(toastPair)
                        toastRelay.accept(
                            if (driverTimersState.toastQueue.isNotEmpty())
                                driverTimersState.toastQueue[0]
                            else
                                Pair.of(toastPair.left, NONE)
                        )
                    }
                }
            }
        }
    }

    /**
     * Swaps in an empty queue and republishes the last relayed timer type with NONE. The shown
     * flags on the timers are left as they are.
     */
    fun removeAllToasts() {
        if (userController.currentUser != null) {
            driverTimerShownWarnings[userController.currentUser!!.driverId]?.let { driverTimersState ->
                driverTimersState.toastQueue = CopyOnWriteArrayList()
            }
            toastRelay.value?.let { pair ->
                toastRelay.accept(
                    Pair.of(
                        pair.left,
                        NONE
                    )
                )
            }
        }
    }

    private fun subscribeToUser(): Disposable {
        return userController.userRelay
            .subscribe { initDriverTimers(it) }
    }

    /**
     * Replaces every stored driver state with NONE timers and an empty queue for the emitted user.
     * The entry's Boolean value is not read.
     */
    private fun initDriverTimers(driverInfo: Map.Entry<User, Boolean>) {
        driverTimerShownWarnings.clear()
        driverTimerShownWarnings[driverInfo.key.driverId] =
        DriverTimersState(
            onDutyTimer = TimerState(TimerType.ON_DUTY),
            drivingTimer = TimerState(TimerType.DRIVING),
            shiftTimer = TimerState(TimerType.SHIFT),
            cycleTimer = TimerState(TimerType.CYCLE),
            breakTimer = TimerState(TimerType.BREAK),
            toastQueue = CopyOnWriteArrayList()
        )
    }

    private fun subscribeToDutyTimer(): Disposable {
        return timerController.canadaDailyOnDutySubscription
            .subscribe { secondsLeft ->
                userController.currentUser?.let { user ->
                    val onDutyTimer = driverTimerShownWarnings[user.driverId]?.onDutyTimer
                    // The daily on-duty timer is evaluated only while the current operating zone
                    // is Canada. A false isNoUpdates result guarantees onDutyTimer is non-null, so
                    // the !! below holds.
                    if (zoneCycleController.getCurrentOperatingZoneStatus(user).isCanada && !isNoUpdates(
                            onDutyTimer,
                            secondsLeft
                        )
                    ) {
                        handleTimer(secondsLeft.secondsRemaining, onDutyTimer!!)
                    }
                }
            }
    }

    private fun subscribeToDrivingTimer(): Disposable {
        return timerController.onDutyDriveSubscription
            .subscribe { secondsLeft ->
                userController.currentUser?.let { user ->
                    val drivingTimer = driverTimerShownWarnings[user.driverId]?.drivingTimer
                    if (isNoUpdates(drivingTimer, secondsLeft)) {
                        return@let
                    }
                    // isNoUpdates returned false, which means drivingTimer is non-null here.
                    handleTimer(secondsLeft.secondsRemaining, drivingTimer!!)
                }
            }
    }

    private fun subscribeToShiftTimer(): Disposable {
        return timerController.onDutyShiftSubscription
            .subscribe { secondsLeft ->
                userController.currentUser?.let { user ->
                    val shiftTimer = driverTimerShownWarnings[user.driverId]?.shiftTimer
                    if (isNoUpdates(shiftTimer, secondsLeft)) {
                        return@let
                    }
                    handleTimer(secondsLeft.secondsRemaining, shiftTimer!!)
                }
            }
    }

    private fun subscribeToCycleTimer(): Disposable {
        return timerController.onDutyCycleSubscription
            .subscribe { secondsLeft ->
                userController.currentUser?.let { user ->
                    val cycleTimer = driverTimerShownWarnings[user.driverId]?.cycleTimer
                    if (isNoUpdates(cycleTimer, secondsLeft)) {
                        return@let
                    }

                    handleTimer(secondsLeft.secondsRemaining, cycleTimer!!)
                }
            }
    }

    private fun subscribeToBreakTimer(): Disposable {
        return timerController.onDutyBreakSubscription
            .subscribe { secondsLeft ->
                userController.currentUser?.let { user ->
                    val breakTimer = driverTimerShownWarnings[user.driverId]?.breakTimer
                    // The break timer is evaluated only outside Canada, the reverse of the on-duty
                    // check.
                    if (!zoneCycleController.getCurrentOperatingZoneStatus(user).isCanada && !isNoUpdates(
                            breakTimer,
                            secondsLeft
                        )
                    ) {
                        handleTimer(secondsLeft.secondsRemaining, breakTimer!!)
                    }
                }
            }
    }

    private fun subscribeToUserLogOut(): Disposable {
        // Drops the logged-out driver's state. The emitted user is asserted non-null.
        return userController.logOutRelay.subscribe { user ->
            driverTimerShownWarnings.remove(user!!.driverId)
        }
    }

    /**
     * True when there is nothing to evaluate: no user, no driver state, no timer, or a timer at
     * NONE with more than 1800 seconds left. For example, NONE at 3600 s is skipped. NONE at 1800
     * s, or a timer at WARNING or EXPIRED, still reaches handleTimer so its level can change.
     */
    private fun isNoUpdates(timerState: TimerState?, secondsLeft: TimerMoment) =
        userController.currentUser == null ||
                driverTimerShownWarnings[userController.currentUser!!.driverId] == null ||
                timerState == null ||
                timerState.timerWarningType == NONE && secondsLeft.secondsRemaining > 1800

    /**
     * Acts only when the computed level differs from the stored one. isCountingAfterWarning is
     * saved after the switch, so tryToAddToast sees the value from the previous emission.
     */
    private fun handleTimer(
        secondsLeft: Int,
        timer: TimerState
    ) {
        val createdTimerType = calculateWarningType(secondsLeft)
        // For example, 900 s gives true, while 0 s or 3600 s gives false.
        val isCountingAfterWarning = secondsLeft in 1..1800
        if (createdTimerType != timer.timerWarningType) {
            timer.timerWarningType = createdTimerType
            when (createdTimerType) {
                WARNING -> {
                    // Entering WARNING clears the expired flag, so a later expiry can toast again.
                    timer.isExpiredShown = false
                    tryToAddToast(timer)
                }

                EXPIRED -> {
                    // Entering EXPIRED clears the warning flag, so a later warning can toast
                    // again.
                    timer.isWarningShown = false
                    tryToAddToast(timer)
                }

                NONE -> {
                    // NONE within 1..1800 is the normal count-down after a warning, so its toast
                    // stays queued. Outside that range the toasts are removed; the shown flags are
                    // cleared after that, so the next warning or expiry can toast again.
                    if (!isCountingAfterWarning) {
                        removeToastFromQueue(Pair.of(timer.timerType, WARNING))
                        removeToastFromQueue(Pair.of(timer.timerType, EXPIRED))
                    }
                    timer.isExpiredShown = false
                    timer.isWarningShown = false
                }
            }
        }
        timer.isCountingAfterWarning = isCountingAfterWarning
    }

    private fun tryToAddToast(timerState: TimerState) {
        // && binds tighter than ||, so the isCountingAfterWarning check applies only to EXPIRED.
        // An expiry toasts only if the previous emission was within 1..1800. For example, 1 s
        // followed by 0 s queues the toast, while a jump from 3600 s to 0 s does not.
        if (timerState.timerWarningType == WARNING && !timerState.isWarningShown ||
            timerState.timerWarningType == EXPIRED && !timerState.isExpiredShown
            && timerState.isCountingAfterWarning
        ) {
            addToastWarningToQueue(timerState)
        }
    }

    /**
     * Builds the new queue in a temporary copy and replaces the stored list instead of changing it
     * in place. A pair already in the queue is not added again.
     */
    private fun addToastWarningToQueue(timerState: TimerState) {
        if (userController.currentUser != null) {
            if (driverTimerShownWarnings.containsKey(userController.currentUser!!.driverId)) {
                val shownTemporaryWarnings = arrayListOf<Pair<TimerType, TimerWarningType>>()
                val shownWarnings =
                    driverTimerShownWarnings[userController.currentUser!!.driverId]!!
                shownTemporaryWarnings.addAll(shownWarnings.toastQueue)
                if (!shownTemporaryWarnings.contains(
                        Pair.of(
                            timerState.timerType,
                            timerState.timerWarningType
                        )
                    )
                ) {
                    // An expired toast replaces the warning toast of the same timer.
                    if (timerState.timerWarningType == EXPIRED && shownTemporaryWarnings.contains(
                            Pair.of(
                                timerState.timerType,
                                WARNING
                            )
                        )
                    ) {
                        // For example, the queue [SHIFT WARNING, DRIVING WARNING] with a DRIVING
                        // expiry becomes [SHIFT WARNING, DRIVING EXPIRED].
                        shownTemporaryWarnings.remove(Pair.of(timerState.timerType, WARNING))
                    }

                    // New pairs go to the end, so the relay keeps publishing the oldest pending
                    // toast until it is removed.
                    shownTemporaryWarnings.add(
                        Pair.of(
                            timerState.timerType,
                            timerState.timerWarningType
                        )
                    )
                    driverTimerShownWarnings[userController.currentUser!!.driverId]!!.toastQueue =
                        Lists.newCopyOnWriteArrayList(shownTemporaryWarnings)
                    toastRelay.accept(
                        if (shownTemporaryWarnings.isNotEmpty())
                            shownTemporaryWarnings[0]
                        else
                            Pair.of(timerState.timerType, NONE)
                    )
                }
            }
        }
    }

    /**
     * Only exact values match. 0 gives EXPIRED, exactly TIMER_WARNING_SECONDS gives WARNING, and
     * every other value, negatives included, gives NONE. A level therefore holds only for the
     * emission carrying that value, and the next different value maps back to NONE.
     */
    private fun calculateWarningType(secondsLeft: Int): TimerWarningType =
        when (secondsLeft) {
            0 -> {
                EXPIRED
            }

            Constants.TIMER_WARNING_SECONDS -> {
                WARNING
            }

            else -> {
                NONE
            }
        }
}
