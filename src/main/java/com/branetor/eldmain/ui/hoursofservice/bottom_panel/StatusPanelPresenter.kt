/*
 * Drives the bottom icon panel of the hours-of-service screen and reacts to truck connection, duty
 * status and sync progress. viewLoaded attaches a StatusPanelView and subscribes to four streams.
 * Each emission updates cached state (connectionStatus, currentStatus, syncedVin) and re-renders
 * through showOrHideBottomPanel. That method either locks the menu or rebuilds the icon list from
 * statusIconMap. Icon taps go to handlers that collapse the panel first and then call the view or
 * a controller. As a SyncView it receives sync callbacks that hide overlays and spinners, and can
 * resume opening unassigned logs after a sync that onUnassigned started.
 */
package com.branetor.eldmain.ui.hoursofservice.bottom_panel

import com.branetor.eldmain.R
import com.branetor.eldmain.core.TruckConnectionStatus
import com.branetor.eldmain.core.dutystatus.LogsSyncPrilarioState
import com.branetor.eldmain.core.dutystatus.user.UserController
import com.branetor.eldmain.core.dutytime.DeferralExceptionReason
import com.branetor.eldmain.core.dutytime.TimerController
import com.branetor.eldmain.core.events.DatabaseController
import com.branetor.eldmain.core.events.StatusController
import com.branetor.eldmain.core.events.models.DutyStatusEvent
import com.branetor.eldmain.core.hoursofservice.ZoneCycleController
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController
import com.branetor.eldmain.core.sync.SyncImpl
import com.branetor.eldmain.core.sync.SyncState
import com.branetor.eldmain.core.sync.SyncUnidentifiedImpl
import com.branetor.eldmain.core.sync.SyncView
import com.branetor.eldmain.core.sync.UnidentifiedSyncPresenter
import com.branetor.eldmain.core.truck.TruckConnectionController
import com.branetor.eldmain.ui.EldPreferenceHelper
import com.branetor.eldmain.ui.bottom_panel.PanelIcon
import com.branetor.mobile.timercalculations.DutyStatus
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class StatusPanelPresenter(
    private val truckConnectionController: TruckConnectionController,
    private val statusController: StatusController,
    private val userController: UserController,
    private val databaseController: DatabaseController,
    private val timerController: TimerController,
    private val zoneCycleController: ZoneCycleController,
    private val syncUnidentifiedImpl: SyncUnidentifiedImpl,
    private val selectedDayController: SelectedDayController,
    private val syncPresenter: SyncImpl
) : BasePanelPresenter, SyncView {

    /**
     * Set by viewLoaded and cleared by unloadView; every use goes through a safe call, so
     * callbacks arriving while detached do nothing to the UI.
     */
    private var view: StatusPanelView? = null
    /**
     * Holds the four stream subscriptions; null between unloadView and the next viewLoaded.
     */
    private var subscriptions: CompositeDisposable? = null
    /**
     * Only statuses in observableConnectionStatuses that arrive while a view is attached are
     * cached here; stays null until the first such emission, so neither Connect nor Troubleshoot
     * shows before then.
     */
    private var connectionStatus: TruckConnectionStatus? = null
    /**
     * Last non-null status other than CLEARED_YM_PC seen while a view was attached; null or NONE
     * hides the Add Note icon.
     */
    private var currentStatus: DutyStatus? = null
    /**
     * Set after an error-free unidentified sync and cleared whenever the connection relay emits
     * anything but CONNECTED; an empty string (user with no vehicle) counts as not synced in the
     * isNullOrEmpty checks.
     */
    private var syncedVin: String? = null
    /**
     * Raised when onUnassigned starts a resync, so syncSuccessed knows to continue into the
     * unassigned logs; lowered on success, either failure callback, or unload.
     */
    private var isFromUnassigned = false

    /**
     * Holds one entry for every IconType, so the error("") fallbacks in buildIcons are never
     * reached for these keys; Connect and Disconnect share the same drawable and differ only in
     * label and handler.
     */
    val statusIconMap = mapOf(
        IconType.CONNECT to PanelIcon(R.drawable.ic_connect, R.string.connect, this::onConnect),
        IconType.DISCONNECT to PanelIcon(R.drawable.ic_connect, R.string.disconnect, this::onDisconnect),
        IconType.TROUBLESHOOT to PanelIcon(
            R.drawable.ic_troubleshoot, R.string.troubleshoot, this::onTroubleshoot
        ),
        IconType.ADD_NOTE to PanelIcon(
            R.drawable.ic_sticky_note, R.string.edit_log_add_note_link, this::onAddNote
        ),
        IconType.DAILY_LOG to PanelIcon(R.drawable.ic_daily_log, R.string.daily_log, this::onShowDailyLog),
        IconType.RUN_INFO to PanelIcon(R.drawable.ic_truck, R.string.run_info, this::onUpdateRunInfo),
        IconType.CHANGE_ZONE to PanelIcon(R.drawable.ic_change_zone, R.string.zone_change_zone, this::onChangeZone),
        IconType.DEFER_OFF_DUTY to PanelIcon(
            R.drawable.ic_defer_off_duty, R.string.defer_off_duty, this::onDeferOffDuty
        ),
        IconType.CHANGE_CYCLE to PanelIcon(R.drawable.ic_change_cycle, R.string.cycle_change_cycle, this::onChangeCycle),
        IconType.RECAP to PanelIcon(R.drawable.ic_recap, R.string.recap, this::onRecap),
        IconType.MORE to PanelIcon(R.drawable.ic_moreicon, R.string.more_options_text, this::expand),
        IconType.UNASSIGNED_LOGS to PanelIcon(
            R.drawable.ic_unassigned_logs, R.string.unassigned_logs, this::onUnassigned
        ),
        IconType.QUICK_START_GUIDE to PanelIcon(
            R.drawable.ic_quick_start, R.string.quick_start_guide, this::onQuickStartGuide
        ),
        IconType.USER_MANUAL to PanelIcon(R.drawable.ic_user_manual, R.string.user_manual, this::onUserManual)
    )

    val maxUnassignedDays = 14

    /**
     * The cast throws if the view is not a StatusPanelView. Old subscriptions are disposed before
     * new ones are made, so loading twice does not double-subscribe. The panel is then drawn once
     * from the current status without waiting for a stream to emit.
     */
    override fun viewLoaded(view: BasePanelView) {
        this.view = view as StatusPanelView
        subscriptions?.dispose()
        subscriptions = CompositeDisposable().apply {
            addAll(
                subscribeToConnectionState(),
                subscribeToDutyStatus(),
                subscribeToUnidentifiedSync(),
                subscribeToSyncEnd()
            )
        }
        showOrHideBottomPanel(statusController.currentVisibleStatus)
        // Shows an empty string when no last sync time exists.
        view.updateSyncDate(syncPresenter.lastSyncTime()?.toString().orEmpty())
        resetSyncPanel()
    }

    /**
     * Tears down only when the same view instance is unloaded, so a late unload from an earlier
     * view cannot detach a newer one.
     */
    override fun unloadView(view: BasePanelView) {
        if (this.view == view) {
            subscriptions?.let {
                it.dispose()
                subscriptions = null
            }
            isFromUnassigned = false
            this.view = null
        }
    }

    override fun updateItems() {
        view?.show(buildIcons())
    }

    override fun updateItemsBasedOnStatus() {
        showOrHideBottomPanel(statusController.currentVisibleStatus)
    }

    /**
     * Read live from the controller on every access, unlike connectionStatus, which is a cached
     * relay value.
     */
    val isTruckConnected: Boolean
        get() = truckConnectionController.isConnected()

    /**
     * Saves an edited or new duty status event.
     * @param event Edited or created status event.
     */
    fun saveEditedEvent(event: DutyStatusEvent) {
        // Stamps the event with the current user's name before it is stored.
        event.originatorUserName = userController.currentUser.userName
        databaseController.saveDutyStatusEvent(event)
        // After saving, the selected day's base log has its certified flag recomputed from that
        // log's date; with no base log selected only the save happens.
        selectedDayController.baseEldLog?.let {
            it.isCertified =
                (selectedDayController.isDayCertified(selectedDayController.baseEldLog?.dateTime))
        }
    }

    private fun subscribeToConnectionState(): Disposable {
        return truckConnectionController.connectionRelay
            .subscribe { truckConnectionStatus ->
                if (truckConnectionStatus != TruckConnectionStatus.CONNECTED) {
                    // Cleared even when no view is attached, so a reconnect always needs a fresh
                    // finished sync before unassigned logs can open.
                    syncedVin = null
                }
                if (view != null && observableConnectionStatuses.contains(truckConnectionStatus)) {
                    connectionStatus = truckConnectionStatus
                    showOrHideBottomPanel(statusController.currentVisibleStatus)
                }
            }
    }

    /**
     * Repeated statuses are dropped; null and CLEARED_YM_PC are ignored, leaving the previous
     * currentStatus and panel in place.
     */
    private fun subscribeToDutyStatus(): Disposable {
        return statusController.currentVisibleStatusObservable
            .distinctUntilChanged().subscribe { newStatus ->
                if (view != null && newStatus != null && DutyStatus.CLEARED_YM_PC != newStatus) {
                    currentStatus = newStatus
                    showOrHideBottomPanel(newStatus)
                }
            }
    }

    /**
     * Decides whether to show the locked menu or the regular items depending on whether
     * the truck is connected and the duty status is driving, PC or YM.
     * @param status Incoming duty status.
     */
    private fun showOrHideBottomPanel(status: DutyStatus?) {
        // Example: connected and DRIVING gives the locked menu; DRIVING while disconnected, or
        // connected and OFF_DUTY, rebuilds the normal icons.
        if (isTruckConnected && status != null && DutyStatus.isDrivePcYmStatus(status)) {
            view?.showLockedMenu()
        } else {
            updateItems()
        }
    }

    /**
     * Icons are added in a fixed order. Daily Log, Recap, Unassigned Logs, Quick Start Guide and
     * User Manual are always present, so the list always has more than four entries. A collapsed
     * view therefore always gets the first three icons plus More.
     */
    private fun buildIcons(): List<PanelIcon> {
        val icons: MutableList<PanelIcon> = ArrayList()
        if (isConnectVisible()) {
            icons.add(statusIconMap[IconType.CONNECT] ?: error(""))
        }
        if (isDisconnectVisible()) {
            icons.add(statusIconMap[IconType.DISCONNECT] ?: error(""))
        }
        if (isTroubleShootVisible()) {
            icons.add(statusIconMap[IconType.TROUBLESHOOT] ?: error(""))
        }
        if (isAddNoteVisible()) {
            icons.add(statusIconMap[IconType.ADD_NOTE] ?: error(""))
        }
        icons.add(statusIconMap[IconType.DAILY_LOG] ?: error(""))
        if (isRunInfoVisible()) {
            icons.add(statusIconMap[IconType.RUN_INFO] ?: error(""))
        }
        // The zone, defer and cycle icons appear or disappear together.
        if (isChangeZoneVisible()) {
            icons.add(statusIconMap[IconType.CHANGE_ZONE] ?: error(""))
            icons.add(statusIconMap[IconType.DEFER_OFF_DUTY] ?: error(""))
            icons.add(statusIconMap[IconType.CHANGE_CYCLE] ?: error(""))
        }
        icons.add(statusIconMap[IconType.RECAP] ?: error(""))
        icons.add(statusIconMap[IconType.UNASSIGNED_LOGS] ?: error(""))
        icons.add(statusIconMap[IconType.QUICK_START_GUIDE] ?: error(""))
        icons.add(statusIconMap[IconType.USER_MANUAL] ?: error(""))

        if (view?.isCollapsed() == true && icons.size > 4) {
            // subList is a view over icons, so the add also inserts into the backing list, but
            // only the four-element view is returned. Example: disconnected, OFF_DUTY, collapsed
            // gives Connect, Add Note, Daily Log, More.
            val subList: MutableList<PanelIcon> = icons.subList(0, 3)
            subList.add(statusIconMap[IconType.MORE] ?: error(""))
            return subList
        }
        return icons
    }

    private fun isChangeZoneVisible(): Boolean {
        // With no current user the three Canada-related icons stay hidden; otherwise they show
        // when Canada is enabled for the user or the current operating zone is Canada.
        return userController.currentUser?.let {
            val currentOperatingZoneStatus =
                zoneCycleController.getCurrentOperatingZoneStatus(it)
            it.isCanadaEnabled || currentOperatingZoneStatus.isCanada
        } ?: false
    }

    private fun isRunInfoVisible(): Boolean {
        return isTruckConnected
    }

    internal fun onConnect() {
        collapseViewIfNeed()
        view?.onConnect()
    }

    internal fun onDisconnect() {
        collapseViewIfNeed()
        view?.run {
            // Disconnecting while DRIVING only shows an alert; with no view attached nothing
            // happens at all.
            if (DutyStatus.DRIVING == statusController.getCurrentStatus(userController.currentUser)) {
                showDisconnectWhileDrivingAlert()
            } else {
                truckConnectionController.disconnect()
            }
        }
    }

    internal fun onTroubleshoot() {
        collapseViewIfNeed()
        // Troubleshooting starts even without a view, but the troubleshoot screen opens only for
        // the active driver.
        truckConnectionController.troubleShootingConnection()
        if (userController.isCurrentUserActiveDriver) {
            view?.openTroubleShoot()
        }
    }

    internal fun onAddNote() {
        collapseViewIfNeed()
        view?.let {
            // Nothing opens when there is no current visible event.
            databaseController.getCurrentVisibleEvent(userController.currentUser)?.let { activeEvent ->
                val isCanadaOpZone = userController.isCanadaOperatingZoneSetForCurrentUser
                // In a Canada operating zone, PC and YM events get their own end-note modals;
                // every other case gets the generic modal with the status text and a previous-day
                // flag.
                when {
                    isCanadaOpZone && DutyStatus.PERSONAL_CONVEYANCE == activeEvent.status ->
                        it.openPcEndAddNoteModal(activeEvent)

                    isCanadaOpZone && DutyStatus.YARD_MOVES == activeEvent.status ->
                        it.openYmEndAddNoteModal(activeEvent)

                    else -> it.openAddNoteModal(activeEvent, activeEvent.status?.formattedText.orEmpty(), isPreviousDayNote(activeEvent))
                }
            }
        }
    }

    internal fun onDeferOffDuty() {
        collapseViewIfNeed()
        // Any reason other than DEFERRAL_IS_ALLOWED blocks navigation and shows that reason's
        // alert text.
        val deferralExceptionReason = timerController.isDeferralEnabled().value
        if (deferralExceptionReason != DeferralExceptionReason.DEFERRAL_IS_ALLOWED) {
            view?.showDeferOffDutyAlert(deferralExceptionReason.alertDescription)
        } else {
            view?.navigateToDefer()
        }
    }

    internal fun onShowDailyLog() {
        collapseViewIfNeed()
        view?.navigateToDailyLog()
    }

    internal fun onUpdateRunInfo() {
        collapseViewIfNeed()
        view?.navigateToRunInfo()
    }

    internal fun onRecap() {
        collapseViewIfNeed()
        view?.navigateToRecap()
    }

    internal fun onChangeZone() {
        collapseViewIfNeed()
        view?.navigateToChangeZone()
    }

    internal fun onChangeCycle() {
        collapseViewIfNeed()
        view?.openChangeCycle()
    }

    /**
     * Bound to the More icon; unlike the other handlers it expands rather than collapses.
     */
    internal fun expand() {
        view?.expand()
    }

    internal fun onQuickStartGuide() {
        collapseViewIfNeed()
        view?.navigateToQuickStartGuide()
    }

    internal fun onUserManual() {
        collapseViewIfNeed()
        view?.navigateToUserManual()
    }

    internal fun onUnassigned() {
        collapseViewIfNeed()
        // Branches are tried in order and the first match wins. Example: connected, VIN synced,
        // unidentified sync FINISHED, partial events error recorded starts a resync behind a wait
        // overlay. The same case without partial errors but with other recorded errors skips the
        // ready branch and shows the no-unassigned warning.
        when {
            !isTruckConnected -> view?.openUnassignedNotConnectedWarning()
            !syncedVin.isNullOrEmpty()
                    && SyncState.FINISHED == syncUnidentifiedImpl.getUnidentifiedSyncState()
                    && (EldPreferenceHelper.getInstance().partialEventsSyncError
                    || EldPreferenceHelper.getInstance().partialVehicleSyncError) -> {
                isFromUnassigned = true
                view?.let {
                    it.showWaitOverlay()
                    (syncUnidentifiedImpl as? UnidentifiedSyncPresenter)?.syncUnidentifiedEvents(this)
                }
            }
            isUnassignedLogReady() && isSyncErrorFree() -> view?.openUnassignedLogs()
            // Both syncs finished but logs are not ready or errors remain.
            SyncState.FINISHED == syncUnidentifiedImpl.getUnidentifiedSyncState() && (LogsSyncPrilarioState.FINISHED == truckConnectionController.unidentifiedLogsSyncStateRelay.value) -> view?.openNoUnassignedWarning()
            else -> view?.openSyncInProgressWarning()
        }
    }

    /**
     * Checks the stored sync error preferences.
     * @return False if any sync error is recorded, otherwise True.
     */
    private fun isSyncErrorFree(): Boolean {
        // All four stored error indicators must be clear.
        return (EldPreferenceHelper.getInstance().syncErrors.isEmpty()
                && !EldPreferenceHelper.getInstance().isSyncErrorsExisting
                && !EldPreferenceHelper.getInstance().partialEventsSyncError
                && !EldPreferenceHelper.getInstance().partialVehicleSyncError)
    }

    /**
     * Checks whether the unassigned logs can be opened.
     *
     * @return True if a VIN was synced, both unidentified syncs finished and unassigned logs exist
     */
    private fun isUnassignedLogReady(): Boolean {
        // hasUnassignedLogs is evaluated last, so the database is queried only after the VIN and
        // both sync states pass.
        return (!syncedVin.isNullOrEmpty() && SyncState.FINISHED == syncUnidentifiedImpl.getUnidentifiedSyncState() && LogsSyncPrilarioState.FINISHED == truckConnectionController.unidentifiedLogsSyncStateRelay.value && databaseController.hasUnassignedLogs(
            userController.currentUser
        ))
    }

    private fun isAddNoteVisible(): Boolean {
        return currentStatus != null && currentStatus != DutyStatus.NONE
    }

    private fun isTroubleShootVisible(): Boolean {
        // Because only statuses from observableConnectionStatuses are cached, CONNECTED and
        // DISCONNECTED hide this icon, while the four listed trouble states show it.
        return connectionStatus == TruckConnectionStatus.CONNECTION_LOST || connectionStatus == TruckConnectionStatus.CONNECTION_RETRY_FAILED || connectionStatus == TruckConnectionStatus.CONNECTION_AUTO_RETRY || connectionStatus == TruckConnectionStatus.TROUBLE_SHOOT
    }

    private fun isDisconnectVisible(): Boolean {
        // Uses the live connection plus the active-driver role, while Connect uses the cached
        // relay status.
        return isTruckConnected && userController.isCurrentUserActiveDriver
    }

    private fun isConnectVisible(): Boolean {
        return TruckConnectionStatus.DISCONNECTED == connectionStatus
    }

    /**
     * Called first by tap handlers so the panel is collapsed before navigating or opening dialogs.
     */
    private fun collapseViewIfNeed() {
        view?.let { if (!it.isCollapsed()) it.collapse() }
    }

    /**
     * Subscribe to the unidentified sync state to keep the current vehicle's
     * Vehicle Identification Number once the sync has finished without errors.
     *
     * @return Disposable of the vin subscription.
     */
    private fun subscribeToUnidentifiedSync(): Disposable {
        // Recomputed on every emission. Any state other than FINISHED, a disconnected truck, or
        // recorded sync errors resets the VIN to null.
        return syncUnidentifiedImpl.getUnidentifiedSyncStateRelay()
            .subscribe { sync: SyncState? ->
                syncedVin =
                    if (isTruckConnected && SyncState.FINISHED == sync && EldPreferenceHelper.getInstance().syncErrors
                            .isEmpty()
                    )
                        userController.currentUser?.userState?.vehicle?.vin.orEmpty()
                    else null
            }
    }

    /**
     * Subscribe to sync end events to update the last sync date.
     *
     * @return Disposable of the sync end subscription.
     */
    private fun subscribeToSyncEnd(): Disposable {
        // Each sync end refreshes the displayed date from lastSyncTime.
        return syncPresenter.getSyncEnd()
            .subscribe {
                view?.updateSyncDate(syncPresenter.lastSyncTime()?.toString().orEmpty())
            }
    }

    override fun syncSuccessed() {
        view?.hideWaitOverlay()
        resetSyncPanel()

        // The flag is cleared before rechecking; if logs are still not ready, nothing more opens
        // and no warning is shown.
        if (isFromUnassigned) {
            isFromUnassigned = false
            if (isSyncErrorFree() && isUnassignedLogReady()) {
                view?.openUnassignedLogs()
            }
        }
    }

    override fun syncFailed() {
        view?.hideWaitOverlay()
        // This alert differs from the no-internet failure only in its second argument.
        view?.showAlert(false, false)
        isFromUnassigned = false
        resetSyncPanel()
    }

    /**
     * Leaves isFromUnassigned untouched, so a pending unassigned-logs continuation waits for
     * syncSuccessed or a failure.
     */
    override fun syncCompleted() {
        view?.hideWaitOverlay()
        resetSyncPanel()
    }

    override fun syncFailedNoInternet() {
        view?.hideWaitOverlay()
        view?.showAlert(false, true)
        isFromUnassigned = false
        resetSyncPanel()
    }

    private fun resetSyncPanel() {
        view?.run {
            view?.hideSyncSpinner()
            view?.enableSyncPanel()
        }
    }

    fun resetStatusAndSync() {
        view?.let {
            // The spinner stays up until one of the sync callbacks calls resetSyncPanel; without a
            // view no sync is started.
            it.showSyncSpinner()
            syncPresenter.resetSyncFailuresAndSync(this)
        }
    }

    /**
     * Checks if selected event actually took place on a previous day.
     *
     * @param event Selected event for which the check is performed.
     */
    private fun isPreviousDayNote(event: DutyStatusEvent?): Boolean {
        // True only when the event's time is strictly earlier than the current user's start of
        // day; a null event is never a previous-day note.
        return event != null && event.date.millis < userController.currentUser.currentStartOfDay.millis
    }

    enum class IconType {
        CONNECT, DISCONNECT, TROUBLESHOOT, ADD_NOTE, DAILY_LOG, RECAP, CHANGE_ZONE, CHANGE_CYCLE, RUN_INFO, MORE, DEFER_OFF_DUTY, UNASSIGNED_LOGS, QUICK_START_GUIDE, USER_MANUAL
    }

    /**
     * Statuses outside this set never update connectionStatus or trigger a redraw.
     */
    private val observableConnectionStatuses: Set<TruckConnectionStatus> = setOf(
        TruckConnectionStatus.CONNECTION_LOST,
        TruckConnectionStatus.DISCONNECTED,
        TruckConnectionStatus.CONNECTED,
        TruckConnectionStatus.TROUBLE_SHOOT,
        TruckConnectionStatus.CONNECTION_AUTO_RETRY,
        TruckConnectionStatus.CONNECTION_RETRY_FAILED
    )
}
