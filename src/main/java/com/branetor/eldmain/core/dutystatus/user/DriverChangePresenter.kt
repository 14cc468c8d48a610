/*
 * Reacts to a co-driver logging in by choosing whether the attached view prompts a driver switch,
 * switches silently, skips that step or starts. viewLoaded holds one view at a time and subscribes
 * to the login relay. Each login event is filtered by co-driver identity, alert state and the
 * view's HOS state before reaching checkForAutoSwitchOrSkip or tryToStart. Passing the attached
 * view to viewUnLoaded drops the subscription.
 */
package com.branetor.eldmain.core.dutystatus.user

import com.branetor.eldmain.core.events.models.User
import com.branetor.eldmain.core.hoursofservice.EldSetupController
import com.branetor.eldmain.core.hoursofservice.ZoneCycleController
import com.branetor.eldmain.core.hoursofservice.hos_state_machine.AutoSwitchDriverState
import com.branetor.eldmain.core.hoursofservice.hos_state_machine.HosFinishFlowState
import com.branetor.eldmain.core.hoursofservice.hos_state_machine.HosInitialState
import com.branetor.eldmain.core.hoursofservice.hos_state_machine.HosState
import com.branetor.eldmain.core.hoursofservice.hos_state_machine.UncertifiedRecordsState
import io.reactivex.rxjava3.disposables.Disposable

class DriverChangePresenter(
    val userController: UserController,
    val eldSetupController: EldSetupController,
    val zoneCycleController: ZoneCycleController,
) {

    /**
     * Null between viewUnLoaded and the next viewLoaded, so every call on it is null-safe.
     */
    private var view: DriverChangeViewInterface? = null

    private var loginRelayDisposable: Disposable? = null

    fun viewLoaded(view: DriverChangeViewInterface?) {
        // Detaching an earlier view disposes its relay subscription, and with no view the
        // subscription is still disposed, so at most one subscription stays live.
        this.view?.let {
            viewUnLoaded(this.view)
        } ?: run {
            dismissLoginRelaySubscription()
        }
        this.view = view

        // Stays null when the relay is null. The lambda calls the view passed in here, while
        // checkForAutoSwitchOrSkip uses the field.
        loginRelayDisposable = userController.logInRelay?.subscribe { user ->
            val coDriver: User? = userController.coDriver
            coDriver?.let {
                if (!userController.isCurrentUserDriving && user != null && it.driverId == user.driverId && !it.userState.isAlertsShown) {
                    val hosState: HosState? = view?.getHosState()
                    // A missing current user or user state counts as alerts shown, so the switch
                    // is not held back.
                    val alertsShown = userController.currentUser?.userState?.isAlertsShown ?: true
                    if (alertsShown && (hosState is HosFinishFlowState || hosState is AutoSwitchDriverState || hosState is HosInitialState)) {
                        checkForAutoSwitchOrSkip()
                    } else if (alertsShown && hosState is UncertifiedRecordsState) {
                        view?.tryToStart()
                    }
                }
            }
        }
    }

    fun checkForAutoSwitchOrSkip() {
        val userCurrentlyDriving = userController.currentUser
        val coDriverCurrentlyDriving = userController.coDriver

        // Any one of these cases skips the switch, for example a current user and co-driver
        // sharing a driverId.
        if (isHosSetupNeeded() || userController.isCurrentUserDriving || userCurrentlyDriving == null || coDriverCurrentlyDriving == null || userCurrentlyDriving.driverId == coDriverCurrentlyDriving.driverId) {
            view?.skipAutoSwitchState()
        } else {

            // coDriver has recorded a login but hasn't seen the alerts yet, prompt them with the alerts
            if (coDriverCurrentlyDriving.userState.isLoginRecorded && !coDriverCurrentlyDriving.userState.isAlertsShown) {
                // Null names are sent as empty strings.
                val driverFirstName = coDriverCurrentlyDriving.firstName ?: ""
                val driverLastName = coDriverCurrentlyDriving.lastName ?: ""
                view?.promptCoDriverToSwitchToMainDriver(driverFirstName, driverLastName)
            } else if (!coDriverCurrentlyDriving.userState.isAlertsShown) {
                view?.silentlySwitchDrivers()
            } else {
                view?.skipAutoSwitchState()
            }
        }
    }

    // Setup is needed when the duty status is unknown, or a Canada-enabled user has an unknown operating zone
    private fun isHosSetupNeeded(): Boolean {
        val user = userController.currentUser
        return eldSetupController.isCurrentDutyStatusUnknown || (user != null && user.isCanadaEnabled && zoneCycleController.isOperatingZoneUnknown(user))
    }

    private fun dismissLoginRelaySubscription() {
        loginRelayDisposable?.dispose()
        loginRelayDisposable = null
    }

    fun viewUnLoaded(view: DriverChangeViewInterface?) {
        // If a stale view unloads after a newer one has loaded, the newer view stays attached with
        // its subscription.
        if (view == this.view) {
            dismissLoginRelaySubscription()
            this.view = null
        }
    }
}
