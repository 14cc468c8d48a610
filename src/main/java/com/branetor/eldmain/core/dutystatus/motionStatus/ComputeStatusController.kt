/*
 * Switches the active driver's duty status automatically from the truck connection state and
 * vehicle motion, and publishes when the "not in motion" prompt should show. Connection events
 * from the truck connection relay start or stop the subscriptions to motion updates, current
 * status and yard-moves speed. While motion data arrives, moving logs DRIVING, and standing still
 * starts a 5-minute timer followed by a 1-minute timer that logs ON_DUTY_NOT_DRIVING. During
 * motion, hourly intermediate events are also scheduled for the active driver and, when more than
 * one user is logged in, for the other driver. Every subscription is held in a nullable field that
 * is nulled on removal, so the null checks tell whether each one is live.
 */
package com.branetor.eldmain.core.dutystatus.motionStatus

import androidx.annotation.VisibleForTesting
import com.jakewharton.rxrelay3.BehaviorRelay
import com.branetor.eldmain.core.Clock
import com.branetor.eldmain.core.TruckConnectionStatus
import com.branetor.eldmain.core.dutystatus.user.UserController
import com.branetor.eldmain.core.events.StatusController
import com.branetor.eldmain.core.events.models.DutyStatusEvent
import com.branetor.eldmain.core.events.models.User
import com.branetor.eldmain.core.truck.TruckConnectionController
import com.branetor.mobile.timercalculations.DutyStatus
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Responsible for determining current duty status in regards to motion status & logs status changes
 */
class ComputeStatusController internal constructor(
        private val statusController: StatusController,
        private val motionStatus: MotionStatus,
        private val clock: Clock,
        private val userController: UserController,
        private val truckConnectionController: TruckConnectionController
) {

    /**
     * Nulled after every dispose, so a null value means no motion updates are being handled.
     */
    private var motionStatusSubscription: Disposable? = null
    private var connectionStateDisposable: Disposable? = null
    /**
     * Stays non-null after the timer fires, until stopNotInMotionTimer clears it;
     * isNotInMotionTimerRunning relies on this.
     */
    private var notInMotionTimerSubscription: Disposable? = null
    private var changeToOdndTimerSubscription: Disposable? = null
    /**
     * Interval subscriptions that create intermediate events; they run only while the vehicle
     * reports motion.
     */
    private var activeDriverIntermediateSubscription: Disposable? = null
    private var otherDriverIntermediateSubscription: Disposable? = null
    private var currentStatusSubscription: Disposable? = null
    private var yardMovesSpeedSubscription: Disposable? = null

    /**
     * Holds the latest prompt state; truckConnectionUnavailable reads its value to decide whether
     * the timers may be cancelled.
     */
    val notInMotionAlertStatusRelay = BehaviorRelay.createDefault(MotionAlertState.NONE)

    /**
     * Set only by truckConnectionLost and cleared on CONNECTED; it lets truckDisconnected tell a
     * lost link from an ordinary disconnect.
     */
    private var isLostConnection = false
    /**
     * Set from outside and consumed by the next IN_MOTION update, which clears both flags.
     */
    private var isShowingPcPowerCycleAlert = false
    private var isShowingYardMovesPowerCycleAlert = false

    init {
        // Subscribing in the constructor means every dependency must be usable before this object
        // exists.
        subscribeToConnectionState()
    }

    private fun subscribeToConnectionState() {

        connectionStateDisposable = truckConnectionController.connectionRelay.subscribe({
            when (it) {
                // CONNECTING leaves all subscriptions and timers as they are.
                TruckConnectionStatus.CONNECTING -> {
                    // do nothing
                }
                TruckConnectionStatus.CONNECTED -> {
                    truckConnectionAvailable()
                }
                TruckConnectionStatus.DISCONNECTED -> {
                    truckDisconnected()
                }
                TruckConnectionStatus.CONNECTION_LOST -> {
                    truckConnectionLost()
                }
                // FAILED_TO_CONNECT, TROUBLE_SHOOT and any other state are handled like a plain
                // unavailable link, without setting isLostConnection.
                TruckConnectionStatus.FAILED_TO_CONNECT -> {
                    truckConnectionUnavailable()
                }
                TruckConnectionStatus.TROUBLE_SHOOT -> {
                    truckConnectionUnavailable()
                }
                else -> {
                    truckConnectionUnavailable()
                }
            }
        }, {
            // errors are treated as the connection being unavailable
            truckConnectionUnavailable()
        })
    }

    @VisibleForTesting
    fun truckConnectionAvailable() {
        isLostConnection = false
        notInMotionAlertStatusRelay.accept(MotionAlertState.NONE)

        // Repeated CONNECTED events reuse a live subscription instead of stacking duplicates.
        if (motionStatusSubscription == null || motionStatusSubscription!!.isDisposed) {
            motionStatusSubscription = motionStatus.motionStatusUpdates
                            .subscribe { motionStatus: VehicleMotionStatus -> setStatusBasedOnMotionStatus(motionStatus) }
        }

        if (currentStatusSubscription != null && !currentStatusSubscription!!.isDisposed) {
            return
        }

        currentStatusSubscription = statusController.currentStatusObservable
                .subscribe { eldEventStatus: DutyStatus ->
                    if (eldEventStatus != DutyStatus.DRIVING && userController.isCurrentUserActiveDriver) {
                        stopNotInMotionTimer()
                        stopChangeToOdndTimer()
                        if (!truckConnectionController.isConnected()) {
                            removeCurrentStatusSubscription()
                        } else {
                            notInMotionAlertStatusRelay.accept(MotionAlertState.NONE)
                        }
                    }
                }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun getMotionStatus(): VehicleMotionStatus {
        return motionStatus.lastMotionStatus
    }

    /**
     * A one-shot watch: the first over-speed signal while still in YARD_MOVES removes the
     * subscription and asks the status controller to check the yard-moves status.
     */
    private fun addYardMovesSpeedSubscription() {
        if (yardMovesSpeedSubscription != null) return
        yardMovesSpeedSubscription = motionStatus.isOverMaxYardMovesSpeedRelay.subscribe {
            // if the user has not changed the status and speed is up
            val user = userController.activeDriver
            if (it && DutyStatus.YARD_MOVES == userController.getCurrentStatus(user)) {
                removeYardMovesSpeedSubscription()
                statusController.scheduleYardMovesDrivenStatusCheck(user)
            }
        }
    }

    private fun removeYardMovesSpeedSubscription() {
        if (yardMovesSpeedSubscription != null) {
            yardMovesSpeedSubscription?.dispose()
            yardMovesSpeedSubscription = null
        }
    }

    @VisibleForTesting
    fun truckConnectionLost() {
        isLostConnection = true
        truckConnectionUnavailable()
    }

    @VisibleForTesting
    fun truckConnectionUnavailable() {
        // While driving, losing the link starts the idle countdown, so the status can still fall
        // to ON_DUTY_NOT_DRIVING without motion data.
        if (statusIsDriving()) {
            startNotInMotionTimer()
        } else {
            // Timers are kept while the prompt is showing or hidden after the switch, so the
            // countdown the driver sees is not cut short.
            if (MotionAlertState.NONE == notInMotionAlertStatusRelay.value) {
                stopAllTimers() //motion alert isn't showing
            }
            removeCurrentStatusSubscription()
        }
        removeMotionStatusSubscription()
        removeYardMovesSpeedSubscription()
        stopCheckingForIntermediateEvents()
    }

    @VisibleForTesting
    fun truckDisconnected() {
        // A normal disconnect clears everything. After a lost connection, the timers and the
        // current-status subscription are kept and only motion-driven changes are stopped.
        if (!isLostConnection) {
            stopAllTimers()
            stopAllSubscriptions()
        } else {
            // do not allow changes to status from motion if the connection was lost
            removeMotionStatusSubscription()
            removeYardMovesSpeedSubscription()
        }
        stopCheckingForIntermediateEvents()
    }

    /**
     * Only resets the prompt state; unlike stopAllTimers, it leaves any running timer alone.
     */
    fun resetMotionAlertTimer() {
        notInMotionAlertStatusRelay.accept(MotionAlertState.NONE)
    }

    fun stopAllTimers() {
        notInMotionAlertStatusRelay.accept(MotionAlertState.NONE)
        stopNotInMotionTimer()
        stopChangeToOdndTimer()
    }

    private fun setStatusBasedOnMotionStatus(vehicleMotionStatus: VehicleMotionStatus) {
        if (vehicleMotionStatus == VehicleMotionStatus.NOT_IN_MOTION) {
            startNotInMotionTimer()
            stopCheckingForIntermediateEvents()
            removeYardMovesSpeedSubscription()
        } else if (vehicleMotionStatus == VehicleMotionStatus.IN_MOTION) {
            val currentDutyStatus = statusController.getCurrentStatus(userController.activeDriver)
            // After a power cycle in PERSONAL_CONVEYANCE or YARD_MOVES, motion triggers a status
            // check instead of logging DRIVING. Otherwise DRIVING is logged unless the current
            // status is PC or YM.
            if (isShowingPcPowerCycleAlert && DutyStatus.PERSONAL_CONVEYANCE == currentDutyStatus) {
                statusController.schedulePCDrivenStatusCheck()
            } else if (isShowingYardMovesPowerCycleAlert && DutyStatus.YARD_MOVES == currentDutyStatus) {
                statusController.scheduleYardMovesDrivenStatusCheck(userController.activeDriver)
            } else if (!DutyStatus.isPcYm(currentDutyStatus)) {
                statusController.createEvent(DutyStatus.DRIVING, user = userController.activeDriver, isAutomatic = true)
            }
            isShowingPcPowerCycleAlert = false
            isShowingYardMovesPowerCycleAlert = false
            if (userController.isInYardMovesStatus) {
                addYardMovesSpeedSubscription()
            }
            initializeIntermediateEventTimersAsNeeded()
        }
        // Any update other than NOT_IN_MOTION, including IN_MOTION, cancels the idle countdown and
        // resets the prompt.
        if (vehicleMotionStatus != VehicleMotionStatus.NOT_IN_MOTION) stopAllTimers()
    }

    /**
     * Starts the active-driver interval when it is absent or disposed. The other-driver interval
     * runs only with two or more logged-in users and is stopped otherwise.
     */
    private fun initializeIntermediateEventTimersAsNeeded() {
        if (activeDriverIntermediateSubscription != null) {
            if (activeDriverIntermediateSubscription!!.isDisposed) {
                trackIntermediateActiveDriverEvents()
            }
        } else {
            trackIntermediateActiveDriverEvents()
        }

        if (userController.allLoggedInUsers.size > 1) {
            if (otherDriverIntermediateSubscription != null && !otherDriverIntermediateSubscription!!.isDisposed) {
                return
            }
            trackIntermediateOtherDriverEvents()
        } else {
            stopOtherDriverIntermediateSubscription()
        }
    }

    private fun stopCheckingForIntermediateEvents() {
        stopActiveDriverIntermediateSubscription()
        stopOtherDriverIntermediateSubscription()
    }

    private fun stopActiveDriverIntermediateSubscription() {
        if (activeDriverIntermediateSubscription != null) {
            activeDriverIntermediateSubscription!!.dispose()
            activeDriverIntermediateSubscription = null
        }
    }

    private fun stopOtherDriverIntermediateSubscription() {
        if (otherDriverIntermediateSubscription != null) {
            otherDriverIntermediateSubscription!!.dispose()
            otherDriverIntermediateSubscription = null
        }
    }

    private fun trackIntermediateActiveDriverEvents() {
        val activeUser = userController.activeDriver
        // The first tick waits until one hour after the driver's last status event; later ticks
        // come every hour on the clock's scheduler.
        activeDriverIntermediateSubscription = Observable.interval(
                getStartingDelay(activeUser), INTERMEDIATE_EVENT_TRIGGER_THRESHOLD, TimeUnit.MILLISECONDS, clock.scheduler)
                .subscribe { checkActiveDriverEventInterval() }
    }

    private fun trackIntermediateOtherDriverEvents() {
        val otherUser = userController.getOtherDriver(userController.activeDriver.driverId)
        if (otherUser == null) {
            stopOtherDriverIntermediateSubscription()
            return
        }

        otherDriverIntermediateSubscription = Observable.interval(
                getStartingDelay(otherUser), INTERMEDIATE_EVENT_TRIGGER_THRESHOLD, TimeUnit.MILLISECONDS, clock.scheduler)
                .subscribe { checkOtherDriverEventInterval() }
    }

    /**
     * Each tick measures the time left since the latest event, intermediate ones included. If a
     * newer event has moved the deadline, the interval is rebuilt with a fresh starting delay;
     * otherwise an intermediate event is created unless the user is a Canada user in PC.
     */
    private fun checkActiveDriverEventInterval() {
        val activeUser = userController.activeDriver
        val timeLeft = INTERMEDIATE_EVENT_TRIGGER_THRESHOLD - getDurationSinceLastStatusEvent(statusController.getLastStatusEventIncludingIntermediate(Clock.nowUtc(), activeUser))
        if (timeLeft > 0) {
            stopActiveDriverIntermediateSubscription()
            trackIntermediateActiveDriverEvents()
        } else if (!userController.isCanadaUserInPc(activeUser)) {
            statusController.createActiveDriverIntermediateEvent()
        }
    }

    private fun checkOtherDriverEventInterval() {
        val otherUser = userController.getOtherDriver(userController.activeDriver.driverId)
        if (otherUser == null) {
            stopOtherDriverIntermediateSubscription()
            return
        }

        val timeLeft = INTERMEDIATE_EVENT_TRIGGER_THRESHOLD - getDurationSinceLastStatusEvent(statusController.getLastStatusEventIncludingIntermediate(Clock.nowUtc(), otherUser))

        if (timeLeft > 0) {
            stopOtherDriverIntermediateSubscription()
            trackIntermediateOtherDriverEvents()
        } else if (!userController.isCanadaUserInPc(userController.activeDriver)) {
            statusController.createOtherDriverIntermediateEvent()
        }
    }

    /**
     * Returns 0 when there is no dated event, which makes the callers treat the full hour as
     * remaining and reschedule.
     */
    private fun getDurationSinceLastStatusEvent(dutyStatusEvent: DutyStatusEvent?): Long {
        if (dutyStatusEvent != null && dutyStatusEvent.date != null) {
            return Clock.nowUtc().millis - dutyStatusEvent.date.millis
        }
        return 0
    }

    /**
     * Example: a last event 1,200,000 ms ago (20 minutes) gives a delay of 2,400,000 ms. An event
     * more than an hour old gives 0, so the tick is immediate. No event, or an event dated in the
     * future (negative difference), gives the full 3,600,000 ms.
     */
    private fun getStartingDelay(user: User): Long {
        val dutyStatusEvent = statusController.getLastStatusEventIncludingIntermediate(Clock.nowUtc(), user)
        if (dutyStatusEvent != null && dutyStatusEvent.date != null) {
            val lastEventDateTime = dutyStatusEvent.date
            val timeDiff = Clock.nowUtc().millis - lastEventDateTime.millis
            if (timeDiff in 0..INTERMEDIATE_EVENT_TRIGGER_THRESHOLD) {
                return INTERMEDIATE_EVENT_TRIGGER_THRESHOLD - timeDiff
            } else if (timeDiff > INTERMEDIATE_EVENT_TRIGGER_THRESHOLD) {
                return 0L
            }
        }
        return INTERMEDIATE_EVENT_TRIGGER_THRESHOLD
    }

    private fun startNotInMotionTimer() {
        // The running check prevents restarts, so repeated NOT_IN_MOTION updates do not push the
        // 300-second deadline back.
        if (!isNotInMotionTimerRunning && statusIsDriving()) {
            notInMotionTimerSubscription = Observable.timer(STATUS_CHANGE_DELAY.toLong(), TimeUnit.SECONDS, clock.scheduler)
                    .subscribe {
                        notInMotionAlertStatusRelay.accept(MotionAlertState.SHOW)
                        startOdndChangeTimer()
                    }
        }
    }

    private fun startOdndChangeTimer() {
        changeToOdndTimerSubscription = Observable.timer(ON_DUTY_NOT_DRIVING_CHANGE_DELAY.toLong(), TimeUnit.SECONDS, clock.scheduler)
                .subscribe {
                    statusController.createEvent(DutyStatus.ON_DUTY_NOT_DRIVING, user = userController.activeDriver, isAutomatic = true)
                    // HIDE marks that the automatic switch has happened, which is different from
                    // NONE, the state where no countdown is running.
                    notInMotionAlertStatusRelay.accept(MotionAlertState.HIDE)
                }
    }

    private fun statusIsDriving(): Boolean {
        return DutyStatus.DRIVING == statusController.getCurrentStatus(userController.activeDriver)
    }

    private fun stopNotInMotionTimer() {
        if (isNotInMotionTimerRunning) {
            notInMotionTimerSubscription!!.dispose()
            notInMotionTimerSubscription = null
        }
    }

    private fun stopChangeToOdndTimer() {
        if (changeToOdndTimerSubscription != null) {
            changeToOdndTimerSubscription!!.dispose()
            changeToOdndTimerSubscription = null
        }
    }

    val isNotInMotionTimerRunning: Boolean
        get() = notInMotionTimerSubscription != null

    /**
     * Called from outside to record whether the power-cycle alert is on screen; read on the next
     * IN_MOTION update.
     */
    fun setPcPowerCycleAlertShows(pcPowerCycleAlertShows: Boolean) {
        isShowingPcPowerCycleAlert = pcPowerCycleAlertShows
    }

    fun setYmPowerCycleAlertShows(ymPowerCycleAlertShows: Boolean) {
        isShowingYardMovesPowerCycleAlert = ymPowerCycleAlertShows
    }

    /**
     * Leaves the intermediate-event intervals alone; callers stop those separately through
     * stopCheckingForIntermediateEvents.
     */
    private fun stopAllSubscriptions() {
        removeMotionStatusSubscription()
        removeCurrentStatusSubscription()
        removeYardMovesSpeedSubscription()
    }

    private fun removeMotionStatusSubscription() {
        if (motionStatusSubscription != null) {
            motionStatusSubscription?.dispose()
            motionStatusSubscription = null
        }
    }

    private fun removeCurrentStatusSubscription() {
        if (currentStatusSubscription != null) {
            currentStatusSubscription?.dispose()
            currentStatusSubscription = null
        }
    }

    /**
     * NONE means no countdown has passed its first stage, SHOW follows 300 idle seconds, and HIDE
     * follows the automatic ON_DUTY_NOT_DRIVING event.
     */
    enum class MotionAlertState {
        NONE, SHOW, HIDE
    }

    companion object {
        /**
         * Timer delays are given in seconds, while the intermediate threshold is in milliseconds
         * (3,600,000 ms is one hour).
         */
        private const val STATUS_CHANGE_DELAY = 300 // 5 minutes
        private const val INTERMEDIATE_EVENT_TRIGGER_THRESHOLD = 3600000L
        private const val ON_DUTY_NOT_DRIVING_CHANGE_DELAY = 60 //After 5 mins + 1 min, Auto switch to ODND
    }
}
