/*
 * Records duty-status and power events for logged-in drivers and publishes the current driver's
 * status through two behavior relays. Constructor subscriptions react to ignition readings by
 * writing power-up or shut-down events, to connection loss by forgetting the last ignition state,
 * and to login, logout, user changes and sync completion by re-reading status and managing
 * per-driver midnight timers. Duty-status writes go through createEvent or createIntermediateEvent
 * into createDutyStatusEvent. That method gathers location, odometer, engine hours, indicator
 * flags and vehicle id, saves the event, and updates lastEldDutyEvent and the relays when the
 * event belongs to the current user. Each driver's midnight timer is kept in
 * userMidnightObservableMap; when it fires, it writes day-boundary events and schedules the next
 * one. The selector helpers build the list of driving statuses and mark each one selected, enabled
 * or disabled based on the co-driver's status.
 */
package com.branetor.eldmain.core.events

import android.text.TextUtils
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import com.branetor.eldmain.core.Clock
import com.branetor.eldmain.core.StaticUtilMethods
import com.branetor.eldmain.core.TruckConnectionStatus
import com.branetor.eldmain.core.dutystatus.LocationInputType
import com.branetor.eldmain.core.dutystatus.dutyStatusSelection.StatusItemState
import com.branetor.eldmain.core.dutystatus.dutyStatusSelection.StatusSelectorItem
import com.branetor.eldmain.core.dutystatus.eventStatus.PowerStatus
import com.branetor.eldmain.core.dutystatus.eventStatus.RecordStatus
import com.branetor.eldmain.core.dutystatus.user.UserController
import com.branetor.eldmain.core.engine.IgnitionKeyState
import com.branetor.eldmain.core.events.gps.CityMapController
import com.branetor.eldmain.core.events.gps.GpsController
import com.branetor.eldmain.core.events.models.ClosestCity
import com.branetor.eldmain.core.events.models.DutyStatusEvent
import com.branetor.eldmain.core.events.models.EditableDutyStatusEvent
import com.branetor.eldmain.core.events.models.EldBaseEvent
import com.branetor.eldmain.core.events.models.LatLong
import com.branetor.eldmain.core.events.models.PowerEvent
import com.branetor.eldmain.core.events.models.RecordOrigin
import com.branetor.eldmain.core.events.models.User
import com.branetor.eldmain.core.events.models.VehicleEntry
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController
import com.branetor.eldmain.core.malfunctions.PowerComplianceController
import com.branetor.eldmain.core.runInfo.RunInfoController
import com.branetor.eldmain.core.sync.SyncImpl
import com.branetor.eldmain.core.truck.TruckConnectionController
import com.branetor.eldmain.core.truck.TruckDataController
import com.branetor.eldmain.data.models.EldLogRecord
import com.branetor.mobile.commoncomponents.client.model.BaseEldLog
import com.branetor.mobile.timercalculations.DutyStatus
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import org.joda.time.DateTime
import java.math.BigDecimal
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Events are read and saved through databaseController. Only the relays, the last created event,
 * the last ignition state and the midnight timers are held in memory here.
 */
class StatusController(
    private val gpsController: GpsController,
    private val databaseController: DatabaseController,
    private val userController: UserController,
    private val truckConnectionController: TruckConnectionController,
    private val truckDataController: TruckDataController,
    private val clock: Clock,
    private val cityMapController: CityMapController,
    private val runInfoController: RunInfoController,
    private val powerComplianceController: PowerComplianceController,
    private val syncPresenter: SyncImpl,
    private val selectedDayController: SelectedDayController
) {
    companion object {
        /**
         * Delays in milliseconds; the second is twice the first.
         */
        const val INITIAL_DELAY_MILLIS = 200
        const val DOUBLE_DELAY_MILLIS = 400
    }

    /**
     * Last ignition state, normalized to KEY_ON_ENGINE_RUNNING or KEY_OFF. Null means there has
     * been no reading since construction or since the truck left the connected/connecting states,
     * so the next reading only seeds this value and writes no power event.
     */
    private var previousIgnitionSate: IgnitionKeyState? = null
    /**
     * Raw duty status of the current user. It starts at NONE, and a BehaviorRelay replays its
     * latest value to each new subscriber.
     */
    private val currentStatusRelay: BehaviorRelay<DutyStatus> = BehaviorRelay.createDefault(DutyStatus.NONE)
    /**
     * Same status as the raw relay, except that CLEARED_YM_PC is shown as OFF_DUTY or
     * ON_DUTY_NOT_DRIVING by getVisibleStatus.
     */
    private val currentVisibleStatusRelay: BehaviorRelay<DutyStatus> = BehaviorRelay.createDefault(DutyStatus.NONE)
    /**
     * Set by createDutyStatusEvent after every save and by initializeStatusRelay; outside code can
     * read it but not write it.
     */
    var lastEldDutyEvent: DutyStatusEvent? = null
        private set

    /**
     * Maps a driver id to that driver's pending end-of-day timer. refreshMidnightRelay replaces
     * the whole map rather than clearing it.
     */
    private var userMidnightObservableMap: HashMap<Long, Disposable?>? = LinkedHashMap()
    /**
     * Emits a driver id when that driver's day ends, before the day-boundary events are written.
     */
    val newDayRelay: PublishRelay<Long> = PublishRelay.create()

    init {
        // Every ignition reading is compared against previousIgnitionSate to decide whether a
        // power event is due.
        truckConnectionController.ignitionStateRelay.subscribe { ignitionKeyState: IgnitionKeyState? ->
            this.recordPowerEventIfNeeded(
                ignitionKeyState
            )
        }
        // Any status other than CONNECTED or CONNECTING clears the remembered ignition state. For
        // example, if the truck disconnects while running and reconnects running, the first
        // reading after reconnecting only re-seeds the state and does not produce a second
        // power-up event.
        truckConnectionController.connectionRelay
            .filter { connectionStatus: TruckConnectionStatus? ->
                connectionStatus != TruckConnectionStatus.CONNECTED && connectionStatus != TruckConnectionStatus.CONNECTING
            }
            .subscribe { connectionStatus: TruckConnectionStatus? -> this.previousIgnitionSate = null }
        // Login arms the driver's midnight timer first, then re-reads the current user's status
        // from the database.
        userController.logInRelay
            .subscribe { loggedInUser: User? ->
                this.startMidnightObservable(loggedInUser)
                this.refreshCurrentStatus()
            }
        // Logout cancels only the logged-out driver's timer; other drivers' timers keep running.
        userController.logOutRelay
            .subscribe { loggedOutUser: User ->
                this.stopMidnightObservable(loggedOutUser)
                this.refreshCurrentStatus()
            }
        // Any change to the user set re-reads the status, so the relays follow a switch of the
        // current user.
        userController.userRelay
            .subscribe { userEntry: Map.Entry<User, Boolean>? -> this.refreshCurrentStatus() }
        // Synced data can change the latest event or a driver's day, so status is re-read and
        // every logged-in driver's timer is rebuilt.
        syncPresenter.syncEnd
            .subscribe { syncEndTime: Long? ->
                this.refreshCurrentStatus()
                this.refreshMidnightRelay()
            }
    }

    /**
     * Makes sure a new-day event exists at the UTC midnight of the user's current start of day,
     * then schedules a timer that fires just after the day ends. A null user or a null map does
     * nothing. Calling it again for the same driver replaces the earlier timer, so each driver id
     * holds at most one pending timer.
     */
    fun startMidnightObservable(user: User?) {
        if (user != null && userMidnightObservableMap != null) {
            // The old timer is disposed before it is removed, so a replaced timer cannot fire a
            // second time for the same day.
            if (userMidnightObservableMap!![user.driverId] != null) {
                userMidnightObservableMap!![user.driverId]?.dispose()
            }
            userMidnightObservableMap!!.remove(user.driverId)
            databaseController.saveNewDayEventIfNotPresent(
                user,
                Clock.getMidnightUtc(user.currentStartOfDay)
            )
            // fires once the user's day ends, then re-arms itself for the next day
            val disposable: Disposable = Observable.timer(
                getTimeToEndOfDay(user),
                TimeUnit.MILLISECONDS,
                clock.scheduler
            )
                .subscribe {
                    // Order matters here: subscribers are told first, then the boundary events are
                    // written, then the spent entry is dropped and the recursive call schedules
                    // the next timer. That call recomputes the delay from user.currentStartOfDay
                    // and nowWithUserTimeZone.
                    newDayRelay.accept(user.driverId)
                    createDayEventForNewDay(user)
                    userMidnightObservableMap!!.remove(user.driverId)
                    startMidnightObservable(user)
                }
            userMidnightObservableMap!![user.driverId] = disposable
        }
    }

    /**
     * Cancels and forgets the driver's timer; it does nothing when the driver has no timer.
     */
    fun stopMidnightObservable(user: User) {
        if (userMidnightObservableMap!![user.driverId] != null) {
            userMidnightObservableMap!![user.driverId]?.dispose()
        }
        userMidnightObservableMap!!.remove(user.driverId)
    }

    /**
     * If the driver is connected, in a status accepted by isDrivePcYmStatus, and not a Canada user
     * in PC, this writes two device-recorded events that share the same fields. One is dated one
     * second before currentStartOfDay with the old vehicle, and the other is dated at
     * currentStartOfDay with the vehicle of the cloned run info. Otherwise it only makes sure a
     * new-day event exists. A sync is requested in both cases.
     */
    private fun createDayEventForNewDay(loggedInUser: User?) {
        if (loggedInUser != null) {
            val currentDutyStatus: DutyStatusEvent? = databaseController.getCurrentDutyStatus(loggedInUser)
            if (currentDutyStatus != null
                && truckConnectionController.isConnected()
                && DutyStatus.isDrivePcYmStatus(currentDutyStatus.status as DutyStatus)
                && !userController.isCanadaUserInPc(loggedInUser)
            ) {
                // The same hardware id is stored on both records and is used to find the baseline
                // power event.
                val hardwareId: String? = databaseController.getCurrentHardwareId()
                val record: EldLogRecord = truckDataController.fetchLogRecordWithFullValidation()
                val builder: EditableDutyStatusEvent.EditBuilder = EditableDutyStatusEvent.EditBuilder()
                // Odometer and engine-hour fields are filled only when the status is not
                // PERSONAL_CONVEYANCE, so PC boundary records carry none of these values.
                if (DutyStatus.PERSONAL_CONVEYANCE != currentDutyStatus.status) {
                    // This is the last power event before now for this hardware. Its totals are
                    // the baseline for accumulated values when the log record lacks its own.
                    val powerEvent: PowerEvent? =
                        databaseController.getLastPowerEvent(Clock.nowUtc(), hardwareId)
                    builder.accumulatedVehicleMiles(
                        getAccumulatedMileage(
                            powerEvent,
                            record
                        )
                    )
                        .accumulatedVehicleKilometers(
                            getAccumulatedKilometers(
                                powerEvent,
                                record
                            )
                        )
                        .elapsedEngineHours(getElapsedEngineHours(powerEvent, record))
                        .totalEngineHours(record.getValidEngineHours())
                        .totalVehicleMiles(record.getValidOdometerMiles())
                        .totalVehicleKilometers(record.getValidOdometerKilometers())
                }
                // Distance travelled since the last GPS lock, in miles and in kilometers.
                val distanceSinceLastValidLatLong: Int? = gpsController.getMilesSinceLastGpsLock()
                val distanceKilometersLatLong: BigDecimal? =
                    gpsController.getKilometersSinceLastGpsLock()
                // Set to "1" when any malfunction is active for the truck or phone hardware,
                // otherwise "0".
                val malfunctionIndicatorStatus: String =
                    if (databaseController.isAnyMalfunctionActive(
                            databaseController.getCurrentHardwareId(),
                            databaseController.getCurrentPhoneHardwareId()
                        )
                    ) {
                        "1"
                    } else {
                        "0"
                    }
                // Set to "1" when any data diagnostic is active for the truck or phone hardware,
                // otherwise "0".
                val dataDiagnosticEventStatus: String =
                    if (databaseController.isAnyDiagnosticActive(
                            databaseController.getCurrentHardwareId(),
                            databaseController.getCurrentPhoneHardwareId()
                        )
                    ) {
                        "1"
                    } else {
                        "0"
                    }
                // Coarse location is requested only when the current status is
                // PERSONAL_CONVEYANCE.
                val currentGpsSaved: LatLong? =
                    gpsController.getCurrentGpsSaved(
                        DutyStatus.PERSONAL_CONVEYANCE == currentDutyStatus.status
                    )
                // Passing true turns the status into INTERMEDIATE_COARSE_PRECISION for PC and
                // INTERMEDIATE_FINE_PRECISION otherwise, so both boundary records are saved as
                // intermediate events.
                val savedStatus: DutyStatus = getSaveDutyStatus(currentDutyStatus.status as DutyStatus, true)
                builder.driverId(loggedInUser.getDriverId())
                    .hardwareId(hardwareId)
                    .status(savedStatus)
                    .eventRecordOrigin(RecordOrigin.RECORDED_BY_DEVICE)
                    .eventRecordStatus(RecordStatus.ACTIVE.recordStatus)
                    .originatorUserName(loggedInUser.getUserName())
                    .coDriverId(userController.getOtherDriverId(loggedInUser.getDriverId()))
                    .location(currentGpsSaved)
                    .driverLocationDescription(null)
                    .distanceSinceLastValidLatLong(distanceSinceLastValidLatLong)
                    .distanceSinceLastValidLatLongKilometers(distanceKilometersLatLong)
                    .malfunctionIndicatorStatus(malfunctionIndicatorStatus)
                    .dataDiagnosticIndicatorStatus(dataDiagnosticEventStatus)
                    .closestCity(
                        cityMapController.findClosestCity(
                            currentGpsSaved,
                            userController.isCanadaOperatingZoneSet(loggedInUser)
                        )
                    )
                // This vehicle is read before the run info is replaced, so the first record
                // belongs to the ending day's vehicle.
                val currentDriverVehicle: VehicleEntry? =
                    runInfoController!!.activeDriverVehicle
                val vehicleIdToSave: String? =
                    currentDriverVehicle?.vehicleInfoId
                builder.vehicleId(vehicleIdToSave)

                // We need to add a log record just before the date changes
                builder.date(loggedInUser.currentStartOfDay.minusSeconds(1))
                // The builder is reused, so the second build differs from this one only in vehicle
                // id and date.
                databaseController.directSaveDutyStatusEvent(builder.build())

                // set a new run info for the new day
                val oldRunInfo: VehicleEntry? =
                    runInfoController.activeDriverVehicle
                // This is a clone of the active run info dated now in the user's time zone, or
                // null when there is no active vehicle.
                val runInfoForNewDay: VehicleEntry? =
                    createNewVehicleEntryForNewDay(loggedInUser, oldRunInfo)
                runInfoController.updateRunInfoFromDutyStatusScreen(runInfoForNewDay)

                // The vehicle is read again after the update so the new-day record uses whatever
                // vehicle the updated run info points to.
                val driverVehicleForNewDay: VehicleEntry? =
                    runInfoController.activeDriverVehicle
                val vehicleIdForNewDay: String? =
                    driverVehicleForNewDay?.vehicleInfoId
                builder.vehicleId(vehicleIdForNewDay)

                // and add a new log record on the new day
                builder.date(loggedInUser.currentStartOfDay)
                databaseController.directSaveDutyStatusEvent(builder.build())
            } else {
                // This ensures the new-day marker exists when no boundary records are written.
                databaseController.saveNewDayEventIfNotPresent(
                    loggedInUser,
                    Clock.getMidnightUtc(loggedInUser.currentStartOfDay)
                )
            }
            // Runs for every non-null user, whichever branch was taken.
            syncPresenter.sync(null)
        }
    }

    /**
     * Returns null when there is no entry; otherwise it returns the deep clone re-dated to now in
     * the user's time zone.
     */
    private fun createNewVehicleEntryForNewDay(currentUser: User, runInfoHistoryForDate: VehicleEntry?): VehicleEntry? {
        var newRunInfoForDay: VehicleEntry? = runInfoHistoryForDate?.deepClone()
        newRunInfoForDay?.setDateTime(currentUser.getNowWithUserTimeZone())

        return newRunInfoForDay
    }

    /**
     * The delay lands 1 ms after the next start of day. With a start of day at 00:00 and the
     * user's now at 23:00 that same day, it is 24 h + 1 ms − 23 h = 3,600,001 ms.
     */
    private fun getTimeToEndOfDay(loggedInUser: User): Long {
        return (loggedInUser.currentStartOfDay.plusDays(1).plusMillis(1).millis
                - loggedInUser.nowWithUserTimeZone.millis)
    }

    /**
     * Only KEY_ON_ENGINE_RUNNING counts as power on; any other state, including null, counts as
     * off. An off-to-on change writes a power-up event and an on-to-off change writes a shut-down
     * event, using coarse precision for a USA user in PC and fine precision otherwise. Nothing is
     * written for a Canada user in PC or when there is no previous state. For example, previous
     * KEY_OFF and new KEY_ON_ENGINE_RUNNING for a driver not in PC gives POWER_UP_FINE_PRECISION.
     */
    private fun recordPowerEventIfNeeded(ignitionKeyState: IgnitionKeyState?) {
        val isPowerOn: Boolean = ignitionKeyState == IgnitionKeyState.KEY_ON_ENGINE_RUNNING
        if (previousIgnitionSate != null) {
            val activeDriverUser: User? = userController.getActiveDriver()
            val isNotCanadaInPc: Boolean =
                !userController.isCanadaUserInPc(activeDriverUser)
            if (isNotCanadaInPc) {
                if (isPowerOn && previousIgnitionSate != IgnitionKeyState.KEY_ON_ENGINE_RUNNING) {
                    if (userController.isUsaUserInPc(activeDriverUser)) {
                        createPowerStatusEvent(PowerStatus.POWER_UP_COARSE_PRECISION)
                    } else {
                        createPowerStatusEvent(PowerStatus.POWER_UP_FINE_PRECISION)
                    }
                }
                if (!isPowerOn && previousIgnitionSate == IgnitionKeyState.KEY_ON_ENGINE_RUNNING) {
                    if (userController.isUsaUserInPc(activeDriverUser)) {
                        createPowerStatusEvent(PowerStatus.SHUT_DOWN_COARSE_PRECISION)
                    } else {
                        createPowerStatusEvent(PowerStatus.SHUT_DOWN_FINE_PRECISION)
                    }
                }
            }
        }
        // The state is updated even when no event was written, so the next comparison always sees
        // the latest reading.
        previousIgnitionSate = if (isPowerOn)
            IgnitionKeyState.KEY_ON_ENGINE_RUNNING
        else
            IgnitionKeyState.KEY_OFF
    }

    /**
     * Writes CLEARED_YM_PC now and DRIVING 500 ms later for the active driver, both as automatic
     * events. The offset keeps the two timestamps distinct and in order.
     */
    fun schedulePCDrivenStatusCheck() {
        createEvent(
            DutyStatus.CLEARED_YM_PC,
            Clock.nowUtc(), null, null, userController.activeDriver, true
        )
        createEvent(
            DutyStatus.DRIVING,
            Clock.nowUtc()
                .withDurationAdded(500L, 1), null, null,
            userController.activeDriver, true
        )
    }

    /**
     * Does the same as the PC check, but only when the given user is currently in YARD_MOVES.
     */
    fun scheduleYardMovesDrivenStatusCheck(user: User) {
        if (getCurrentStatus(user) == DutyStatus.YARD_MOVES) {
            createEvent(
                DutyStatus.CLEARED_YM_PC,
                Clock.nowUtc(), null, null, user, true
            )
            createEvent(
                DutyStatus.DRIVING,
                Clock.nowUtc()
                    .withDurationAdded(500L, 1), null, null, user, true
            )
        }
    }

    /**
     * The JvmOverloads annotation lets Java callers use the default arguments. Automatic calls are
     * skipped when the status equals the last saved status, unless a DRIVING status follows a
     * driver-entered event; manual calls are always written. After a write, the selected day's log
     * is marked not certified.
     */
    @JvmOverloads
    fun createEvent(
        status: DutyStatus,
        date: DateTime = Clock.nowUtc(),
        note: String? = null,
        promptedLocationDescription: String? = null,
        user: User? = userController.currentUser,
        isAutomatic: Boolean = false
    ) {
        val lastEvent: DutyStatusEvent? = databaseController.getCurrentDutyStatus(user)
        // For example, if the last event is a driver-entered DRIVING and an automatic DRIVING
        // arrives, the new event is still written as a device-recorded record.
        val isDrivingStatusClearedAutomatically: Boolean =
            (DutyStatus.DRIVING == status && isAutomatic && lastEvent != null
                    && RecordOrigin.DRIVER_EDIT_OR_ENTRY == lastEvent.eventRecordOrigin)
        if (!isAutomatic || status != lastEvent?.status || isDrivingStatusClearedAutomatically) {
            // Coarse precision is used when the user is a USA user in PC, or when PC is being
            // created for a user with no Canada operating zone set.
            val useCoarsePrecision: Boolean =
                (userController.isUsaUserInPc(user)
                        || (status == DutyStatus.PERSONAL_CONVEYANCE && !userController.isCanadaOperatingZoneSet(
                    user
                )))
            val statusLocation: LatLong = gpsController.getCurrentGpsSaved(useCoarsePrecision)
            createDutyStatusEvent(
                statusLocation,
                date,
                status,
                false,
                promptedLocationDescription,
                note,
                user,
                isAutomatic
            )

            (selectedDayController.getBaseEldLog() as BaseEldLog).isCertified = false
        }
    }

    /**
     * Exposes the relay read-only; new subscribers get the latest status immediately.
     */
    val currentStatusObservable: Observable<DutyStatus>
        get() = currentStatusRelay

    /**
     * The relay is created with NONE as its default, so this returns a value from the start.
     */
    val lastStatus: DutyStatus?
        get() = currentStatusRelay.getValue()

    val currentVisibleStatusObservable: Observable<DutyStatus>
        get() = currentVisibleStatusRelay

    /**
     * A null user reads the cached relay value, while a real user reads the database. A missing
     * event or status gives NONE.
     */
    fun getCurrentStatus(user: User?): DutyStatus {
        var dutyStatus: DutyStatus? = null
        if (user == null) {
            dutyStatus = currentStatusRelay.value
        } else {
            val currentDutyStatusByUser: DutyStatusEvent? =
                databaseController.getCurrentDutyStatus(user)
            if (currentDutyStatusByUser != null) {
                dutyStatus = currentDutyStatusByUser.status as DutyStatus?
            }
        }
        return if (dutyStatus == null) DutyStatus.NONE else dutyStatus
    }

    /**
     * Builds a power event with a random UUID for the active driver, using a log record with
     * partial validation. Location is coarse for a USA user in PC.
     */
    fun createPowerStatusEvent(status: PowerStatus?) {
        val user: User? =
            userController.activeDriver
        val driverId: Long?
        driverId = user?.getDriverId()
        val hardwareId: String? = databaseController.getCurrentHardwareId()
        val currentVehicleId: String? =
            runInfoController.vehicleIdForPowerUnit
        val record: EldLogRecord =
            truckDataController.fetchLogRecordWithPartialValidation()
        val distanceSinceLastValidLatLong: Int = gpsController.getMilesSinceLastGpsLock()
        val kilometersSinceLastValidLatLong: BigDecimal? =
            gpsController.getKilometersSinceLastGpsLock()
        val statusLocation: LatLong =
            gpsController.getCurrentGpsSaved(userController.isUsaUserInPc(user))
        val closestCity: ClosestCity? = cityMapController.findClosestCity(
            statusLocation,
            userController.isCanadaOperatingZoneSet(user)
        )
        val powerEventBuilder: PowerEvent.Builder =
            PowerEvent.Builder()
                .eventId(UUID.randomUUID().toString())
                .driverId(driverId)
                .hardwareId(hardwareId)
                .vehicleId(currentVehicleId)
                .totalVehicleMiles(record.getValidOdometerMiles())
                .totalVehicleKilometers(record.getValidOdometerKilometers())
                .totalEngineHours(record.getValidEngineHours())
                .distanceSinceLastLatLong(distanceSinceLastValidLatLong)
                .distanceSinceLastLatLongKilometers(kilometersSinceLastValidLatLong)
                .status(status)
                .dateTime(Clock.nowUtc())
        // When the saved location carries an error type with a non-empty input type, that input
        // type string is stored as both the latitude and the longitude instead of the numbers.
        if (statusLocation.errorType != null && !TextUtils.isEmpty(statusLocation.errorType!!.locationInputType)) {
            powerEventBuilder.latitude(statusLocation.errorType!!.locationInputType)
            powerEventBuilder.longitude(statusLocation.errorType!!.locationInputType)
        } else {
            powerEventBuilder.latitude(statusLocation.latitude.toString())
            powerEventBuilder.longitude(statusLocation.longitude.toString())
        }
        // The closest-city fields are left unset when no city is found.
        if (closestCity != null) {
            powerEventBuilder.closestCityName(closestCity.cityName)
                .closestCityDistance(closestCity.cityDistance)
                .closestCityBearing(closestCity.cityBearing)
        }
        val powerEvent: PowerEvent = powerEventBuilder.build()
        databaseController.savePowerStatusEvent(powerEvent)
        // Only power-up statuses also save a power data diagnostic from the same record.
        if (status != null && PowerStatus.POWER_UP_STATUSES.contains(status)) {
            powerComplianceController.savePowerDataDiagnostic(record, false)
        }
    }

    /**
     * This is the single writer for both regular and intermediate duty-status events. Automatic
     * events take the vehicle from the active driver's run info, and manual events take it from
     * currentDriverVehicleId.
     */
    private fun createDutyStatusEvent(
        location: LatLong,
        dateTime: DateTime,
        statusBeingCreated: DutyStatus,
        isIntermediateEvent: Boolean,
        promptedLocationDescription: String?,
        note: String?,
        currentUser: User?,
        isAutomaticEvent: Boolean
    ) {
        val closestCity: ClosestCity? = cityMapController.findClosestCity(
            location,
            userController.isCanadaOperatingZoneSet(currentUser)
        )
        val currentDriverVehicle: VehicleEntry?
        val vehicleIdToSave: String?
        if (isAutomaticEvent) {
            currentDriverVehicle = runInfoController!!.activeDriverVehicle
            vehicleIdToSave = if (currentDriverVehicle != null) currentDriverVehicle.vehicleInfoId else null
        } else {
            vehicleIdToSave = runInfoController!!.currentDriverVehicleId
        }
        val hardwareId: String? = databaseController.getCurrentHardwareId()
        val lastPowerEvent: PowerEvent? =
            databaseController.getLastPowerEvent(Clock.nowUtc(), hardwareId)
        var record: EldLogRecord? = null
        var elapsedEngineHours: BigDecimal? = null
        var totalEngineHours: BigDecimal? = null
        var validOdometerMiles: Int? = null
        var validOdometerKilometers: BigDecimal? = null
        var accumulatedMileage: Int? = null
        var accumulatedKmMileage: BigDecimal? = null
        // When the truck is disconnected, the distances default to 0 and all odometer and engine
        // fields stay null.
        var distanceSinceLastValidLatLong: Int? = 0
        var distanceKilometersLatLong: BigDecimal? = BigDecimal.valueOf(0L)
        val isCanadianUserInPC: Boolean = userController.isPersonalConveyance(currentUser)
        // Log record values and GPS distances are read only while the truck is connected.
        if (truckConnectionController.isConnected()) {
            record = truckDataController.fetchLogRecordWithFullValidation()
            // For PC, or for a user isPersonalConveyance reports as in PC, accumulated values are
            // left out. Totals and elapsed hours are kept only for a Canada operating zone, so a
            // US driver starting PC gets null odometer and hours.
            if (DutyStatus.PERSONAL_CONVEYANCE == statusBeingCreated || isCanadianUserInPC) {
                if (userController.isCanadaOperatingZoneSet(currentUser)) {
                    elapsedEngineHours = getElapsedEngineHours(lastPowerEvent, record)
                    totalEngineHours = record.getValidEngineHours()
                    validOdometerMiles = record.getValidOdometerMiles()
                    validOdometerKilometers = record.getValidOdometerKilometers()
                }
            } else {
                accumulatedMileage = getAccumulatedMileage(lastPowerEvent, record)
                accumulatedKmMileage = getAccumulatedKilometers(lastPowerEvent, record)
                elapsedEngineHours = getElapsedEngineHours(lastPowerEvent, record)
                totalEngineHours = record.getValidEngineHours()
                validOdometerMiles = record.getValidOdometerMiles()
                validOdometerKilometers = record.getValidOdometerKilometers()
            }
            distanceSinceLastValidLatLong = gpsController.getMilesSinceLastGpsLock()
            distanceKilometersLatLong = gpsController.getKilometersSinceLastGpsLock()
        }
        val malfunctionIndicatorStatus: String =
            if (databaseController.isAnyMalfunctionActive(
                    databaseController.getCurrentHardwareId(),
                    databaseController.getCurrentPhoneHardwareId()
                )
            ) {
                "1"
            } else {
                "0"
            }
        val dataDiagnosticEventStatus: String =
            if (databaseController.isAnyDiagnosticActive(
                    databaseController.getCurrentHardwareId(),
                    databaseController.getCurrentPhoneHardwareId()
                )
            ) {
                "1"
            } else {
                "0"
            }
        // The co-driver id is attached only when a co-driver is present.
        val coDriver: User? = userController.coDriver
        val currentlyActiveDriverId: Long? = currentUser?.getDriverId()
        // This flag is also true when the user is already in PC, even if the new status is not PC.
        val isPersonalConveyance: Boolean =
            DutyStatus.PERSONAL_CONVEYANCE == statusBeingCreated || isCanadianUserInPC
        // A typed location replaces GPS only for a manual event that has a non-empty description
        // while the saved GPS is zero or null and marked GPS_NOT_VALID. In that case the stored
        // location is null lat/long tagged GPS_MANUALLY_ENTERED.
        val needsManualGpsEntry: Boolean = !isAutomaticEvent
                && (promptedLocationDescription != null && promptedLocationDescription.length > 0)
                && (StaticUtilMethods.isGpsEqualToZeroOrNull(location)
                && (location.errorType == LocationInputType.GPS_NOT_VALID))
        // The origin is RECORDED_BY_DEVICE for automatic events and DRIVER_EDIT_OR_ENTRY for
        // manual ones.
        val eventBuilder: EditableDutyStatusEvent.EditBuilder =
            EditableDutyStatusEvent.EditBuilder()
                .status(getSaveDutyStatus(statusBeingCreated, isIntermediateEvent))
                .driverId(currentlyActiveDriverId)
                .hardwareId(hardwareId)
                .date(dateTime)
                .elapsedEngineHours(elapsedEngineHours)
                .malfunctionIndicatorStatus(malfunctionIndicatorStatus)
                .dataDiagnosticIndicatorStatus(dataDiagnosticEventStatus)
                .eventRecordOrigin(
                    if (isAutomaticEvent)
                        RecordOrigin.RECORDED_BY_DEVICE
                    else
                        RecordOrigin.DRIVER_EDIT_OR_ENTRY
                )
                .distanceSinceLastValidLatLong(distanceSinceLastValidLatLong)
                .distanceSinceLastValidLatLongKilometers(distanceKilometersLatLong)
                .accumulatedVehicleMiles(accumulatedMileage)
                .accumulatedVehicleKilometers(accumulatedKmMileage)
                .totalVehicleMiles(validOdometerMiles)
                .totalVehicleKilometers(validOdometerKilometers)
                .totalEngineHours(totalEngineHours)
                .location(
                    if (needsManualGpsEntry)
                        LatLong(
                            null,
                            null,
                            LocationInputType.GPS_MANUALLY_ENTERED
                        )
                    else
                        location
                )
                .note(note)
                .closestCity(closestCity)
                .isPersonalConveyance(isPersonalConveyance)
                .isPcEnd(isCanadianUserInPC)
        // Optional fields are set only when a value exists, so the builder's defaults stay in
        // place otherwise.
        if (currentUser != null && currentUser.getUserName() != null) {
            eventBuilder.originatorUserName(currentUser.getUserName())
        }
        if (vehicleIdToSave != null) {
            eventBuilder.vehicleId(vehicleIdToSave)
        }
        if (coDriver != null) {
            eventBuilder.coDriverId(userController.getOtherDriverId(currentlyActiveDriverId))
        }
        if (needsManualGpsEntry) {
            eventBuilder.driverLocationDescription(promptedLocationDescription)
        }
        val dutyStatusEvent: EditableDutyStatusEvent = eventBuilder.build()
        // The event is saved first; only then are the in-memory event and the relays updated.
        databaseController.saveDutyStatusEvent(dutyStatusEvent)
        lastEldDutyEvent = dutyStatusEvent
        // The relays change only for a non-intermediate event of the current user whose status
        // differs from the cached one. Intermediate events and co-driver events leave the
        // displayed status unchanged.
        if (!isIntermediateEvent && isCurrentUser(currentUser)
            && currentStatusRelay.value != lastEldDutyEvent!!.status
        ) {
            currentStatusRelay.accept(lastEldDutyEvent!!.status as DutyStatus)
            currentVisibleStatusRelay.accept(getVisibleStatus(lastEldDutyEvent))
        }
    }

    /**
     * For example, a CLEARED_YM_PC event with isPcEnd shows OFF_DUTY, without it shows
     * ON_DUTY_NOT_DRIVING, and a null event shows NONE. Other statuses pass through unchanged.
     */
    fun getVisibleStatus(event: DutyStatusEvent?): DutyStatus {
        return if (event == null) {
            DutyStatus.NONE
        } else if (event.status == DutyStatus.CLEARED_YM_PC) {
            if (event.isPcEnd) {
                DutyStatus.OFF_DUTY
            } else DutyStatus.ON_DUTY_NOT_DRIVING
        } else event.status as DutyStatus
    }

    /**
     * Reads the database rather than the relay; gives NONE when there is no current user.
     */
    val currentVisibleStatus: DutyStatus
        get() {
            val driver: User? = userController.currentUser
            return if (driver != null) {
                getCurrentVisibleStatus(driver)
            } else DutyStatus.NONE
        }

    /**
     * Same as the current visible status but for the co-driver; gives NONE when there is no
     * co-driver.
     */
    val coDriverCurrentVisibleStatus: DutyStatus
        get() {
            val driver: User? = userController.coDriver
            return if (driver != null) {
                getCurrentVisibleStatus(driver)
            } else DutyStatus.NONE
        }

    private fun getCurrentVisibleStatus(driver: User?): DutyStatus {
        val dutyStatusEvent: DutyStatusEvent? = databaseController.getCurrentDutyStatus(driver)
        return if (dutyStatusEvent != null) {
            getVisibleStatus(dutyStatusEvent)
        } else DutyStatus.NONE
    }

    /**
     * True only when both driver ids are present and equal; a null driver or a null id gives
     * false.
     */
    private fun isCurrentUser(driver: User?): Boolean {
        val currentUser: User? = userController.currentUser
        return driver != null && driver.getDriverId() != null
                && (currentUser!!.getDriverId() == driver.getDriverId())
    }

    /**
     * For example, PC with the flag set gives INTERMEDIATE_COARSE_PRECISION, DRIVING with the flag
     * set gives INTERMEDIATE_FINE_PRECISION, and without the flag the status is returned
     * unchanged.
     */
    private fun getSaveDutyStatus(
        dutyStatusBeingCreated: DutyStatus,
        hasIntermediateEvent: Boolean
    ): DutyStatus {
        var dutyStatusToBeSaved: DutyStatus = dutyStatusBeingCreated
        if (hasIntermediateEvent) {
            dutyStatusToBeSaved = if (DutyStatus.PERSONAL_CONVEYANCE == dutyStatusBeingCreated) {
                DutyStatus.INTERMEDIATE_COARSE_PRECISION
            } else {
                DutyStatus.INTERMEDIATE_FINE_PRECISION
            }
        }
        return dutyStatusToBeSaved
    }

    /**
     * retrieves vehicleMiles from power event or most recent log record.
     */
    private fun getAccumulatedMileage(powerEvent: PowerEvent?, logRecord: EldLogRecord): Int? {
        // The branch is decided by the kilometer field even for miles. When the record has
        // accumulated kilometers, its valid miles are used; otherwise miles are derived from the
        // power event's total miles, with null when there is no power event.
        return if (logRecord.accumulatedOdometerKilometers != null) {
            logRecord.validAccumulatedMiles
        } else logRecord.getAccumulatedOdometerMilesFromLastPowerOn(
            powerEvent?.totalVehicleMiles
        )
    }

    /**
     * retrieves vehicle kilometers from power event or most recent log record.
     */
    private fun getAccumulatedKilometers(powerEvent: PowerEvent?, logRecord: EldLogRecord): BigDecimal? {
        // When the record has no accumulated kilometers, the value is derived from the power
        // event's total kilometers as an Int baseline.
        return if (logRecord.accumulatedOdometerKilometers != null) {
            logRecord.validAccumulatedKilometers
        } else logRecord.getAccumulatedOdometerKilometersFromLastPowerOn(
            powerEvent?.totalVehicleKilometers?.toInt()
        )
    }

    private fun getElapsedEngineHours(
        powerEvent: PowerEvent?,
        logRecord: EldLogRecord
    ): BigDecimal? {
        // The record's own elapsed hours are used when present; otherwise they are derived from
        // the power event's total engine hours as a Double baseline.
        return if (logRecord.elapsedEngineHours != null) {
            logRecord.validElapsedEngineHours
        } else logRecord.getElapsedEngineHoursFromLastPowerOn(
            powerEvent?.totalEngineHours?.toDouble()
        )
    }

    /**
     * When no event is stored, this builds an in-memory NONE event dated now without saving it.
     * Unlike refreshCurrentStatus, it pushes to both relays even when the value is unchanged.
     */
    fun initializeStatusRelay() {
        val currentUser: User? = userController.currentUser
        if (currentUser != null) {
            lastEldDutyEvent = databaseController.getCurrentDutyStatus(currentUser)
            if (lastEldDutyEvent == null) {
                lastEldDutyEvent = EditableDutyStatusEvent.EditBuilder()
                    .status(DutyStatus.NONE)
                    .driverId(currentUser.getDriverId())
                    .date(currentUser.getNowWithUserTimeZone())
                    .build()
            }
            currentStatusRelay.accept(lastEldDutyEvent!!.status as DutyStatus)
            currentVisibleStatusRelay.accept(getVisibleStatus(lastEldDutyEvent))
        }
    }

    /**
     * Writes an intermediate event for the active driver.
     */
    fun createActiveDriverIntermediateEvent() {
        createIntermediateEvent(userController.getActiveDriver())
    }

    /**
     * Writes an intermediate event for the driver other than the active one; a null result writes
     * nothing.
     */
    fun createOtherDriverIntermediateEvent() {
        createIntermediateEvent(
            userController.getOtherDriver(userController.getActiveDriver().getDriverId())
        )
    }

    /**
     * The status is DRIVING unless the active driver is in PC or YM, in which case the given
     * driver's own status is used. The event is saved through the intermediate path, so PC becomes
     * INTERMEDIATE_COARSE_PRECISION and any other status becomes INTERMEDIATE_FINE_PRECISION.
     */
    private fun createIntermediateEvent(intermediateDriver: User?) {
        if (intermediateDriver != null) {
            val isUsaInPc: Boolean = userController.isUsaUserInPc(intermediateDriver)
            val statusLocation: LatLong = gpsController.getCurrentGpsSaved(isUsaInPc)
            val currentStatus: DutyStatus =
                if (isPersonalConveyanceYardMoves) getCurrentStatus(intermediateDriver) else DutyStatus.DRIVING
            createDutyStatusEvent(
                statusLocation,
                Clock.nowUtc(),
                currentStatus,
                true,
                null,
                null,
                intermediateDriver,
                true
            )
        }
    }

    /**
     * Checks the active driver, not the driver whose intermediate event is being written.
     */
    private val isPersonalConveyanceYardMoves: Boolean
        private get() = DutyStatus.PERSONAL_CONVEYANCE == getCurrentStatus(userController.getActiveDriver()) || DutyStatus.YARD_MOVES == getCurrentStatus(
            userController.getActiveDriver()
        )

    /**
     * PC is inserted at index 1, which needs at least one base status in the list, and YM is
     * appended at the end. Each depends on the current user's option flag.
     */
    val drivingStatuses: List<DutyStatus>
        get() {
            val drivingStatuses: MutableList<DutyStatus> =
                DutyStatus.getDrivingStatuses()
            if (userController.getCurrentUser().isPersonalConveyanceOptionEnabled()) {
                drivingStatuses.add(1, DutyStatus.PERSONAL_CONVEYANCE)
            }
            if (userController.getCurrentUser().isYardMovesOptionEnabled()) {
                drivingStatuses.add(DutyStatus.YARD_MOVES)
            }
            return drivingStatuses
        }

    /**
     * The current status is read again for each item, so every item is compared against the stored
     * status.
     */
    val statusList: List<StatusSelectorItem>
        get() = drivingStatuses.map { status: DutyStatus -> StatusSelectorItem(
            status,
            getStatusState(
                getCurrentStatus(userController.currentUser),
                status
            )
        ) }

    /**
     * The selected check runs first, so the current status shows as selected even when it would be
     * blocked.
     */
    private fun getStatusState(currentStatus: DutyStatus?, itemStatus: DutyStatus): StatusItemState {
        return if (itemStatus == currentStatus) {
            StatusItemState.SELECTED
        } else if (isBlockedState(itemStatus)) {
            StatusItemState.DISABLED
        } else StatusItemState.ENABLED
    }

    /**
     * True when the saved GPS, coarse when PC is requested, is neither zero nor null.
     */
    fun isLocationReady(isPersonalConveyance: Boolean): Boolean {
        val location: LatLong = gpsController.getCurrentGpsSaved(isPersonalConveyance)
        return !StaticUtilMethods.isGpsEqualToZeroOrNull(location)
    }

    /**
     * With no co-driver, nothing is blocked. OFF_DUTY, SLEEPER_BERTH and ON_DUTY_NOT_DRIVING are
     * never blocked. For example, if the co-driver is DRIVING, then DRIVING, PC and YM are
     * blocked.
     */
    fun isBlockedState(status: DutyStatus?): Boolean {
        return userController.coDriver != null && DutyStatus.OFF_DUTY != status
                && DutyStatus.SLEEPER_BERTH != status && DutyStatus.ON_DUTY_NOT_DRIVING != status
                && isCoDriverInDrivingStates
    }

    /**
     * True when the co-driver's latest status is DRIVING, PERSONAL_CONVEYANCE or YARD_MOVES.
     */
    private val isCoDriverInDrivingStates: Boolean
        private get() {
            val currentStatusByCoDriver: EldBaseEvent<*>? =
                userController.currentStatusByCoDriver
            return currentStatusByCoDriver != null && (DutyStatus.DRIVING == currentStatusByCoDriver.status
                    || DutyStatus.PERSONAL_CONVEYANCE == currentStatusByCoDriver.status || DutyStatus.YARD_MOVES == currentStatusByCoDriver.status)
        }

    /**
     * Pushes only when the stored status differs from the cached value, which avoids repeat
     * emissions. A missing event resets both relays to NONE, and no current user changes nothing.
     */
    fun refreshCurrentStatus() {
        val currentUser: User? = userController.currentUser
        if (currentUser != null) {
            val currentDutyStatus: DutyStatusEvent? =
                databaseController.getCurrentDutyStatus(currentUser)
            if (currentDutyStatus != null) {
                if (currentDutyStatus.status != currentStatusRelay.value) {
                    currentStatusRelay.accept(currentDutyStatus.status as DutyStatus)
                    currentVisibleStatusRelay.accept(getVisibleStatus(currentDutyStatus))
                }
            } else {
                currentStatusRelay.accept(DutyStatus.NONE)
                currentVisibleStatusRelay.accept(DutyStatus.NONE)
            }
        }
    }

    /**
     * Creates a manually entered event with the given note for the current user.
     */
    fun addNoteToEvent(note: String?, promptedLocationDescription: String? = null, dutyStatus: DutyStatus) {
        // Passed as manual, so createEvent writes the event even when the status equals the last
        // one.
        val currentUser: User? = userController.currentUser
        createEvent(dutyStatus, Clock.nowUtc(), note, promptedLocationDescription, currentUser, false)
    }

    /**
     * Unlike getCurrentStatus, the lookup here also returns intermediate events.
     */
    fun getLastStatusEventIncludingIntermediate(dateTime: DateTime, user: User): DutyStatusEvent? {
        return databaseController.getDutyEventIncludingIntermediateBeforeThisTimeStamp(dateTime, user)
    }

    /**
     * Disposes every pending timer and starts from an empty map. Each logged-in user is then
     * re-armed, which also makes sure each user has a new-day event.
     */
    private fun refreshMidnightRelay() {
        val currentUserIdSet: Set<Long> = userMidnightObservableMap!!.keys
        for (userId: Long in currentUserIdSet) {
            val midnightObservable: Disposable? = userMidnightObservableMap!![userId]
            midnightObservable?.dispose()
        }
        userMidnightObservableMap = LinkedHashMap()
        val allLoggedInUsers: List<User> = userController.allLoggedInUsers
        for (user: User in allLoggedInUsers) {
            startMidnightObservable(user)
        }
    }
}
