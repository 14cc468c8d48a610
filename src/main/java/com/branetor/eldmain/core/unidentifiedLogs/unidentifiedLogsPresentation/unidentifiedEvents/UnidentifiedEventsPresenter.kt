/*
 * Walks the driver through unidentified duty events one checked date at a time, then records each
 * event as accepted or rejected. loadView splits the dates by their checked flag, and the view
 * reports each date's selection through updateSelectedItems. submitSelected accepts the selections
 * and rejects everything else, then syncs and reruns status, compliance, malfunction and
 * hours-of-service checks. currentPosition indexes checkedDates and survives view reloads, so
 * loadView must come before navigation or submission.
 */
package com.branetor.eldmain.core.unidentifiedLogs.unidentifiedLogsPresentation.unidentifiedEvents

import com.branetor.eldmain.core.dutystatus.LocationInputType
import com.branetor.eldmain.core.dutystatus.user.UserController
import com.branetor.eldmain.core.events.DatabaseController
import com.branetor.eldmain.core.events.StatusController
import com.branetor.eldmain.core.events.models.DutyStatusEvent
import com.branetor.eldmain.core.events.models.LatLong
import com.branetor.eldmain.core.hoursofservice.DriverNotificationPresenter
import com.branetor.eldmain.core.hoursofservice.hos_state_machine.HosFinishFlowState
import com.branetor.eldmain.core.hoursofservice.hos_state_machine.HosStateContext
import com.branetor.eldmain.core.malfunctions.MalfunctionController
import com.branetor.eldmain.core.malfunctions.UnidentifiedLogsComplianceController
import com.branetor.eldmain.core.sync.SyncImpl
import com.branetor.eldmain.core.sync.SyncView
import com.branetor.eldmain.core.unidentifiedLogs.unidentifiedLogsPresentation.unidentifiedDates.UnidentifiedCheckableDates
import com.branetor.eldmain.core.unidentifiedLogs.unidentifiedLogsPresentation.unidentifiedDates.UnidentifiedEventItem

class UnidentifiedEventsPresenter(
    private val databaseController: DatabaseController,
    private val userController: UserController,
    private val statusController: StatusController,
    private val malfunctionController: MalfunctionController,
    private val unidentifiedLogsComplianceController: UnidentifiedLogsComplianceController,
    private val driverNotificationPresenter: DriverNotificationPresenter,
    private val hosStateContext: HosStateContext,
    private val syncPresenter: SyncImpl
) : SyncView {

    private var view: UnidentifiedEventsView? = null

    /**
     * Both lists stay null until loadView, and every method that indexes them uses !!.
     */
    private var checkedDates: MutableList<UnidentifiedCheckableDates>? = null
    private var unCheckedDates: MutableList<UnidentifiedCheckableDates>? = null

    /**
     * It is not reset in loadView, so reattaching a view returns to the same date; staying in
     * range relies on the view hiding next and previous as navigateViewToDate reports.
     */
    private var currentPosition:Int = 0

    fun loadView(view: UnidentifiedEventsView, eventDates: List<UnidentifiedCheckableDates>) {
        this.view = view
        checkedDates = eventDates.filter { it.isChecked }.toMutableList()
        unCheckedDates = eventDates.filterNot { it.isChecked }.toMutableList()
        navigateViewToDate(currentPosition)
    }

    fun unLoadView() {
        view = null
    }

    fun goToNext() {
        currentPosition++
        navigateViewToDate(currentPosition)
    }

    fun goToPrevious() {
        currentPosition--
        navigateViewToDate(currentPosition)
    }

    /**
     * Sync starts before the view closes and the status and compliance checks run.
     */
    private fun finishFlow() {
        syncPresenter.sync(this)
        view?.finishFlow()
        statusController.refreshCurrentStatus()
        unidentifiedLogsComplianceController.checkForUnidentifiedDiagnosticEvent()
        malfunctionController.showMalfunctionAlertIfAnyMalfunctionActive()
        // If the hours-of-service state machine has already reached its finish state, the
        // co-driver's unidentified logs are checked; otherwise the machine is started.
        if (hosStateContext.getState() is HosFinishFlowState) {
            driverNotificationPresenter.checkCoDriverUnidentifiedLogs()
        } else hosStateContext.tryToStart()
    }

    fun updateSelectedItems(selectedItems: MutableList<UnidentifiedEventItem>) {
        // This replaces the selection for the date now shown, so it has to be called before
        // navigating away.
        checkedDates!![currentPosition].selectedItems = selectedItems
    }

    private fun navigateViewToDate(position:Int) {
        val view = view ?: return
        val dates = checkedDates!![position]
        // Next shows except on the last checked date and previous except on the first; with three
        // dates at position 1, both are true.
        view.navigateToDate(dates, position != checkedDates!!.size - 1 , position != 0)
    }

    fun submitSelected() {

        checkedDates!!.filter { it.selectedItems.isNotEmpty() }.map { it.selectedItems }.flatten().forEach {
            saveAcceptedEventItem(it)
        }

        // An item is rejected when no selected item on its date shares its eventId; items A, B and
        // C with only A selected reject B and C.
        checkedDates!!.map { eventDate -> eventDate.items.filter { item -> !eventDate.selectedItems.any { it.dutyEvent.eventId == item.dutyEvent.eventId} } }.flatten().forEach {
            saveRejectedEventItem(it)
        }

        // Unchecked dates are never shown, so all their items are rejected.
        unCheckedDates!!.map { it.items }.flatten().forEach {
            saveRejectedEventItem(it)
        }

        finishFlow()

    }


    fun isCanada() :Boolean {
        return userController.isCanadaOperatingZoneSetForActiveUser()
    }

    private fun saveAcceptedEventItem(item: UnidentifiedEventItem) {

        // The typed description is stored and the coordinates are marked as manually entered,
        // unless they already carry the GPS malfunction marker.
        if(item.isStartLocationMissing) {
            item.dutyEvent.driverLocationDescription = item.dutyLocation
            if(item.dutyEvent.location != LatLong(null, null, LocationInputType.GPS_ERROR_MALFUNCTION)) {
                item.dutyEvent.location = LatLong(null, null, LocationInputType.GPS_MANUALLY_ENTERED)
            }
        }

        item.odndEvent?.let { odndEvent ->

            if(item.isEndLocationMissing) {
                odndEvent.driverLocationDescription = item.odndLocation
                if(odndEvent.location != LatLong(null, null, LocationInputType.GPS_ERROR_MALFUNCTION)) {
                    odndEvent.location =  LatLong(null, null, LocationInputType.GPS_MANUALLY_ENTERED)
                }

            }

            // The driver's duty events between the duty event's time and its paired end event's
            // time are deactivated before both are accepted.
            databaseController.deactivateDutyEvents(
                userController.getCurrentUser().driverId!!.toLong(),
                item.dutyEvent.date.millis,
                odndEvent.date.millis
            )

            databaseController.updateUnidentifiedDutyStatusAsAcceptedByUser(
                odndEvent,
                userController.getCurrentUser()
            )
        }

        databaseController.updateUnidentifiedDutyStatusAsAcceptedByUser(
            item.dutyEvent,
            userController.getCurrentUser()
        )

    }

    private fun saveRejectedEventItem(item: UnidentifiedEventItem) {

        // Only the event id is recorded against the current driver's id, which must be non-null.
        databaseController.saveRejectedUnidentifiedEvent(item.dutyEvent.eventId, userController.getCurrentUser().driverId!!.toLong())

        item.odndEvent?.let { odndEvent ->
            databaseController.saveRejectedUnidentifiedEvent(odndEvent.eventId, userController.getCurrentUser().driverId!!.toLong())
        }

    }

    /**
     * Sync results are ignored, and finishFlow does not wait for them.
     */
    override fun syncCompleted() {}

    override fun syncFailed() {}

    override fun syncFailedNoInternet() {}

    override fun syncSuccessed() {}
}
