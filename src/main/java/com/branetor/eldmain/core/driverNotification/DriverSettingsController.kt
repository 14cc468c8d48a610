/*
 * Watches whether a cycle reset is permitted and reacts when that changes for the current driver.
 * When the reset becomes permitted and the HOS state machine has finished its flow, or is in its
 * initial state with login recorded, it starts a driver-changed-settings sync. When permission is
 * withdrawn, it clears the 24-hour alert. After each sync ends, if permission is held and no sync
 * errors are stored, it asks the notification controller to check whether to add the
 * driver-changed-settings alert.
 */
package com.branetor.eldmain.core.driverNotification

import com.branetor.eldmain.core.dutystatus.user.UserController
import com.branetor.eldmain.core.dutytime.TimerController
import com.branetor.eldmain.core.hoursofservice.hos_state_machine.HosFinishFlowState
import com.branetor.eldmain.core.hoursofservice.hos_state_machine.HosInitialState
import com.branetor.eldmain.core.hoursofservice.hos_state_machine.HosStateContext
import com.branetor.eldmain.core.sync.SyncImpl
import com.branetor.eldmain.core.sync.SyncPresenter
import com.branetor.eldmain.core.sync.SyncView
import com.branetor.eldmain.ui.EldPreferenceHelper
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.Pair

class DriverSettingsController(
    private val syncImpl: SyncImpl,
    private val timerController: TimerController,
    private val userController: UserController,
    private val hosStateContext: HosStateContext,
    private val driverNotificationController: DriverNotificationController
) : SyncView {

    /**
     * first holds the driverId and second the last permission handled for that driver. It is null
     * until the first value is handled.
     */
    private var isCycleResetPermittedForUser: Pair<Long?, Boolean?>? = null
    private var subscriptions: CompositeDisposable? = null

    init {
        // Repeated identical values are dropped before the 500 ms delay on the computation
        // scheduler. A change of driver with the same value therefore only shows up in the
        // per-user check below when a new value arrives.
        subscriptions = CompositeDisposable().apply {
            addAll(
                timerController.cycleResetPermitted
                    .distinctUntilChanged()
                    .observeOn(Schedulers.computation())
                    .delay(500L, TimeUnit.MILLISECONDS)
                    .subscribe { canReset ->
                        val user = userController.currentUser ?: return@subscribe
                        // For example, if driver 7 is stored with true, another true for driver 7
                        // is skipped, while true for driver 8 is handled. A null driverId compares
                        // the value alone.
                        if (user.driverId == null || user.driverId == isCycleResetPermittedForUser?.first) {
                            if (isCycleResetPermittedForUser?.second == canReset) return@subscribe
                        }
                        // Stored before the state checks, so the early returns below still mark
                        // this value as handled and it is not retried.
                        isCycleResetPermittedForUser = Pair(user.driverId, canReset)
                        if (isCycleResetPermittedForUser?.second == true) {
                            // A null HOS state returns without syncing. Any state other than these
                            // two also skips the sync.
                            when (hosStateContext.state ?: return@subscribe) {
                                is HosFinishFlowState -> {
                                    syncDriverSettings()
                                }
                                is HosInitialState -> {
                                    // In the initial state, the sync only runs after login has
                                    // been recorded.
                                    if (user.userState?.isLoginRecorded == true){
                                        syncDriverSettings()
                                    }
                                }
                                else -> return@subscribe
                            }
                        } else {
                            // Permission withdrawn: the pending 24-hour settings alert is removed
                            // for the current driver.
                            driverNotificationController.clear24HrAlertNotification()
                        }
                    },
                syncImpl.syncEnd.subscribe {
                    // Runs on every sync end, including syncs this class did not start.
                    if (isCycleResetPermittedForUser?.second == true && !EldPreferenceHelper.getInstance().isSyncErrorsExisting) {
                        driverNotificationController.checkToAddDriverChangedSettings()
                    }
                }
            )
        }
    }

    /**
     * Skipped if there is no user or a sync is already running. Only a SyncPresenter can run this
     * sync; any other SyncImpl is passed over without action.
     */
    private fun syncDriverSettings() {
        if (userController.currentUser != null && !syncImpl.isSyncActive)
            (syncImpl as? SyncPresenter)?.syncForDriverChangedSetting(this)
    }

    /**
     * The SyncView callbacks do nothing; the outcome is handled through the syncEnd subscription.
     */
    override fun syncSuccessed() {
    }

    override fun syncFailed() {
    }

    override fun syncFailedNoInternet() {
    }

    override fun syncCompleted() {
    }
}
