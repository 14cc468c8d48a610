/*
 * Records and queries the current driver's operating zone and Canada cycle. Zone and cycle choices
 * become driver-entered events stamped with Clock.nowUtc(). ZoneCycleController first saves each
 * event and then applies it to the selected day's base log. Zone lists follow the current user's
 * US and Canada flags. Starting times and the off-duty reset check send that base log and a rule
 * set to TimerController, and most members read userController.currentUser.
 */
package com.branetor.eldmain.core.hoursofservice

import com.branetor.eldmain.core.Clock
import com.branetor.eldmain.core.dutystatus.LocationInputType
import com.branetor.eldmain.core.dutystatus.eventStatus.CycleStatus
import com.branetor.eldmain.core.dutystatus.eventStatus.RecordStatus
import com.branetor.eldmain.core.dutystatus.user.RuleSetController
import com.branetor.eldmain.core.dutystatus.user.UserController
import com.branetor.eldmain.core.dutytime.TimerController
import com.branetor.eldmain.core.events.DatabaseController
import com.branetor.eldmain.core.events.gps.GpsController
import com.branetor.eldmain.core.events.models.ClosestCity
import com.branetor.eldmain.core.events.models.CycleEvent
import com.branetor.eldmain.core.events.models.EditableStatusEvent
import com.branetor.eldmain.core.events.models.LatLong
import com.branetor.eldmain.core.events.models.OperatingZoneEvent
import com.branetor.eldmain.core.events.models.RecordOrigin
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController
import com.branetor.eldmain.core.runInfo.RunInfoController
import com.branetor.eldmain.core.truck.TruckConnectionController
import com.branetor.mobile.timercalculations.EldRuleSet
import com.branetor.mobile.timercalculations.OperatingZoneStatus
import com.branetor.mobile.timercalculations.StartingTimes

class CanadaSetupController(
    private val databaseController: DatabaseController,
    private val selectedDayController: SelectedDayController,
    private val userController: UserController,
    private val gpsController: GpsController,
    private val truckConnectionController: TruckConnectionController,
    private val runInfoController: RunInfoController,
    private val zoneCycleController: ZoneCycleController,
    private val timerController: TimerController,
    private val ruleSetController: RuleSetController) {

  fun isCanadaEnabled() = userController.currentUser.isCanadaEnabled

  /**
   * Unlike availableOperatingZones, this list keeps the current zone and does not drop NONE.
   */
  val operatingZones: List<OperatingZoneStatus>
    get() = OperatingZoneStatus.getOperatingZonesByCountries(userController.currentUser.isUsEnabled, userController.currentUser.isCanadaEnabled).toList()

  /**
   * The event is built twice, so the saved copy and the copy applied to the day log can carry
   * slightly different nowUtc timestamps.
   */
  fun saveOperatingZone(operatingZoneStatus: OperatingZoneStatus, editableEvent: EditableStatusEvent) {
    zoneCycleController.saveOperatingZone(buildOperatingZoneEvent(operatingZoneStatus, editableEvent))
    zoneCycleController.updateOperatingZoneForDayEvent(buildOperatingZoneEvent(operatingZoneStatus, editableEvent), userController.currentUser, selectedDayController.baseEldLog)
  }

  /**
   * The status is cast to OperatingZoneStatus, so an editable event holding any other status type
   * throws ClassCastException.
   */
  fun saveOperatingZone(editableEvent: EditableStatusEvent) {
    saveOperatingZone(editableEvent.status as OperatingZoneStatus, editableEvent)
  }

  /**
   * As with zones, one built cycle event is saved and a second one updates the selected day's base
   * log.
   */
  fun saveCycle(cycleStatus: CycleStatus, note: String) {
    zoneCycleController.saveCycle(buildCycleEvent(cycleStatus, note))
    zoneCycleController.updateCycleForDayEvent(buildCycleEvent(cycleStatus, note), userController.currentUser, selectedDayController.baseEldLog)
  }

  /**
   * The cast status decides whether the search is for a Canadian city, and the same
   * ClassCastException rule applies.
   */
  fun getClosestCityByLocation(editableZoneEvent: EditableStatusEvent): ClosestCity? {
    return gpsController.findClosestCity(editableZoneEvent.location, OperatingZoneStatus.isOperatingZoneStatusCanada(editableZoneEvent.status as OperatingZoneStatus))
  }

  val currentLocation: LatLong?
    get() = gpsController.getCurrentGpsSaved(false)

  /**
   * Example: with both countries enabled and current zone A, the result is every zone except A and
   * NONE. If the current zone is NONE, only NONE is dropped.
   */
  val availableOperatingZones: List<OperatingZoneStatus>
    get() {
      val currentZoneStatus = zoneCycleController.getCurrentOperatingZoneStatus(userController.currentUser)
      val allZoneStatus = OperatingZoneStatus.getOperatingZonesByCountries(userController.currentUser.isUsEnabled, userController.currentUser.isCanadaEnabled)
      val availableZones = mutableListOf<OperatingZoneStatus>()

      for (zone in allZoneStatus) {
        if (zone != currentZoneStatus && zone != OperatingZoneStatus.NONE)
          availableZones.add(zone)
      }

      return availableZones.toList()
    }

  val currentOperatingZoneStatus: OperatingZoneStatus
    get() = zoneCycleController.getCurrentOperatingZoneStatus(userController.currentUser)

  fun isOperatingZoneUnknown(): Boolean {
    return zoneCycleController.isOperatingZoneUnknown(userController.currentUser)
  }

  /**
   * The vehicle id is set only while the truck is connected, and null otherwise. The location
   * comes from buildLocation, and the distance since the last GPS lock is recorded in both miles
   * and kilometres.
   */
  private fun buildOperatingZoneEvent(operatingZoneStatus: OperatingZoneStatus, statusEvent: EditableStatusEvent): OperatingZoneEvent {
    return OperatingZoneEvent.Builder()
        .driverId(userController.currentUser.driverId.toLong())
        .status(operatingZoneStatus)
        .date(Clock.nowUtc())
        .eventRecordOrigin(RecordOrigin.DRIVER_EDIT_OR_ENTRY)
        .eventRecordStatus(RecordStatus.ACTIVE.recordStatus)
        .createdDateTime(Clock.nowUtc())
        .hardwareId(databaseController.currentHardwareId)
        .vehicleId(if (truckConnectionController.isConnected()) runInfoController.currentDriverVehicleId else null)
        .note(statusEvent.note)
        .originatorUserName(userController.currentUser.userName)
        .driverLocationDescription(statusEvent.driverLocationDescription)
        .location(buildLocation(statusEvent))
        .closestCity(statusEvent.closestCity)
        .distanceSinceLastValidLatLong(gpsController.milesSinceLastGpsLock)
        .distanceSinceLastValidLatLongKilometers(gpsController.kilometersSinceLastGpsLock)
        .build()
  }

  /**
   * Uses the same stamping as zone events, but without location, city or distance fields.
   */
  private fun buildCycleEvent(cycleStatus: CycleStatus, note: String) = CycleEvent.Builder()
      .driverId(userController.currentUser.driverId.toLong())
      .status(cycleStatus)
      .date(Clock.nowUtc())
      .eventRecordOrigin(RecordOrigin.DRIVER_EDIT_OR_ENTRY)
      .eventRecordStatus(RecordStatus.ACTIVE.recordStatus)
      .createdDateTime(Clock.nowUtc())
      .hardwareId(databaseController.currentHardwareId)
      .note(note)
      .vehicleId(if (truckConnectionController.isConnected()) runInfoController.currentDriverVehicleId else null)
      .originatorUserName(userController.currentUser.userName)
      .build()

  /**
   * A missing location becomes a LatLong with null coordinates that is already marked manually
   * entered, so this never actually returns null.
   */
  private fun buildLocation(editableZoneEvent: EditableStatusEvent): LatLong? {
    var location: LatLong? = if (editableZoneEvent.location != null) editableZoneEvent.location else LatLong(null, null, LocationInputType.GPS_MANUALLY_ENTERED)

    // When a location description is given, the location is marked as manually entered.
    if (editableZoneEvent.driverLocationDescription != null) {
      // A location already carrying the manual type is left alone. Otherwise the LatLong held by
      // the editable event is itself changed, not a copy.
      if (location?.errorType ?: null !== LocationInputType.GPS_MANUALLY_ENTERED && location != null) {
        location.errorType = LocationInputType.GPS_MANUALLY_ENTERED
      }
    }

    return location
  }

  /**
   * The rule set follows the zone passed in rather than the stored current zone.
   */
  fun getStartingTimes(operatingZoneStatus: OperatingZoneStatus): StartingTimes {
    val ruleSet = ruleSetController.getCurrentUserRuleSetByOperatingZone(operatingZoneStatus)
    return timerController.getStartingTimesByDay(selectedDayController.baseEldLog, ruleSet, operatingZoneStatus)
  }

  /**
   * This returns true when the user has no current Canada rule set. Otherwise it returns
   * isCycleReset of the selected day's starting times under the current zone.
   */
  fun isConsecutiveOffDutyTimeComplete(): Boolean {
    val ruleSet = zoneCycleController.getCurrentCanadaRuleSet(userController.currentUser)
    if (ruleSet != null)
      return timerController.getStartingTimesByDay(selectedDayController.baseEldLog, ruleSet, zoneCycleController.getCurrentOperatingZoneStatus(userController.currentUser)).isCycleReset
    return true
  }

  /**
   * Returns the other cycle: CYCLE_2 gives CYCLE_1, and any other status, including CYCLE_1, gives
   * CYCLE_2.
   */
  fun getAvailableCanadaCycle(): CycleStatus {
    val status = zoneCycleController.getCurrentCanadaCycleStatus(userController.currentUser)
    return if (status == CycleStatus.CYCLE_2) CycleStatus.CYCLE_1 else CycleStatus.CYCLE_2
  }

  /**
   * Pairs the opposite cycle with the given zone. The returned rule set may be null.
   */
  fun getRuleSetFromAvailableCycleAndOperatingZone(operatingZone: OperatingZoneStatus): EldRuleSet? =
      zoneCycleController.getCanadaRuleSetFromCycleAndOperatingZone(getAvailableCanadaCycle(), operatingZone)

  val currentCycleStatus: CycleStatus
    get() = zoneCycleController.getCurrentCanadaCycleStatus(userController.currentUser)

  fun getPermittedCycles(): List<CycleStatus> {
    return userController.currentUser.permittedCycles
  }
}
