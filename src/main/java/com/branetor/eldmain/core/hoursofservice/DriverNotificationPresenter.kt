/*
 * Turns alert events from the notification controller into dialogs on an attached view, one at a
 * time. viewLoaded subscribes to the user relay, and each user emission subscribes again to the
 * alert relay, resetting state when the driver id changes. showAlerts stores the alert and passes
 * it by kind to a handler. The handler checks conditions such as isInHosInit, duty status or log
 * existence before it sets the showing flag and calls the view. While that flag is set, incoming
 * alerts are dropped until closeAlert, removeAlertNotification or updateAlertState clears it.
 */
package com.branetor.eldmain.core.hoursofservice

import com.branetor.eldmain.core.StaticUtilMethods
import com.branetor.eldmain.core.TruckConnectionStatus
import com.branetor.eldmain.core.driverNotification.DriverChangedSettingsUtil
import com.branetor.eldmain.core.driverNotification.DriverNotificationBehaviorHelper
import com.branetor.eldmain.core.driverNotification.DriverNotificationController
import com.branetor.eldmain.core.driverNotification.UnassignedLogsCheckHelper
import com.branetor.eldmain.core.dutystatus.user.UserController
import com.branetor.eldmain.core.dutytime.TimerController
import com.branetor.eldmain.core.events.StatusController
import com.branetor.eldmain.core.events.models.AlertNotification
import com.branetor.eldmain.core.malfunctions.MalfunctionController
import com.branetor.eldmain.core.truck.TruckConnectionController
import com.branetor.mobile.timercalculations.DutyStatus
import io.reactivex.rxjava3.disposables.Disposable
import org.apache.commons.lang3.tuple.Pair

class DriverNotificationPresenter(
    private val driverNotificationController: DriverNotificationController,
    private val userController: UserController,
    private val statusController: StatusController,
    private val malfunctionController: MalfunctionController,
    private val timerController: TimerController,
    private val unassignedLogsCheckHelper: UnassignedLogsCheckHelper,
    private val behaviorHelper: DriverNotificationBehaviorHelper,
    private val truckConnectionController: TruckConnectionController,
    private val zoneCycleController: ZoneCycleController
) {

    private var view: DriverNotificationView? = null

    /**
     * Driver id paired with alert kind, starting as NONE for the current user; showAlerts stores
     * it even when its handler ends up showing nothing, so updateAlertState and
     * removeAlertNotification act on it.
     */
    var currentAlert: Pair<Long, AlertNotification> =
        Pair.of(userController.currentUser?.driverId, AlertNotification.NONE)
        private set

    /**
     * Starts null, so the first user emission with a non-null id resets state.
     */
    private var currentDriverId: Long? = null
    private var alertSubscription: Disposable? = null
    /**
     * Set true by a handler just before it calls the view; while true, showAlerts ignores new
     * alerts.
     */
    private var isPreviousAlertShowing: Boolean = false
    private var userChangeSubscription: Disposable? = null

    fun viewLoaded(view: DriverNotificationView?) {
        this.view = view

        // Disposing first keeps a single user subscription when viewLoaded is called again.
        disposeUserChangeSubscription()
        userChangeSubscription = userController.userRelay.subscribe { (user) ->

            if (user.driverId != currentDriverId) {
                currentDriverId = user.driverId
                setInitialState()
            }

            // Runs on every user emission, even for the same driver, so the old alert subscription
            // is disposed to avoid duplicate deliveries.
            disposeOfShowAlertSubscription()
            alertSubscription =
                driverNotificationController.alertIndicatorRelay
                    .subscribe {
                        showAlerts(
                            it
                        )
                    }
        }
    }

    fun viewUnloaded(view: DriverNotificationView?) {
        // Only the view currently attached can detach; an unload from an older view leaves the
        // newer view's subscriptions running.
        if (this.view == view) {
            disposeOfShowAlertSubscription()
            disposeUserChangeSubscription()
            this.view = null
        }
    }

    private fun disposeOfShowAlertSubscription() {
        alertSubscription?.dispose()
        alertSubscription = null
    }

    private fun disposeUserChangeSubscription() {
        userChangeSubscription?.dispose()
        userChangeSubscription = null
    }

    fun showAlerts(alert: Pair<Long, AlertNotification>) {
        // A dropped alert is not stored, so it is not replayed when the flag clears.
        if (isPreviousAlertShowing) {
            return
        }
        currentAlert = alert
        showAlertNotification(alert)
    }

    private fun showAlertNotification(alert: Pair<Long, AlertNotification>) {
        // A null kind throws here; NONE and any unlisted kind fall through to the empty branch.
        when (alert.right!!) {
            AlertNotification.UNIDENTIFIED -> showUnidentifiedAlert()
            AlertNotification.UNIDENTIFIED_SWITCH -> showUnidentifiedSwitchAlert()
            AlertNotification.DEFERRAL -> showDeferralAlert()
            AlertNotification.MALFUNCTION -> showMalfunctionAlert()
            AlertNotification.VEHICLE_NOT_CONNECTED -> showVehicleNotConnectedAlert(alert.left)
            AlertNotification.DAILY_OFF_DUTY_WARNING -> showDailyOffDutyWarning()
            AlertNotification.DEFERRAL_DRIVING_WARNING -> showDeferralDrivingWarning()
            AlertNotification.DEFERRAL_OFF_DUTY_WARNING -> showDeferralOffDutyWarning()
            AlertNotification.DEFERRAL_OFF_DUTY_DAY2 -> showDeferralDay2OffDutyWarning()
            AlertNotification.CONNECTION_OMISSION_WARNING -> showOmittedDataWarning()
            AlertNotification.DRIVER_CHANGED_SETTINGS -> showDriverChangedSettings()
            else -> {
                // Unsupported notification
            }
        }
    }

    private fun showDriverChangedSettings() {
        view?.let {
            val updatedStartTimeStatement = DriverChangedSettingsUtil
                .getUpdatedStartTimeStatement(userController.currentUser)

            // Any missing previous-day log date counts as a log still required, and the settings
            // notice waits while one is.
            val isLogRequired = !zoneCycleController.getMissingLogDatesForPreviousDays(userController.currentUser).isEmpty()

            // A blank statement means there is no start-time change to report.
            if (!it.isInHosInit && !isLogRequired && !updatedStartTimeStatement.isBlank()) {
                isPreviousAlertShowing = true
                it.showStartTimesUpdated(updatedStartTimeStatement)
            }
        }
    }

    private fun showOmittedDataWarning() {
        view?.let {
            // Unlike the other handlers, this one can show while isInHosInit is true, but only
            // when the truck connection is lost.
            if (!it.isInHosInit || truckConnectionController.connectionStatus == TruckConnectionStatus.CONNECTION_LOST) {
                isPreviousAlertShowing = true
                // A driving active driver gets the auto-dismissing variant; any other status gets
                // the plain connection warning.
                if (DutyStatus.DRIVING == statusController.getCurrentStatus(userController.activeDriver)) {
                    it.showAutoDismissOmittedDataWarning()
                } else {
                    it.showOmittedDataConnectionWarning()
                }
            }
        }
    }

    private fun showDeferralDrivingWarning() {
        view?.let {
            if (!it.isInHosInit) {
                isPreviousAlertShowing = true
                it.showDeferralDrivingNotification()
            }
        }
    }

    private fun showDeferralOffDutyWarning() {
        view?.let {
            if (!it.isInHosInit) {
                isPreviousAlertShowing = true
                it.showDeferralOffDutyNotification()
            }
        }
    }

    private fun showDeferralDay2OffDutyWarning() {
        view?.let {
            if (!it.isInHosInit) {
                isPreviousAlertShowing = true
                it.showDeferralDay2OffDutyNotification()
            }
        }
    }

    private fun showDailyOffDutyWarning() {
        view?.let {
            if (!it.isInHosInit) {
                isPreviousAlertShowing = true
                it.showDailyOffDutyWarning()
            }
        }
    }

    /**
     * Clears the gate and re-runs the stored alert's handler, so the same alert shows again if its
     * conditions still hold.
     */
    fun updateAlertState() {
        isPreviousAlertShowing = false
        showAlertNotification(currentAlert)
    }

    private fun showMalfunctionAlert() {
        view?.let {
            if (!it.isInHosInit) {
                // With no malfunction left, the alert is removed from the controller instead of
                // shown, and the flag stays false.
                if (malfunctionController.isMalfunctionExist) {
                    isPreviousAlertShowing = true
                    it.showMalfunctionAlert()
                } else {
                    driverNotificationController.removeAlertNotification(currentAlert)
                }
            }
        }
    }

    private fun showUnidentifiedAlert() {
        view?.let {
            // Both checks must pass, and isInHosInit is checked only after them.
            if (behaviorHelper.isNotInDrivingConnected(statusController.lastStatus)
                && unassignedLogsCheckHelper.isDriverUnidentifiedLogsExist
            ) {
                if (!it.isInHosInit) {
                    isPreviousAlertShowing = true
                    it.showUnidentifiedAlert()
                }
            }
        }
    }

    /**
     * This handler has no isInHosInit check, so it can show during HOS init.
     */
    private fun showUnidentifiedSwitchAlert() {
        view?.let {
            if (behaviorHelper.isNotInDrivingConnected(statusController.lastStatus)
                && unassignedLogsCheckHelper.isCoDriverUnidentifiedLogsExist
            ) {
                isPreviousAlertShowing = true
                val driverName = userController.currentUser.fullName
                val coDriverName = userController.coDriver.fullName
                it.showUnidentifiedDriverSwitchAlert(driverName, coDriverName)
            }
        }
    }

    private fun showDeferralAlert() {
        view?.let {
            if (behaviorHelper.isAbleToShowDeferral(statusController.lastStatus)) {
                if (!it.isInHosInit) {

                    isPreviousAlertShowing = true
                    // The pair's key is the formatted deferred time and its value the formatted
                    // total time, both passed on to the view.
                    val deferralPair =
                        StaticUtilMethods.getDeferralTime(timerController.isDeferralEnabled)
                    val formattedDeferredTime = deferralPair.key
                    val formattedTotalTime = deferralPair.value
                    // The view variant depends on whether the truck is connected at the moment of
                    // showing.
                    if (truckConnectionController.isConnected()) {
                        it.showDeferralDayTwoNotification(formattedDeferredTime, formattedTotalTime)
                    } else {
                        it.showDeferralDayTwoNotificationWithDataOmitted(
                            formattedDeferredTime,
                            formattedTotalTime
                        )
                    }

                }
            }
        }
    }

    private fun showVehicleNotConnectedAlert(driverId: Long) {
        view?.let {
            if (!it.isInHosInit && behaviorHelper.isAbleToShowVehicleNotConnected()) {
                isPreviousAlertShowing = true
                // Equal offsets, including both null, show both names; otherwise only the driver
                // matching driverId is named. For example, with offsets of 0 and 3600000 and
                // driverId equal to the current user's id, only the current user's name is passed.
                if (userController.currentUser?.user24OffsetInMillis == userController.coDriver?.user24OffsetInMillis) {
                    it.showVehicleNotConnectedAlert(
                        userController.currentUser?.fullName,
                        userController.coDriver?.fullName
                    )
                } else {
                    var user: String? = null
                    if (driverId == userController.currentUser?.driverId) {
                        user = userController.currentUser?.fullName
                    } else {
                        // Any driverId other than the current user's, including an unknown one,
                        // falls back to the co-driver's name.
                        user = userController.coDriver?.fullName
                    }
                    it.showVehicleNotConnectedAlert(user , null)
                }
            }
        }
    }

    /**
     * The current alert is cleared before the controller is asked to check co-driver logs.
     */
    fun checkCoDriverUnidentifiedLogs() {
        removeAlertNotification()
        driverNotificationController.checkCoDriverUnidentifiedLogs()
    }

    /**
     * Removes the stored currentAlert from the controller, and clears the gate so the next alert
     * from the relay can show.
     */
    fun removeAlertNotification() {
        isPreviousAlertShowing = false
        driverNotificationController.removeAlertNotification(currentAlert)
    }

    /**
     * Only reopens the gate; the alert stays registered with the controller.
     */
    fun closeAlert() {
        isPreviousAlertShowing = false
    }

    val isAlertShown: Boolean
        get() = isPreviousAlertShowing

    /**
     * Called when the driver id changes, so the new driver starts with no showing alert and a NONE
     * alert under their own id.
     */
    private fun setInitialState() {
        isPreviousAlertShowing = false
        currentAlert = Pair.of(userController.currentUser?.driverId, AlertNotification.NONE)
    }
}
