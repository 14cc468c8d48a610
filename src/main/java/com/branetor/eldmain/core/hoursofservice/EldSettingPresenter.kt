/*
 * Runs the initial ELD setup screen. loadView asks the two setup controllers which values are
 * still unknown and pushes matching option lists to the view. saveInitialData stores whichever
 * choices are non-null, moves the view on and starts a sync whose callbacks do nothing.
 */
package com.branetor.eldmain.core.hoursofservice

import com.branetor.eldmain.core.dutystatus.dutyStatusSelection.StatusSelectorHelper
import com.branetor.eldmain.core.dutystatus.eventStatus.CycleStatus
import com.branetor.eldmain.core.events.models.EditableStatusEvent
import com.branetor.eldmain.core.sync.SyncImpl
import com.branetor.eldmain.core.sync.SyncView
import com.branetor.mobile.timercalculations.DutyStatus
import com.branetor.mobile.timercalculations.OperatingZoneStatus

class EldSettingPresenter(
        private val eldSetupController: EldSetupController,
        private val canadaSetupController: CanadaSetupController,
        private val syncPresenter: SyncImpl
) : SyncView {
    private var view: EldSetUpView? = null

    fun loadView(view: EldSetUpView) {
        this.view = view
        // The duty-status list is decided on its own, so it can appear together with either branch
        // below.
        if (eldSetupController.isCurrentDutyStatusUnknown) {
            loadDutyStatuses()
        }
        // Zones and cycles are offered only when Canada is enabled and the zone is unknown.
        // Example: with Canada disabled, the view updates location instead, even if the duty
        // status is also unknown.
        if (canadaSetupController.isCanadaEnabled() && canadaSetupController.isOperatingZoneUnknown()) {
            loadOperatingZones()
            loadCycles()
        } else {
            this.view?.updateLocation()
        }
    }

    fun viewUnloaded(view: EldSetUpView) {
        if (this.view == view) {
            this.view = null
        }
    }

    private fun loadOperatingZones() {
        view?.showAvailableZones(canadaSetupController.operatingZones)
    }

    private fun loadCycles() {
        view?.showAvailableCycles(canadaSetupController.getPermittedCycles())
    }

    private fun loadDutyStatuses() {
        view?.showAvailableDutyStatuses(StatusSelectorHelper.getInitialStatusList())
    }

    fun saveInitialData(editableEvent: EditableStatusEvent, operatingZoneStatus: OperatingZoneStatus?, cycleStatus: CycleStatus?, dutyStatus: DutyStatus?) {
        operatingZoneStatus?.let { canadaSetupController.saveOperatingZone(it, editableEvent) }
        // Passing a cycle requires editableEvent.note to be non-null; a null note throws here
        // before anything later is saved.
        cycleStatus?.let { canadaSetupController.saveCycle(it, editableEvent.note!!) }
        dutyStatus?.let { eldSetupController.saveInitialDutyStatus(dutyStatus, editableEvent) }
        // The view moves on before the sync starts, and the sync's outcome is ignored because
        // every SyncView callback below is empty.
        view?.continueInitializationFlow()
        syncPresenter.sync(this)
    }

    override fun syncSuccessed() {}

    override fun syncFailed() {}

    override fun syncFailedNoInternet() {}

    override fun syncCompleted() {}
}
