/*
 * Applies a driver's changed settings by running a dedicated sync and moving the screen on once
 * that sync ends. syncToApplySettings checks for internet, shows a wait overlay, raises a flag and
 * asks the sync presenter to run the settings-apply sync with this object as its SyncView.
 * viewLoaded subscribes to syncImpl.syncEnd. When a sync ends while the flag is raised, it clears
 * the flag, hides the overlay, selects today's day and tells the view to skip ahead. The failure
 * callbacks also clear the flag, so viewLoaded has to run before a sync starts for its end to be
 * seen.
 */
package com.branetor.eldmain.core.hoursofservice

import com.branetor.eldmain.core.Clock
import com.branetor.eldmain.core.dutystatus.user.UserController
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController
import com.branetor.eldmain.core.sync.SyncImpl
import com.branetor.eldmain.core.sync.SyncPresenter
import com.branetor.eldmain.core.sync.SyncProcessType
import com.branetor.eldmain.core.sync.SyncView
import com.branetor.eldmain.data.SystemDataRepository
import com.branetor.eldmain.ui.EldPreferenceHelper
import io.reactivex.rxjava3.disposables.Disposable

class DriverSettingsAppliedPresenter constructor(
        private val syncImpl: SyncImpl,
        private val userController: UserController,
        private val selectedDayController: SelectedDayController,
        private val sys: SystemDataRepository) : SyncView {

    private var view: ApplySettingsView? = null
    private var syncEndDisposable: Disposable? = null
    /**
     * Raised only while a settings-apply sync started here is running, so the ending of some other
     * sync does not trigger navigation.
     */
    private var isSyncAppliedSettings: Boolean = false

    fun viewLoaded(applySettingsView: ApplySettingsView) {
        this.view = applySettingsView
        // Drops any earlier syncEnd subscription so that loading again does not stack a second
        // handler.
        disposeOfSubscriptions()

        syncEndDisposable = syncImpl.syncEnd.subscribe {
            if (isSyncAppliedSettings) {
                endSyncToApplySettings()

                // Selects the day that contains the current UTC time, so the log shown afterwards
                // reflects the applied settings.
                selectedDayController.selectDayContainingThisTimeForCurrentUser(Clock.nowUtc())

                view?.skipDriverSettingsApplied()
            }
        }
    }

    fun viewUnloaded(applySettingsView: ApplySettingsView) {
        // An older view being unloaded cannot detach or unsubscribe a newer view that has already
        // been loaded.
        if (this.view == applySettingsView) {
            disposeOfSubscriptions()
            this.view = null
        }
    }

    fun syncToApplySettings() {
        val isNetworkAvailableSingle = sys.isInternetAvailable
        isNetworkAvailableSingle.subscribe {
            if (it) {
                // With no current user nothing happens at all: no overlay, no flag and no sync.
                userController.currentUser?.let {
                    view?.showWaitOverlay()

                    // The flag is set before the sync is requested, so the syncEnd emitted by that
                    // sync finds it raised.
                    isSyncAppliedSettings = true
                    (syncImpl as? SyncPresenter)?.syncToApplySettings(this)
                }
            } else {
                view?.noNetworkToChangeSettings()
            }
        }
    }

    private fun endSyncToApplySettings() {
        isSyncAppliedSettings = false
        view?.hideWaitOverlay()
    }

    private fun disposeOfSubscriptions() {
        syncEndDisposable?.dispose()
        syncEndDisposable = null
    }

    /**
     * Success needs no handling here because completion is handled through the syncEnd
     * subscription.
     */
    override fun syncSuccessed() {}

    override fun syncFailed() {
        endSyncToApplySettings()
    }

    override fun syncFailedNoInternet() {
        if (isSyncAppliedSettings) {
            // Stays false if the preference lookup throws, and becomes null if the lookup returns
            // null. Only a stored start time equal to 0L therefore shows the message. With no
            // current user, the lookup uses driver id 0L.
            var isNotStarted: Boolean? = false
            try {
                val helper = EldPreferenceHelper.getInstance()
                // A stored start time of 0 means the settings sync never started
                isNotStarted = helper.getSynchronizedStartDateTime(userController.currentUser?.driverId
                        ?: 0L, SyncProcessType.DRIVER_SETTINGS_APPLY)?.equals(0L)
            } catch (e: Exception) { }

            if (isNotStarted == true) {
                view?.noNetworkToChangeSettings()
            }
        }
        // The overlay is hidden and the flag cleared on every no-internet failure, whether or not
        // the message was shown.
        endSyncToApplySettings()
    }

    override fun syncCompleted() {}
}
