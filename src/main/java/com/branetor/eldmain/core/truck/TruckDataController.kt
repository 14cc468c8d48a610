/*
 * Polls the adapter's live log every two seconds while the truck is connected and republishes each
 * reading on its relay only when it differs from the last value sent. The init block writes
 * adapter id and firmware data to the database and starts or stops polling as the connection
 * status changes. The latest record is kept in `log`, which the fetch methods return and may mark
 * invalid. A failed check sends a FAIL diagnostic. A later poll whose record passes the full
 * check, or a disconnect, sends PASS. Disconnecting clears the remembered values, so the first
 * readings after reconnecting are published again.
 */
package com.branetor.eldmain.core.truck

import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import com.branetor.eldmain.core.Clock
import com.branetor.eldmain.core.TruckConnectionStatus
import com.branetor.eldmain.core.dutystatus.motionStatus.VehicleMotionStatus
import com.branetor.eldmain.core.events.DatabaseController
import com.branetor.eldmain.core.events.models.LatLong
import com.branetor.eldmain.core.malfunctions.EngineSyncLogRecordType
import com.branetor.eldmain.core.malfunctions.MissingDataController
import com.branetor.eldmain.core.truck.models.AdapterFirmware
import com.branetor.eldmain.data.models.EldLogRecord
import com.branetor.eldmain.ui.AnalyticService
import com.branetor.mobile.commoncomponents.client.model.ErrorLoggerRequest
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.math.BigDecimal
import java.util.Optional
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime

class TruckDataController(
    private val adapterInterface: AdapterInterface,
    private val truckConnectionController: TruckConnectionController,
    private val databaseController: DatabaseController,
    private val clock: Clock,
    private val missingDataController: MissingDataController
) {

    /**
     * Set to true only by engineSyncValidationFailed and cleared only by endInvalidData, so a PASS
     * diagnostic is sent only after an earlier FAIL.
     */
    var isLogInvalid = false
        private set

    val adapterFirmwareBehaviorRelay: BehaviorRelay<AdapterFirmware>
        get() = adapterInterface.adapterFirmwareBehaviorRelay
    val vehicleMotionStatusRelay: BehaviorRelay<VehicleMotionStatus>
        get() = adapterInterface.prilarioVehicleMotionStatusRelay

    /**
     * Behavior relays replay their latest value to new subscribers; the publish relays below
     * deliver only values emitted after subscription.
     */
    val isOverMaxYardMovesSpeedRelay: BehaviorRelay<Boolean> = BehaviorRelay.create()
    val engineSyncDiagnosticRelay: PublishRelay<EngineSyncLogRecordType> = PublishRelay.create()
    val odomKilometersRelay: BehaviorRelay<BigDecimal> = BehaviorRelay.create()
    val locationRelay: PublishRelay<LatLong> = PublishRelay.create()
    val logTimeStamp: BehaviorRelay<Optional<DateTime>> = BehaviorRelay.create()
    val engineHoursRelay: PublishRelay<Double> = PublishRelay.create()
    val elapsedEngineHoursRelay: PublishRelay<Double> = PublishRelay.create()
    val errorLogRelay: PublishRelay<ErrorLoggerRequest> = PublishRelay.create()

    private var disposable: Disposable? = null
    private var odometerKilometers: BigDecimal? = null
    private var engineHours: Double? = null
    private var elapsedEngineHours: Double? = null
    var vin: String? = null
    private var oldLocation: LatLong? = null
    private var oldOdometerKilometers: BigDecimal? = null
    private var oldEngineHours: Double? = null
    private var oldElapsedEngineHours: Double? = null
    private var isOldOverMaxYardMovesSpeed = false
    private var timeStamp: DateTime? = null
    private var oldTimeStamp: DateTime? = null
    /**
     * Starts as an empty built record, so the fetch methods return it if they are called before
     * the first poll.
     */
    private var log = EldLogRecord.Builder().build()

    val adapterIdRelay: PublishRelay<Optional<String>>
        get() = adapterInterface.adapterIdRelay
    val adapterFirmwareRelay: PublishRelay<AdapterFirmware>
        get() = adapterInterface.adapterFirmwareRelay

    init {
        // distinctUntilChanged skips repeats of the same id, so the database is written and the
        // hardware saved only when the id changes.
        adapterIdRelay
            .distinctUntilChanged()
            .doOnNext(::updateAdapterId)
            .subscribe()

        adapterFirmwareRelay
            .doOnNext { adapter ->
                databaseController.updateAdapterFirmwareInformation(adapter)
            }.subscribe()

        // When a firmware update reports "100%" and the current log has no RPM parameter protocol
        // or has "PARAM_PROT_NONE", the ELD is reset without dropping the connection.
        adapterFirmwareBehaviorRelay
            .filter { adapter ->
                "100%" == adapter?.updatePercent
            }
            .doOnNext { adapter ->
                if (log?.rpmParamProtocol == null
                    || "PARAM_PROT_NONE" == log?.rpmParamProtocol
                ) {
                    truckConnectionController.resetELDWithoutDisconnect()
                }
            }
            .subscribe()

        // Branches are checked in order: CONNECTED starts polling, DISCONNECTED with an invalid
        // log first sends PASS, and every other status just stops polling and clears the cached
        // values.
        truckConnectionController.connectionRelay
            .doOnNext { connected ->
                when {
                    connected === TruckConnectionStatus.CONNECTED -> startFetchingData()
                    connected === TruckConnectionStatus.DISCONNECTED && isLogInvalid -> {
                        endInvalidData()
                        stopFetchingData()
                        setDefaultTruckData()
                        missingDataController.setIsTruckConnected(false)
                    }
                    else -> {
                        stopFetchingData()
                        setDefaultTruckData()
                        missingDataController.setIsTruckConnected(false)
                    }
                }
            }.subscribe()
    }

    private fun startFetchingData() {
        // If a poll is already running, only the VIN and the connected flag are refreshed, so a
        // repeated CONNECTED status does not start a second interval.
        if (disposable?.isDisposed == false) {
            vin = adapterInterface.fetchVin()
            missingDataController.setIsTruckConnected(true)
            return
        }

        // startWithItem(0) makes the first fetch run at once instead of after the first period, so
        // ticks fall at 0 s, 2 s, 4 s and so on, on the clock's scheduler.
        disposable = Observable
            .interval(FETCH_INTERVAL_SECONDS, TimeUnit.SECONDS, clock.scheduler)
            .startWithItem(0)
            .subscribe {
                // Each tick replaces the shared record, so the fetch methods always see the most
                // recent poll.
                log = adapterInterface.fetchLog()

                // Recovery is checked before publishing, so the PASS diagnostic goes out in the
                // same tick as the first valid record.
                if (isLogInvalid && log.isMilesHoursIncludingAccumulatedAndElapsedValid()) {
                    endInvalidData()
                }

                if (log != null) {
                    odometerKilometers = log.validOdometerKilometersNotRounded
                    odometerKilometers?.let { miles ->
                        if (oldOdometerKilometers == null || oldOdometerKilometers != miles) {
                            odomKilometersRelay.accept(miles)
                            oldOdometerKilometers = miles
                        }
                    }

                    val location = log.latLong
                    location?.let {
                        if (oldLocation == null || oldLocation != it) {
                            locationRelay.accept(it)
                            oldLocation = it
                        }
                    }

                    val timeStamp = log.timeStamp
                    timeStamp?.let {
                        if (oldTimeStamp == null || oldTimeStamp != it) {
                            logTimeStamp.accept(Optional.of(it))
                            oldTimeStamp = it
                        }
                    }

                    // The location counts as empty when either coordinate is missing or truncates
                    // to 0, so a latitude of 0.7 also triggers the analytics event.
                    if (location?.latitude == null || location.longitude == null
                        || location.latitude.toInt() == 0 || location.longitude.toInt() == 0
                    ) {
                        AnalyticService.logEvent("eld_empty_location")
                    }

                    // When the record has no valid engine hours, engineHours keeps its previous
                    // value and nothing is emitted.
                    if (log.validEngineHours != null) {
                        engineHours = log.validEngineHours.toDouble()
                        engineHours?.let { hours ->
                            if (oldEngineHours == null || oldEngineHours != hours) {
                                engineHoursRelay.accept(hours)
                                oldEngineHours = hours
                            }
                        }
                    }

                    elapsedEngineHours = log.elapsedEngineHours
                    elapsedEngineHours?.let { elapsedHours ->
                        if (oldElapsedEngineHours == null
                            || oldElapsedEngineHours != elapsedHours
                        ) {
                            elapsedEngineHoursRelay.accept(elapsedHours)
                            oldElapsedEngineHours = elapsedHours
                        }
                    }

                    // A speed of 19 gives false and 20 gives true. Because the remembered value
                    // starts false, the relay gets its first value only when the speed first
                    // reaches the threshold. After that it emits only on transitions.
                    val isOverMaxDailySpeed = log.vehicleSpeed >= MAX_YARD_MOVES_SPEED
                    if (isOldOverMaxYardMovesSpeed != isOverMaxDailySpeed) {
                        isOverMaxYardMovesSpeedRelay.accept(isOverMaxDailySpeed)
                        isOldOverMaxYardMovesSpeed = isOverMaxDailySpeed
                    }
                }
            }

        // The VIN is read after the interval is subscribed, and the truck is then reported as
        // connected.
        vin = adapterInterface.fetchVin()
        missingDataController.setIsTruckConnected(true)
    }

    private fun stopFetchingData() {
        // Nulling the disposable after disposing it lets the next CONNECTED status build a new
        // interval.
        if (disposable != null) {
            disposable?.dispose()
            disposable = null
        }
    }

    private fun endInvalidData() {
        engineSyncDiagnosticRelay.accept(EngineSyncLogRecordType.LIVE_LOG_VALIDATION_PASS)
        isLogInvalid = false
    }

    /**
     * Clearing the remembered values makes the first reading after reconnecting be emitted even if
     * it equals the old one. The empty Optional tells timestamp subscribers that no time is known.
     * The `log` record is not reset, so the fetch methods still return the last polled record.
     */
    private fun setDefaultTruckData() {
        odometerKilometers = null
        engineHours = null
        elapsedEngineHours = null
        vin = null
        oldLocation = null
        oldOdometerKilometers = null
        oldEngineHours = null
        oldElapsedEngineHours = null
        isOldOverMaxYardMovesSpeed = false
        timeStamp = null
        oldTimeStamp = null
        logTimeStamp.accept(Optional.empty())
    }

    /**
     * Reports an engine sync validation failure only if the odometer and/or engine hours are invalid.
     * @return the full live log
     */
    fun fetchLogRecordWithPartialValidation(): EldLogRecord {
        if (log.isOdometerOrEngHoursInvalid()) {
            engineSyncValidationFailed()
        }
        return log
    }

    /**
     * Returns the current record without any check and without sending diagnostics.
     */
    fun fetchUnvalidatedLogRecord(): EldLogRecord {
        return log
    }

    /**
     * Reports an engine sync validation failure unless the accumulated and elapsed miles/hours are valid.
     * @return the full live log
     */
    fun fetchLogRecordWithFullValidation(): EldLogRecord {
        if (!log.isMilesHoursIncludingAccumulatedAndElapsedValid()) {
            engineSyncValidationFailed()
        }
        return log
    }

    private fun updateAdapterId(adapterId: Optional<String>) {
        // An absent adapter id is stored as null before the hardware record is saved.
        databaseController.updateAdapterId(adapterId.orElse(null))
        databaseController.saveAdapterHardware()
    }

    /**
     * Each call sends FAIL even when the log is already marked invalid. It overwrites the shared
     * record's timestamp with the current UTC time, and that same record becomes the payload of
     * the error request.
     */
    private fun engineSyncValidationFailed() {
        engineSyncDiagnosticRelay.accept(EngineSyncLogRecordType.LIVE_LOG_VALIDATION_FAIL)
        isLogInvalid = true
        log.timeStamp = Clock.nowUtc()
        ErrorLoggerRequest().apply {
            hardwareId = databaseController.currentHardwareId
            objectType = "EldLiveDataOutOfBounds"
            created = Clock.nowUtc().millis
            payload = log
        }.let {
            errorLogRelay.accept(it)
        }
    }

    companion object {
        /**
         * Compared with the log's vehicleSpeed using >=, so a speed equal to this value counts as
         * over the limit.
         */
        private const val MAX_YARD_MOVES_SPEED = 20
        private const val FETCH_INTERVAL_SECONDS: Long = 2
    }
}
