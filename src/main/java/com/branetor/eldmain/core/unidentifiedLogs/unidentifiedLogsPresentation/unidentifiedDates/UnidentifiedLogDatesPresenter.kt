/*
 * Loads the duty-status events returned by getAllDutyStatusEventsForUnidentifiedUser for the
 * current user and groups them by day in the driver's time zone. Each DRIVING event is paired with
 * the ON_DUTY_NOT_DRIVING event that follows it, including when that event falls on the next day.
 * The resulting day list goes to the attached view. noneSelection rejects all these logs, syncs,
 * and then resumes the hours-of-service flow. loadView must attach the view first, or the list and
 * the navigation after rejection are never delivered.
 */
package com.branetor.eldmain.core.unidentifiedLogs.unidentifiedLogsPresentation.unidentifiedDates

import com.branetor.eldmain.core.TimeUtils
import com.branetor.eldmain.core.dutystatus.user.UserController
import com.branetor.eldmain.core.events.DatabaseController
import com.branetor.eldmain.core.events.StatusController
import com.branetor.eldmain.core.events.models.DutyStatusEvent
import com.branetor.eldmain.core.hoursofservice.DriverNotificationPresenter
import com.branetor.eldmain.core.hoursofservice.hos_state_machine.HosFinishFlowState
import com.branetor.eldmain.core.hoursofservice.hos_state_machine.HosStateContext
import com.branetor.eldmain.core.malfunctions.MalfunctionController
import com.branetor.eldmain.core.malfunctions.UnidentifiedLogsComplianceController
import com.branetor.eldmain.core.sync.SyncImpl
import com.branetor.eldmain.core.sync.SyncView
import com.branetor.mobile.timercalculations.DutyStatus
import org.apache.commons.collections.CollectionUtils
import org.apache.commons.lang3.StringUtils
import org.joda.time.DateTimeZone

class UnidentifiedLogDatesPresenter (
    private val databaseController: DatabaseController,
    private val userController: UserController,
    private val statusController: StatusController,
    private val malfunctionController: MalfunctionController,
    private val unidentifiedLogsComplianceController: UnidentifiedLogsComplianceController,
    private val driverNotificationPresenter: DriverNotificationPresenter,
    private val hosStateContext: HosStateContext,
    private val syncPresenter: SyncImpl,
) : SyncView {

    private var view: UnidentifiedLogDatesView? = null
    /**
     * Holds the cached day list, taken from the caller or built from the database. While it is
     * non-empty, fetching reuses it and does not query again.
     */
    private var unidentifiedEventsCheckableDates: List<UnidentifiedCheckableDates>? = null

    fun loadView(view: UnidentifiedLogDatesView, checkableDates: List<UnidentifiedCheckableDates>?, withRejected: Boolean) {
        this.view = view
        // A null or empty argument keeps whatever list is already cached.
        if (checkableDates != null && checkableDates.isNotEmpty()) {
            unidentifiedEventsCheckableDates = checkableDates
        }
        fetchEventsForUnidentifiedUser(withRejected)
    }

    fun unLoadView() {
        view = null
    }


    /**
     * The status is refreshed only after every log is rejected and a sync is requested. The
     * compliance and malfunction checks run only when the flow is not at HosFinishFlowState.
     * Depending on that state, the method then either checks co-driver logs or tries to start the
     * flow.
     */
    fun noneSelection() {
        databaseController.rejectAllUnidentifiedLogs(userController.currentUser)
        syncPresenter.sync(this)

        statusController.refreshCurrentStatus()

        if (hosStateContext.state !is HosFinishFlowState) {

            unidentifiedLogsComplianceController.checkForUnidentifiedDiagnosticEvent()

            malfunctionController.showMalfunctionAlertIfAnyMalfunctionActive()
        }

        view?.navigateAfterRejectLogs()

        if (hosStateContext.state is HosFinishFlowState) {
            driverNotificationPresenter.checkCoDriverUnidentifiedLogs()
        } else {
            hosStateContext.tryToStart()
        }
    }

    override fun syncFailedNoInternet() {

    }

    override fun syncSuccessed() {

    }

    override fun syncFailed() {

    }

    override fun syncCompleted() {

    }

    private fun fetchEventsForUnidentifiedUser(withRejected: Boolean) {
        // With no current user, nothing is fetched and the view is never called.
        if (userController.currentUser == null) {
            return
        }
        if (unidentifiedEventsCheckableDates.isNullOrEmpty()) {
            val eventsForUnidentifiedUser = databaseController.getAllDutyStatusEventsForUnidentifiedUser(userController.currentUser, withRejected)

             // If mapping filters out every event, the cache becomes empty and the view gets an
             // empty list, so the next load queries the database again.
             if (!eventsForUnidentifiedUser.isNullOrEmpty()) {
                 unidentifiedEventsCheckableDates = mapEventsToList(eventsForUnidentifiedUser)
                 view?.initEventsList(unidentifiedEventsCheckableDates!!)
             }
        } else {
            view?.initEventsList(unidentifiedEventsCheckableDates!!)
        }
    }

    private fun mapEventsToList(eventsFromDb: List<DutyStatusEvent>): MutableList<UnidentifiedCheckableDates> {
        // Events without a VIN or power unit number are dropped. Days are keyed by the local date
        // in the driver's zone: an event at 02:00 UTC falls on the previous day for a driver at
        // UTC-5.
        val eventsGroupedByDate =  eventsFromDb
            .asSequence()
            .filterNot { StringUtils.isEmpty(it.vin) || StringUtils.isEmpty(it.powerUnitNumber) }
            .groupBy { event -> event.date.toDateTime(userController.currentUser.driverTimezone).toLocalDate() }

        val filteredEventsGroupedByDate = eventsGroupedByDate
            .filter { entry -> CollectionUtils.isNotEmpty(entry.value) }

        val list: MutableList<UnidentifiedCheckableDates> = filteredEventsGroupedByDate.map { entry ->
            val date = entry.key
            val events = entry.value
            val items = getEventItems(events, userController.currentUser.driverTimezone)
            UnidentifiedCheckableDates(date, items = items, selectedItems = mutableListOf())
        }.toMutableList()

        // The cross-day pairing below treats list[idx + 1] as the following entry in this sorted
        // order.
        list.sortBy { it.title }
        var idx = 0
        // A driving event at the end of a day is paired with the on-duty-not-driving event starting the next day
        list.forEach {  dateEvent ->
            if (dateEvent.items.isNotEmpty() && isNextDayOnDutyNotDriving(dateEvent, idx, list)) {
                // A day ending in an unpaired DRIVING item takes the next day's first
                // ON_DUTY_NOT_DRIVING event and its times. That event is then removed from the
                // next day, so it appears only once.
                dateEvent.items[dateEvent.items.size - 1].odndEvent = list[idx + 1].items[0].dutyEvent
                dateEvent.items[dateEvent.items.size - 1].odndEventTime = list[idx + 1].items[0].dutyEventTime
                dateEvent.items[dateEvent.items.size - 1].odndTime = list[idx + 1].items[0].dutyTime
                list[idx + 1].items.removeAt(0)
            }
            idx++
        }
        // Drops days that were left empty after their only item moved to the previous day.
        val listWithoutEmpty = list.filter { !it.items.isNullOrEmpty() }.toMutableList()
        listWithoutEmpty.forEach {
            it.items.forEach { eventItem ->
                if (eventItem.odndEvent != null) {
                    // A paired item is disabled when hasAutoEvents is true for the driver over the
                    // span from the driving event's millis to the paired event's millis. Unpaired
                    // items keep their default state.
                    eventItem.isEnabled = !databaseController.hasAutoEvents(userController.currentUser.driverId.toLong(), eventItem.dutyEvent.date.millis, eventItem.odndEvent!!.date.millis)
                }
            }
        }
        return listWithoutEmpty
    }

    private fun getEventItems(
        events: List<DutyStatusEvent>,
        timeZone: DateTimeZone,
    ): MutableList<UnidentifiedEventItem> {
        val eventItems = mutableListOf<UnidentifiedEventItem>()
        // For [DRIVING d1, ON_DUTY_NOT_DRIVING o1, DRIVING d2] this gives two items, d1 paired
        // with o1 and d2 alone. o1 is skipped because an earlier item already holds its eventId.
        events.forEachIndexed { index, event ->
            val isODNDEventForDRIVINGEvent =
                event.status != DutyStatus.DRIVING && eventItems.any { it.odndEvent?.eventId == event.eventId }

            if (!isODNDEventForDRIVINGEvent) {
                eventItems.add(
                    UnidentifiedEventItem(
                        dutyEvent = event,
                        dutyEventTime = geEventTime(timeZone, event),
                        dutyTime = geEventTimeWithoutZone(timeZone, event),
                        odndEvent = getSecondStatusEvent(index, events, event),
                        odndEventTime = geEventTime(timeZone, getSecondStatusEvent(index, events, event)),
                        odndTime = geEventTimeWithoutZone(timeZone, getSecondStatusEvent(index, events, event))
                    )
                )
            }
        }
        return eventItems
    }

    private fun getSecondStatusEvent(
        index: Int,
        events: List<DutyStatusEvent>,
        event: DutyStatusEvent,
    ): DutyStatusEvent? {
        // Only a DRIVING event immediately followed by ON_DUTY_NOT_DRIVING gets a partner. The
        // last event of a day never does.
        return if (index < events.size - 1 && event.status == DutyStatus.DRIVING && DutyStatus.ON_DUTY_NOT_DRIVING == events[index + 1].status) {
            events[index + 1]
        } else null

    }

    /**
     * A null event produces an empty string, so unpaired items get empty odnd time texts.
     */
    private fun geEventTime(timeZone: DateTimeZone, event: DutyStatusEvent?): String {
        return event?.let { TimeUtils.getTimeWithZone(timeZone, it.date) }
            ?: ""
    }

    private fun geEventTimeWithoutZone(timeZone: DateTimeZone, event: DutyStatusEvent?): String {
        return event?.let { TimeUtils.getTimeWithoutZone(timeZone, it.date) }
            ?: ""
    }

    /**
     * The caller must ensure the current day has items. The next day's first item is read without
     * checking that the list is non-empty.
     */
    private fun isNextDayOnDutyNotDriving(
        dateEvent: UnidentifiedCheckableDates,
        index: Int,
        list: MutableList<UnidentifiedCheckableDates>,
    ) = dateEvent.items[dateEvent.items.size - 1].dutyEvent.status == DutyStatus.DRIVING &&
            dateEvent.items[dateEvent.items.size - 1].odndEvent == null &&
            index < list.size - 1 &&
            list[index + 1].items[0].dutyEvent.status == DutyStatus.ON_DUTY_NOT_DRIVING
}
