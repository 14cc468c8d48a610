/*
 * Watches newly saved operating zones while a view is loaded. It shows the changed-zone alert
 * after a 500 ms delay on the clock's scheduler. The alert shows only when neither driver needs
 * hours-of-service setup and the new zone is a different object from the co-driver's last one.
 * loadView replaces any earlier subscription, and unloadView ends it only for the view that is
 * currently loaded.
 */
package com.branetor.eldmain.core.hoursofservice

import com.branetor.eldmain.core.Clock
import com.branetor.eldmain.core.dutystatus.user.UserController
import com.branetor.eldmain.core.events.models.User
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.core.Observable

class OperatingZoneAlertPresenter(
    val zoneCycleController: com.branetor.eldmain.core.hoursofservice.ZoneCycleController,
    val userController: UserController,
    val eldSetupController: EldSetupController,
    val clock: Clock
) {
    /**
     * Delay in milliseconds before the alert is shown.
     */
    private val waitDelay = 500L

    private var view: com.branetor.eldmain.core.hoursofservice.OperatingZoneAlertView? = null
    private var changedZoneSubscription: Disposable? = null

    // Shows the changed-zone alert after a short delay when the saved zone differs from the co-driver's last one.
    fun loadView(view: com.branetor.eldmain.core.hoursofservice.OperatingZoneAlertView?) {
        this.view = view

        // Disposing first keeps repeated loadView calls from stacking subscriptions.
        disposeOfSubscription()

        changedZoneSubscription = zoneCycleController.newlySavedOpZone.subscribe { newlySavedZoneCycle ->
            if (!isHosSetupNeededForDriver(userController.currentUser)) {
                val coDriver = userController.coDriver

                // A null co-driver fails the driverId check, so without a co-driver no alert is
                // shown.
                if (!isHosSetupNeededForDriver(coDriver) && coDriver?.driverId != null) {
                    val coDriverId = coDriver.driverId!!.toLong()
                    // Identity comparison, so an equal but distinct zone object still triggers the
                    // alert.
                    if (newlySavedZoneCycle !== zoneCycleController.getLastOperationZone(
                            coDriverId
                        )
                    ) {
                        // This timer is not kept in changedZoneSubscription, so disposing that
                        // does not cancel it; the view is read when the timer fires, so nothing
                        // shows if it was unloaded by then.
                        Observable.timer(waitDelay, TimeUnit.MILLISECONDS, clock.scheduler)
                            .doOnNext { view?.showChangedOperatingZoneAlert() }.subscribe()
                    }
                }
            }
        }
    }

    fun unloadView(view: com.branetor.eldmain.core.hoursofservice.OperatingZoneAlertView?) {
        // An unload from a view other than the loaded one leaves the current subscription running.
        if (this.view == view) {
            disposeOfSubscription()

            this.view = null
        }
    }

    private fun disposeOfSubscription() {
        changedZoneSubscription?.dispose()
        changedZoneSubscription = null
    }

    private fun isHosSetupNeededForDriver(user: User?): Boolean {
        // && binds tighter than ||, so an unknown duty status alone means setup is needed; the
        // zone check applies only to non-null users with Canada enabled.
        return eldSetupController.isCurrentDutyStatusUnknown || user != null && user.isCanadaEnabled && zoneCycleController.isOperatingZoneUnknown(
            user
        )
    }
}
