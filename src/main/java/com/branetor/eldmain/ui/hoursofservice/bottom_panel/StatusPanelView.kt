/*
 * Host of the status bottom panel: beyond the BasePanelView basics it navigates to zone, daily
 * log, recap, run info, deferral and help screens, opens cycle, troubleshooting, unassigned-log
 * and note modals, and shows alerts, a wait overlay and sync indicators.
 */
package com.branetor.eldmain.ui.hoursofservice.bottom_panel

import com.branetor.eldmain.core.events.models.DutyStatusEvent

interface StatusPanelView : BasePanelView {
    fun navigateToChangeZone()
    fun navigateToDailyLog()
    fun navigateToRecap()
    fun navigateToRunInfo()
    fun navigateToDefer()
    fun navigateToUserManual()
    fun navigateToQuickStartGuide()
    fun openChangeCycle()
    fun openTroubleShoot()
    fun openNoUnassignedWarning()
    fun openUnassignedLogs()
    fun openUnassignedNotConnectedWarning()
    fun openSyncInProgressWarning()
    fun openPcEndAddNoteModal(event: DutyStatusEvent)
    fun openYmEndAddNoteModal(event: DutyStatusEvent)
    /**
     * The note modal is tied to a DutyStatusEvent and receives its text and whether the event
     * belongs to the previous day.
     */
    fun openAddNoteModal(
        event: DutyStatusEvent,
        modalText: String,
        isPreviousDay: Boolean
    )
    fun showAlert(isInvalidCurrentStatus: Boolean, isIoException: Boolean)
    fun showDeferOffDutyAlert(deferralExceptionReason: String)
    fun showWaitOverlay()
    fun hideWaitOverlay()
    fun showDisconnectWhileDrivingAlert()
    fun showSyncSpinner()
    fun hideSyncSpinner()
    /**
     * lastSyncTime is nullable, so the view must handle a missing sync time.
     */
    fun updateSyncDate(lastSyncTime: String?)
    fun enableSyncPanel()
    fun onConnect()
}
