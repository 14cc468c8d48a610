/*
 * Tells whether the current driver's duty status is still unknown, and saves the first duty status
 * event a driver enters. Both checks query the database controller for the current user relative
 * to the start of their current day. The status is unknown only when no event exists on or after
 * that time and none exists before it. Saving builds an event from the chosen status and the
 * driver's entries. It adds the device's malfunction and diagnostic flags, GPS distance and, when
 * a truck is connected, the vehicle id. It then stores the event and refreshes the status
 * controller.
 */
package com.branetor.eldmain.core.hoursofservice

import com.branetor.eldmain.core.Clock
import com.branetor.eldmain.core.dutystatus.LocationInputType
import com.branetor.eldmain.core.dutystatus.eventStatus.RecordStatus
import com.branetor.eldmain.core.dutystatus.user.UserController
import com.branetor.eldmain.core.events.DatabaseController
import com.branetor.eldmain.core.events.StatusController
import com.branetor.eldmain.core.events.gps.GpsController
import com.branetor.eldmain.core.events.models.DutyStatusEvent
import com.branetor.eldmain.core.events.models.EditableDutyStatusEvent
import com.branetor.eldmain.core.events.models.EditableStatusEvent
import com.branetor.eldmain.core.events.models.LatLong
import com.branetor.eldmain.core.events.models.RecordOrigin
import com.branetor.eldmain.core.runInfo.RunInfoController
import com.branetor.eldmain.core.truck.TruckConnectionController
import com.branetor.mobile.timercalculations.DutyStatus
import org.apache.commons.collections.CollectionUtils

class EldSetupController(
    private val databaseController: DatabaseController,
    private val userController: UserController,
    private val gpsController: GpsController,
    private val truckConnectionController: TruckConnectionController,
    private val runInfoController: RunInfoController,
    private val statusController: StatusController
) {
    /**
     * Neither getter has a backing field, so each read of this property runs fresh database
     * queries.
     */
    val isCurrentDutyStatusUnknown: Boolean
        get() = !isTodayEventCreated && !isPreviousEventCreated

    private val isPreviousEventCreated: Boolean
        private get() {
            // True when the database returns any earlier event for the current user relative to
            // the start of the current day.
            return databaseController.getPreviousEventByDate(
                userController.currentUser.currentStartOfDay, userController.currentUser
            ) != null
        }

    private val isTodayEventCreated: Boolean
        private get() {
            val events: List<DutyStatusEvent> =
                databaseController.getActiveDutyStatusEventsByDate(
                    userController.currentUser.currentStartOfDay, userController.currentUser
                )

            // Only the first returned event is checked, and it needs a non-null date. For example,
            // with the day starting at 1000 ms, a first event at 1500 ms counts and one at 900 ms
            // does not.
            return !CollectionUtils.isEmpty(
                events
            ) && events[0].date != null && events[0].date.millis >= userController.currentUser.currentStartOfDay.millis
        }

    fun saveInitialDutyStatus(dutyStatus: DutyStatus, statusEvent: EditableStatusEvent) {
        val event: DutyStatusEvent = buildDutyStatusEvent(dutyStatus, statusEvent)

        databaseController.saveDutyStatusEvent(event)
        // The refresh must follow the save so the current status is read with the new event in
        // place.
        statusController.refreshCurrentStatus()
    }

    private fun buildDutyStatusEvent(lastSelectedDutyStatus: DutyStatus, statusEvent: EditableStatusEvent): DutyStatusEvent {
        // Encoded as "1" when any malfunction is active for the current hardware id or phone
        // hardware id, else "0"; the diagnostic flag below uses the same rule.
        val malfunctionIndicatorStatus: String =
            if (databaseController.isAnyMalfunctionActive(
                    databaseController.currentHardwareId,
                    databaseController.currentPhoneHardwareId
                )
            ) "1" else "0"
        val dataDiagnosticIndicatorStatus: String =
            if (databaseController.isAnyDiagnosticActive(
                    databaseController.currentHardwareId,
                    databaseController.currentPhoneHardwareId
                )
            ) "1" else "0"
        // Stamped with the current UTC time, driver-entry origin and active record status; the
        // vehicle id stays null unless the truck is connected at save time.
        val initialDutyStatusEvent: DutyStatusEvent = EditableDutyStatusEvent.EditBuilder().driverId(userController.currentUser.driverId)
            .status(lastSelectedDutyStatus)
            .date(Clock.nowUtc())
            .eventRecordOrigin(RecordOrigin.DRIVER_EDIT_OR_ENTRY)
            .eventRecordStatus(RecordStatus.ACTIVE.getRecordStatus())
            .hardwareId(databaseController.currentHardwareId)
            .vehicleId(if (truckConnectionController.isConnected()) runInfoController.currentDriverVehicleId else null)
            .originatorUserName(userController.currentUser.userName)
            .driverLocationDescription(statusEvent.driverLocationDescription)
            .location(buildLocation(statusEvent))
            .closestCity(statusEvent.closestCity)
            .note(statusEvent.note)
            .distanceSinceLastValidLatLong(gpsController.milesSinceLastGpsLock)
            .distanceSinceLastValidLatLongKilometers(gpsController.kilometersSinceLastGpsLock)
            .malfunctionIndicatorStatus(malfunctionIndicatorStatus)
            .dataDiagnosticIndicatorStatus(dataDiagnosticIndicatorStatus)
            .build()

        return initialDutyStatusEvent
    }

    // A driver-entered location description marks the location as manually entered.
    private fun buildLocation(editableZoneEvent: EditableStatusEvent): LatLong? {
        // With no location supplied, a LatLong with null coordinates already marked as manually
        // entered is used.
        var latLong: LatLong? = if (editableZoneEvent.location != null) {
            editableZoneEvent.location
        } else {
            LatLong(
                null,
                null,
                LocationInputType.GPS_MANUALLY_ENTERED
            )
        }
        if (editableZoneEvent.driverLocationDescription != null) {
            // This replaces whatever input type the supplied location carried, including a
            // GPS-derived one.
            if (latLong?.getErrorType() != LocationInputType.GPS_MANUALLY_ENTERED) {
                // When the location came from the status event, this changes that same object in
                // place.
                latLong?.errorType = LocationInputType.GPS_MANUALLY_ENTERED
            }
        }
        return latLong
    }
}
