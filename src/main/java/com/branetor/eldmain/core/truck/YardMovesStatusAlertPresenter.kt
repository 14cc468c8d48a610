/*
 * Watches the truck's ignition state while a view is attached and shows a yard-moves power-cycle
 * alert when the checks pass. viewLoaded stores the view and subscribes to ignitionStateRelay.
 * Each emission re-reads the current user and status, then asks the database for a power-down
 * event after the current duty status date. When the alert is shown, computeStatusController is
 * told so. viewUnloaded ends the subscription, but only for the view that is attached.
 */
package com.branetor.eldmain.core.truck

import com.branetor.eldmain.core.dutystatus.motionStatus.ComputeStatusController
import com.branetor.eldmain.core.dutystatus.user.UserController
import com.branetor.eldmain.core.engine.IgnitionKeyState
import com.branetor.eldmain.core.events.DatabaseController
import com.branetor.eldmain.core.events.StatusController
import com.branetor.eldmain.core.events.models.User
import com.branetor.mobile.timercalculations.DutyStatus
import io.reactivex.rxjava3.disposables.Disposable

class YardMovesStatusAlertPresenter(
        val truckConnectionController: TruckConnectionController,
        val statusController: StatusController,
        val userController: UserController,
        val computeStatusController: ComputeStatusController,
        val databaseController: DatabaseController
) {
    private var view: YardMovesStatusAlertView? = null
    private var engineStatusSubscription: Disposable? = null

    fun viewLoaded(view: YardMovesStatusAlertView) {
        this.view = view
        setupSubscription()
    }

    fun viewUnloaded(view: YardMovesStatusAlertView) {
        // A late unload from a view that has since been replaced is ignored, so the newer view
        // keeps its subscription.
        if (view == this.view) {
            engineStatusSubscription?.dispose()
            engineStatusSubscription = null
            this.view = null
        }
    }

    // Alerts when the engine runs while in yard moves, a Canada zone is set and a power-down followed the current status
    private fun setupSubscription() {
        // Disposing first keeps a repeated viewLoaded from leaving two subscriptions that would
        // each show the alert.
        engineStatusSubscription?.dispose()
        engineStatusSubscription = truckConnectionController.ignitionStateRelay
                .subscribe { ruleEngineState ->
                    val user: User? = userController.currentUser
                    if (IgnitionKeyState.KEY_ON_ENGINE_RUNNING == ruleEngineState) {
                        if (DutyStatus.YARD_MOVES == statusController.getCurrentStatus(user)) {
                            val hasCanadaJurisdiction = userController.isCanadaOperatingZoneSetForCurrentUser
                            // With no current user this is false, so no alert is shown.
                            val hasPowerDownEvent = user?.let {
                                val dutyStatusDate = databaseController.getCurrentDutyStatus(it).date
                                databaseController.checkPowerDownEventExistsAfter(dutyStatusDate)
                            } ?: false

                            // If no view is attached, nothing is shown and the flag on
                            // computeStatusController is left unchanged.
                            view?.apply {
                                if (hasCanadaJurisdiction && hasPowerDownEvent) {
                                    showAlertOnPowerCycleWhenOnYmStatus()
                                    computeStatusController.setYmPowerCycleAlertShows(true)
                                }
                            }
                        }
                    }
                }
    }

}
