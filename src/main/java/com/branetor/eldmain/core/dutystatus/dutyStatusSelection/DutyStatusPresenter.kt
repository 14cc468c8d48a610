/*
 * Connects the duty status screen to the status, user, truck connection, day, odometer, sync and
 * rule set controllers. viewLoaded attaches a view and replaces any earlier subscriptions with new
 * ones to connection state, visible duty status, user switches and sync end. viewUnloaded tears
 * them down only for the view that is attached. A selection flows from newDutyStatusSelected,
 * which checks that the item is enabled and that the truck is connected, into createDutyStatus.
 * createDutyStatus either shows a warning, asks the view for a note or location for PC or YM, or
 * creates the event.
 */
package com.branetor.eldmain.core.dutystatus.dutyStatusSelection

import androidx.compose.runtime.internal.StabilityInferred
import com.branetor.eldmain.core.TruckConnectionStatus
import com.branetor.eldmain.core.dutystatus.user.RuleSetController
import com.branetor.eldmain.core.dutystatus.user.UserController
import com.branetor.eldmain.core.events.StatusController
import com.branetor.eldmain.core.events.models.User
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController
import com.branetor.eldmain.core.hoursofservice.trackingOdometerOnPCStatus.PcOdometerController
import com.branetor.eldmain.core.sync.SyncImpl
import com.branetor.eldmain.core.truck.TruckConnectionController
import com.branetor.mobile.timercalculations.DutyStatus
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

@StabilityInferred(parameters = 0)
class DutyStatusPresenter(
    private val statusController: StatusController,
    private val userController: UserController,
    private val truckConnectionController: TruckConnectionController,
    private val selectedDayController: SelectedDayController,
    private val availableDutyStatusController: AvailableDutyStatusController,
    private val pcOdometerController: PcOdometerController,
    private val syncPresenter: SyncImpl,
    private val ruleSetController: RuleSetController
) {
    /**
     * Set to null between viewUnloaded and the next viewLoaded; every call on it is a safe call,
     * so emissions that arrive while no view is attached do nothing on screen.
     */
    private var dutyStatusView: DutyStatusViewInterface? = null

    /**
     * Stops the failed-to-connect modal from reopening on repeated FAILED_TO_CONNECT emissions;
     * the CONNECTED, CONNECTING, retry, troubleshoot, DISCONNECTED and CONNECTION_LOST branches
     * clear it, and the view can set it through setFailedToConnectModalShown.
     */
    private var failedToConnectModalShown = false
    private var subscriptions: CompositeDisposable? = null
    fun viewLoaded(view: DutyStatusViewInterface?) {
        dutyStatusView = view
        // Disposing the previous set first means a second viewLoaded without an unload leaves one
        // active set of subscriptions rather than two listeners for each source.
        subscriptions?.dispose()
        subscriptions = CompositeDisposable()
        subscriptions!!.addAll(
            subscribeToConnectionState(),
            subscribeToDutyStatus(),
            subscribeToUserSwitch()
        )
        selectedDayController.selectCurrentDay()
        setRuleSetDesc()
        subscriptions!!.add(
            syncPresenter.syncEnd.subscribe {
                selectedDayController.selectCurrentDay()
                if (dutyStatusView != null) {
                    setRuleSetDesc()
                }
            }
        )
    }

    private fun setRuleSetDesc() {
        // Returns early when there is no current user, no active snapshot or no rulesetId, so
        // currentUserRuleSet is read only when the active snapshot has a ruleset id.
        if (userController.currentUser?.activeSnapshot?.rulesetId == null) return
        dutyStatusView?.setRuleSetDescription(ruleSetController.currentUserRuleSet.desc)
    }

    fun viewUnloaded(view: DutyStatusViewInterface) {
        // An unload from a view that is no longer the attached one is ignored, so a newer view
        // keeps its subscriptions.
        if (view == dutyStatusView) {
            if (subscriptions != null) {
                subscriptions!!.dispose()
                subscriptions = null
            }
            dutyStatusView = null
        }
    }

    private fun subscribeToDutyStatus(): Disposable {
        // distinctUntilChanged drops repeats of the same status, so the timer screen is not
        // switched again; null still reaches checkToSwitchTimerScreens but is never passed to
        // setDrivingStatus.
        return statusController.currentVisibleStatusObservable
            .distinctUntilChanged().subscribe { status: DutyStatus? ->
                checkToSwitchTimerScreens(status)
                if (status != null) {
                    dutyStatusView?.setDrivingStatus(status)
                }
            }
    }

    private fun subscribeToUserSwitch(): Disposable {
        return userController.userRelay.subscribe { clearModals() }
    }

    private fun subscribeToConnectionState(): Disposable {
        return truckConnectionController.connectionRelay.subscribe { status: TruckConnectionStatus? ->
            when (status) {
                TruckConnectionStatus.CONNECTED -> {
                    clearModals()
                    failedToConnectModalShown = false
                }

                TruckConnectionStatus.CONNECTING,
                TruckConnectionStatus.CONNECTION_RETRY_FAILED,
                TruckConnectionStatus.CONNECTION_AUTO_RETRY,
                TruckConnectionStatus.TROUBLE_SHOOT -> failedToConnectModalShown = false

                TruckConnectionStatus.DISCONNECTED -> failedToConnectModalShown = false
                TruckConnectionStatus.FAILED_TO_CONNECT -> {
                    // Opens the modal only for the first failure since the flag was last cleared
                    // and only when connectionAttempt is 0; a failure with connectionAttempt 2
                    // shows nothing.
                    if (!failedToConnectModalShown && truckConnectionController.connectionAttempt == 0) {
                        clearModals()
                        dutyStatusView?.openFailedToConnectModal()
                        failedToConnectModalShown = true
                    }
                }

                TruckConnectionStatus.CONNECTION_LOST -> {
                    failedToConnectModalShown = false
                    // For a user who is not the active driver, the dialog cancel and the
                    // connection bar are skipped, but the flag has already been reset.
                    if (!userController.isCurrentUserActiveDriver) {
                        return@subscribe
                    }
                    dutyStatusView?.let {
                        it.cancelAlertDialog()
                        it.showConnectionBar()
                    }
                }

                else -> {}
            }
        }
    }

    fun clearModals() {
        dutyStatusView?.clearModals()
    }

    val currentUser: User?
        get() = userController.currentUser
    val coDriver: User
        get() = userController.coDriver

    fun onDutyStatusLocked() {
        clearModals()
    }

    /**
     * It will create the desired status
     */
    fun createDutyStatus(dutyStatus: DutyStatus) {
        // Blocks PC with a warning when the current user's operating zone is Canada and total PC
        // kilometers are 75 or more; 74.9 goes on to the note flow, and 75 shows the warning.
        if (DutyStatus.PERSONAL_CONVEYANCE == dutyStatus &&
            userController.isCanadaOperatingZoneSetForCurrentUser &&
            pcOdometerController.getTotalPcKilometers() >= 75
        ) {
            dutyStatusView?.clearModals()
            dutyStatusView?.showPcOperatingZoneWarning()
        } else {
            // For PC or YM no event is created here; the view is only asked to prompt for a note,
            // or for a note and location when the location is not ready.
            if (DutyStatus.isPcYm(dutyStatus)) {
                dutyStatusView?.let {
                    val isLocationReady = statusController.isLocationReady(
                        dutyStatus == DutyStatus.PERSONAL_CONVEYANCE
                    )
                    if (!isLocationReady) {
                        // Outside the Canada zone one generic prompt receives the status; inside
                        // it, PC and YM get separate end-note prompts.
                        if (!userController.isCanadaOperatingZoneSetForCurrentUser) {
                            it.showRequiredNoteLocation(dutyStatus)
                        } else {
                            if (dutyStatus == DutyStatus.PERSONAL_CONVEYANCE) {
                                it.showRequiredPcEndNoteLocation()
                            } else {
                                it.showRequiredYmEndNoteLocation()
                            }
                        }
                    } else {
                        if (!userController.isCanadaOperatingZoneSetForCurrentUser) {
                            it.showMandatoryNote(dutyStatus)
                        } else if (dutyStatus == DutyStatus.PERSONAL_CONVEYANCE) {
                            it.showMandatoryPcEndNote()
                        } else {
                            it.showMandatoryYmEndNote()
                        }
                    }
                }
            } else {
                dutyStatusView?.clearModals()
                // Other statuses need a ready location, checked with false. Without one, the
                // add-location modal opens for the status; with one, the not-connected alert may
                // show and then the event is created at once.
                if (!statusController.isLocationReady(false)) {
                    dutyStatusView?.openAddLocationModal(dutyStatus)
                } else {
                    checkToShowNotConnectedAlert()
                    statusController.createEvent(dutyStatus)
                }
            }
        }
    }

    fun addNoteToEvent(note: String?, promptedLocationDescription: String? = null, dutyStatus: DutyStatus?) {
        // dutyStatus must be non-null here; a null throws NullPointerException at the !!.
        statusController.addNoteToEvent(note, promptedLocationDescription,
            dutyStatus!!)
    }

    fun addLocationToEvent(promptedLocationDescription: String? = null, dutyStatus: DutyStatus?) {
        // Same path as addNoteToEvent with a null note, except the Canada-zone not-connected alert
        // is checked first.
        checkToShowNotConnectedAlert()
        statusController.addNoteToEvent(null, promptedLocationDescription, dutyStatus!!)
    }

    fun setFailedToConnectModalShown(failedToConnectModalShown: Boolean) {
        this.failedToConnectModalShown = failedToConnectModalShown
    }

    /**
     * Rebuilt from the current visible status on every read, so an index refers to the list as it
     * is at that moment.
     */
    val statusList: List<StatusSelectorItem>
        get() = availableDutyStatusController.getDutyStatusSelectors(
            statusController.currentVisibleStatus
        )

    fun newDutyStatusSelected(index: Int) {
        // index must lie within statusList; items that are not ENABLED are ignored without
        // feedback.
        val item = statusList[index]
        if (StatusItemState.ENABLED == item.statusItemState) {
            val dutyStatus = item.status
            val currentUser = userController.currentUser
            val canadaEnabled = currentUser?.isCanadaEnabled ?: false
            val connected = truckConnectionController.isConnected()
            // Drive, PC and YM need a truck connection while a view is attached; otherwise the
            // connection request alert shows and nothing is created.
            if (DutyStatus.isDrivePcYmStatus(dutyStatus)) {

                if (dutyStatusView != null && !connected
                ) {

                    dutyStatusView?.clearModals()
                    dutyStatusView?.showConnectionRequestAlert()
                    return
                }
            }

            // While the current status is PC or YM for a Canada-enabled user whose active user
            // zone is Canada, any new selection is refused with the PC/YM clear alert if the truck
            // is disconnected.
            if (canadaEnabled &&
                DutyStatus.isPcYm(statusController.getCurrentStatus(userController.currentUser)) &&
                userController.isCanadaOperatingZoneSetForActiveUser &&
                !connected
            ) {
                dutyStatusView?.clearModals()
                dutyStatusView?.showConnectionPcYmClearRequestAlert()
            } else {
                createDutyStatus(dutyStatus)
            }
        }
    }

    private fun checkToShowNotConnectedAlert() {
        // Only warns, and only in the Canada operating zone; the caller goes on to create the
        // event.
        if (userController.isCanadaOperatingZoneSetForCurrentUser &&
            !truckConnectionController.isConnected()
        ) {
            dutyStatusView?.showNotConnectedAlert()
        }
    }

    // Switches the shown timer screen to match the given duty status
    private fun checkToSwitchTimerScreens(status: DutyStatus?) {
        // A null status is not NONE and is not in ON_DUTY_STATUSES, so it switches to the off-duty
        // timers. A status in CONNECTION_NEEDED_STATUSES with no connection leaves the screen
        // unchanged.
        if (dutyStatusView != null && DutyStatus.NONE != status) {
            if (!DutyStatus.ON_DUTY_STATUSES.contains(status)) {
                dutyStatusView!!.goToOffDutyTimersNoAnimation()
            } else if (DutyStatus.ON_DUTY_NOT_DRIVING == status) {
                dutyStatusView!!.goToOnDutyTimersNoAnimation()
            } else if (DutyStatus.CONNECTION_NEEDED_STATUSES.contains(status) &&
                truckConnectionController.isConnected()
            ) {
                dutyStatusView!!.goToOnDutyTimersNoAnimation()
            }
        }
    }

    fun openStatusModal() {
        dutyStatusView?.openStatusModal()
    }

    fun forceDisconnect() {
        truckConnectionController.disconnect()
    }

    fun showOnDutyTimers() {
        dutyStatusView?.goToOnDutyTimersNoAnimation()
    }

    fun openConnectionModal() {
        dutyStatusView?.openConnectingModal()
    }
}
