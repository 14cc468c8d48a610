/*
 * Shows a personal conveyance alert when the engine is running again after a power cycle while the
 * current user's duty status is PERSONAL_CONVEYANCE. While a view is attached, two subscriptions
 * share previousIgnitionSate. Ignition updates read and rewrite it, and any connection status
 * other than CONNECTED or CONNECTING clears it, so a disconnect is not counted as a power cycle.
 * The alert fires only on a running-engine update whose remembered state is non-null and not
 * running. Showing it also calls setPcPowerCycleAlertShows(true) on ComputeStatusController.
 */
package com.branetor.eldmain.core.truck

import com.branetor.eldmain.core.TruckConnectionStatus
import com.branetor.eldmain.core.dutystatus.motionStatus.ComputeStatusController
import com.branetor.eldmain.core.dutystatus.user.UserController
import com.branetor.eldmain.core.engine.IgnitionKeyState
import com.branetor.eldmain.core.events.DatabaseController
import com.branetor.eldmain.core.events.StatusController
import com.branetor.mobile.timercalculations.DutyStatus
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/** This presenter manages the PC power cycle alert engine stop when status is PC */
class PersonalConveyanceAlertPresenter(
    val truckConnectionController: TruckConnectionController,
    val statusController: StatusController,
    val userController: UserController,
    val computeStatusController: ComputeStatusController,
    val databaseController: DatabaseController
) {

    private var view: com.branetor.eldmain.core.truck.PersonalConveyanceAlertView? = null
    private var previousIgnitionSate: IgnitionKeyState? = null
    private var subscriptions: CompositeDisposable? = null

    fun viewLoaded(view: com.branetor.eldmain.core.truck.PersonalConveyanceAlertView) {
        this.view = view
        // Disposing the old set first keeps a second viewLoaded from doubling the subscriptions.
        subscriptions?.dispose()
        subscriptions  = CompositeDisposable()
        subscriptions?.addAll(subscribeToIgnitionState(), subscribeToConnectionState())
    }

    fun viewUnLoaded(view: com.branetor.eldmain.core.truck.PersonalConveyanceAlertView) {
        if (this.view == view) {
            subscriptions?.dispose()
            subscriptions = null
            this.view = null
        }
    }

    private fun subscribeToIgnitionState(): Disposable {
        return truckConnectionController.ignitionStateRelay
            .subscribe { state: IgnitionKeyState? ->
                val ignitionStateOn = state == IgnitionKeyState.KEY_ON_ENGINE_RUNNING
                val statusPC = DutyStatus.PERSONAL_CONVEYANCE == statusController.getCurrentStatus(userController.getCurrentUser())
                val powerCycle = previousIgnitionSate != null && previousIgnitionSate != IgnitionKeyState.KEY_ON_ENGINE_RUNNING

                // Displays PC alert when on PC status and a power cycle has happened
                if (statusPC && ignitionStateOn && powerCycle) {
                    // With no view attached, neither the alert nor the controller flag is set.
                    view?.let {
                        it.showAlertOnPowerCycleWhenOnPcStatus()
                        computeStatusController.setPcPowerCycleAlertShows(true)
                    }
                }

                // Worked case on PC: a running update is remembered as running. A key-off update
                // is remembered as KEY_OFF because the previous state is non-null. The next
                // running update then fires the alert. Off PC, a non-running update resets the
                // state to null, so the next start does not alert.
                previousIgnitionSate = if (ignitionStateOn) IgnitionKeyState.KEY_ON_ENGINE_RUNNING
                else if (statusPC && previousIgnitionSate != null) IgnitionKeyState.KEY_OFF else null
            }
    }

    private fun subscribeToConnectionState(): Disposable {
        return truckConnectionController.connectionRelay.filter { status ->
            status != TruckConnectionStatus.CONNECTED && status != TruckConnectionStatus.CONNECTING
        }.subscribe { previousIgnitionSate = null }
    }

}
