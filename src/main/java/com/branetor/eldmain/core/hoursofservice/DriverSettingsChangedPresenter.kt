/*
 * Decides what the driver-changed-settings screen shows for the current user. viewLoaded
 * subscribes to timerController.cycleResetPermitted and caches its latest value, which
 * showOrSkipDriverChangedSettings then reads, so loading the view should come first. The decision
 * goes in order: missing previous log dates with a start-time statement show the dates; otherwise,
 * if a cycle reset is permitted and there is a statement, an internet check chooses between
 * showing the statement and a no-network message; anything else skips the screen.
 */
package com.branetor.eldmain.core.hoursofservice

import com.branetor.eldmain.core.driverNotification.DriverChangedSettingsUtil
import com.branetor.eldmain.core.dutystatus.user.UserController
import com.branetor.eldmain.core.dutytime.TimerController
import com.branetor.eldmain.core.events.StatusController
import com.branetor.eldmain.data.SystemDataRepository
import io.reactivex.rxjava3.disposables.Disposable

class DriverSettingsChangedPresenter(
        private val userController: UserController,
        private val timerController: TimerController,
        private val statusController: StatusController,
        private val zoneCycleController: ZoneCycleController,
        private val sys: SystemDataRepository) {

    private var view: DriverChangedSettingsView? = null
    private var cycleResetSubscription: Disposable? = null
    /**
     * Defaults to false until the stream emits, so the change-settings branch stays closed before
     * the first value arrives.
     */
    private var isCycleResetPermitted: Boolean = false

    fun viewLoaded(driverChangedSettingsView: DriverChangedSettingsView) {
        this.view = driverChangedSettingsView
        disposeOfSubscriptions()

        // Qualified this targets the presenter's field rather than anything inside the lambda.
        cycleResetSubscription = timerController.cycleResetPermitted.subscribe {
            this@DriverSettingsChangedPresenter.isCycleResetPermitted = it
        }
    }

    fun viewUnloaded(driverChangedSettingsView: DriverChangedSettingsView) {
        if (this.view == driverChangedSettingsView) {
            disposeOfSubscriptions()
            this.view = null
        }
    }

    private fun disposeOfSubscriptions() {
        cycleResetSubscription?.dispose()
        cycleResetSubscription = null
    }

    fun showOrSkipDriverChangedSettings() {
        val user = userController.currentUser
        // With no user, the view is told to skip and the let block below does not run.
        user ?: view?.skipDriverChangedSettings()

        user?.let {
            val missingLogDates = zoneCycleController.getMissingLogDatesForPreviousDays(user)
            val updatedStartTimeStatement = DriverChangedSettingsUtil.getUpdatedStartTimeStatement(user)

            val anyMissingLogDate = missingLogDates.isNotEmpty()
            // A blank or whitespace-only statement counts as unset and leads to a skip in every
            // branch, even when log dates are missing.
            val isStartTimeSet = updatedStartTimeStatement.isNotBlank()

            // Example: two missing dates and a set statement show the dates, even when a cycle
            // reset is permitted.
            if (anyMissingLogDate && isStartTimeSet) {
                view?.showMissingLogDates(missingLogDates)
            } else if (isCycleResetPermitted && isStartTimeSet) {
                // The network check only happens in this branch, right before offering the
                // settings change.
                sys.isInternetAvailable.subscribe {
                    if (it) {
                        view?.showDriverChangedSettings(updatedStartTimeStatement)
                    } else {
                        view?.noNetworkToChangeSettings()
                    }
                }
            } else {
                view?.skipDriverChangedSettings()
            }
        }
    }
}
