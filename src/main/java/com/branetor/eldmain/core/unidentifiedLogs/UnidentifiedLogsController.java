/*
 * Turns log records from the truck connection into unidentified-driver power and duty status
 * events and diagnostics. The constructor subscribes to the connection's save relay; each record
 * first gets a closest city in getLocationFromGoogleAPI, then saveUnidentifiedLogRecord routes it
 * by kind, and afterwards the connection controller is asked to fetch unidentified logs again.
 * Ignition-on power events store odometer and engine-hour baselines, which later duty status
 * events fall back on for elapsed and accumulated values. A pending data-capture timeout is kept
 * until a recovery record closes it. Logger messages for these cases are published on
 * errorLogRelay.
 */
package com.branetor.eldmain.core.unidentifiedLogs;

import com.jakewharton.rxrelay3.PublishRelay;
import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.GoogleAPIInterface;
import com.branetor.eldmain.core.TruckConnectionStatus;
import com.branetor.eldmain.core.dutystatus.LocationInputType;
import com.branetor.eldmain.core.dutystatus.eventStatus.MalfunctionOrDiagnosticStatus;
import com.branetor.eldmain.core.dutystatus.eventStatus.PowerStatus;
import com.branetor.eldmain.core.dutystatus.eventStatus.RecordStatus;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.engine.AdapterLogRecordEventType;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.events.gps.CityMapController;
import com.branetor.eldmain.core.events.models.ClosestCity;
import com.branetor.eldmain.core.events.models.EditableDutyStatusEvent;
import com.branetor.eldmain.core.events.models.LatLong;
import com.branetor.eldmain.core.events.models.MalfunctionEvent;
import com.branetor.eldmain.core.events.models.PowerEvent;
import com.branetor.eldmain.core.events.models.RecordOrigin;
import com.branetor.eldmain.core.malfunctions.EngineSyncController;
import com.branetor.eldmain.core.malfunctions.EngineSyncLogRecordType;
import com.branetor.eldmain.core.malfunctions.PowerComplianceController;
import com.branetor.eldmain.core.runInfo.RunInfoController;
import com.branetor.eldmain.core.truck.TruckConnectionController;
import com.branetor.eldmain.data.models.EldLogRecord;
import com.branetor.eldmain.ui.AnalyticService;
import com.branetor.mobile.commoncomponents.client.model.ErrorLoggerRequest;
import com.branetor.mobile.timercalculations.DutyStatus;
import com.branetor.mobile.timercalculations.OperatingZoneStatus;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

public class UnidentifiedLogsController {

    private final DatabaseController databaseController;
    private final CityMapController cityMapController;
    private final UserController userController;
    private final RunInfoController runInfoController;
    private final EngineSyncController engineSyncController;
    private PowerComplianceController powerComplianceController;
    private final GoogleAPIInterface googleAPIInterface;

    /**
     * Receives each request built by pushUnidentifiedLoggerMessage. A PublishRelay delivers only
     * to subscribers attached at emission time, so listeners obtained through getErrorLogRelay
     * miss anything emitted earlier.
     */
    private PublishRelay<ErrorLoggerRequest> errorLogRelay = PublishRelay.create();

    /**
     * Baseline captured at the last ignition-on power event; null until one arrives and again
     * after a reset. Duty status events use these only when the record lacks its own elapsed or
     * accumulated values.
     */
    private BigDecimal powerOnEngineHoursValue;
    private Integer powerOnOdometerMilesValue;
    private BigDecimal powerOnOdometerKilometersValue;
    /**
     * Time of the first data-capture timeout not yet matched by a recovery; null means nothing is
     * pending.
     */
    private DateTime dataCaptureTimestamp;


    public UnidentifiedLogsController(DatabaseController databaseController, TruckConnectionController truckConnectionController,
                                      CityMapController cityMapController, UserController userController,
                                      RunInfoController runInfoController, EngineSyncController engineSyncController,
                                      PowerComplianceController powerComplianceController,
                                      GoogleAPIInterface googleAPIInterface) {
        this.databaseController = databaseController;
        this.cityMapController = cityMapController;
        this.userController = userController;
        this.runInfoController = runInfoController;
        this.engineSyncController = engineSyncController;
        this.powerComplianceController = powerComplianceController;
        this.googleAPIInterface = googleAPIInterface;

        // When geocoding is used, the callback runs on the main thread; otherwise it runs on the
        // thread that emitted the record. The fetch is requested only after the record has been
        // saved.
        truckConnectionController.getSaveUnidentifiedLogRelay()
                .doOnNext(eldLogRecord -> getLocationFromGoogleAPI(eldLogRecord, savedRecord -> {
                    saveUnidentifiedLogRecord(savedRecord);
                    truckConnectionController.fetchUnidentifiedLogs();
                })).subscribe();

        // Clearing the baselines on connect keeps values from an earlier connection out of new
        // duty status events. Dropping the pending timeout on disconnect stops a recovery after
        // reconnecting from being paired with it. Other statuses change nothing.
        truckConnectionController.getConnectionRelay().subscribe(status -> {
            if (status.equals(TruckConnectionStatus.CONNECTED)) {
                resetValuesOnPowerOn();
            } else if (status.equals(TruckConnectionStatus.DISCONNECTED)) {
                this.dataCaptureTimestamp = null;
            }
        });
    }

    private interface ResultHandler<T> {
        void onComplete(T result);
    }

    /**
     * Timeout records and records whose coordinates are both zero pass through without a city.
     * Otherwise a city is attached, using the driver's configured zone unless the active driver
     * has both US and Canada enabled, in which case the reverse geocoder decides the zone.
     */
    private void getLocationFromGoogleAPI(EldLogRecord logRecord, ResultHandler<EldLogRecord> callback) {

        if (logRecord.isUnidentifiedDataCaptureTimeout()) {
            callback.onComplete(logRecord);
        } else if (!isGPSEqualsZero(logRecord.getLatLong())) {

            // Configured zone of the active driver, used as the fallback when the geocoder fails,
            // times out or answers NONE.
            boolean isCanada = userController.isCanadaOperatingZoneSet(userController.getActiveDriver());

            if (userController.getActiveDriver() != null && userController.getActiveDriver().isUsEnabled() && userController.getActiveDriver().isCanadaEnabled()) {
                // Geocoding runs on the io scheduler. A failure, or no answer within 3 seconds,
                // reaches doOnError, which finishes the record with the configured zone, so the
                // callback still runs once.
                Observable.fromCallable(() -> googleAPIInterface.reverseGeocodeLocationToOperatingZone(logRecord.getLatLong()))
                        .timeout(3, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(throwable -> proceedWithoutGeoCoderResponse(logRecord, isCanada, callback))
                        .subscribe(operatingZoneStatus -> {
                            // Any answer other than NONE decides the zone by its own isCanada;
                            // NONE falls back to the configured flag.
                            boolean canadianTime = !OperatingZoneStatus.NONE.equals(operatingZoneStatus) ? operatingZoneStatus.isCanada() : isCanada;
                            ClosestCity closestCity =
                                    cityMapController.findClosestCity(logRecord.getLatLong(), canadianTime);
                            logRecord.setClosestCity(closestCity);
                            callback.onComplete(logRecord);
                        }, throwable -> {
                            // The record was already passed on by doOnError above.
                        });
            } else {
                proceedWithoutGeoCoderResponse(logRecord, isCanada, callback);
            }

        } else {
            callback.onComplete(logRecord);
        }
    }

    private void proceedWithoutGeoCoderResponse(EldLogRecord logRecord, boolean isCanada, ResultHandler<EldLogRecord> callback) {
        ClosestCity closestCity = cityMapController.findClosestCity(logRecord.getLatLong(), isCanada);
        logRecord.setClosestCity(closestCity);
        callback.onComplete(logRecord);
    }

    /**
     * Called on connect and by every power event other than ignition-on, so duty status events
     * after a shutdown find no baseline.
     */
    private void resetValuesOnPowerOn() {
        this.powerOnOdometerMilesValue = null;
        this.powerOnOdometerKilometersValue = null;
        this.powerOnEngineHoursValue = null;
    }

    /**
     * Branches are tested in order, and a record is handled by the first kind it matches only. A
     * missing or zero timestamp is only reported to analytics; processing continues with that same
     * value.
     */
    private void saveUnidentifiedLogRecord(EldLogRecord record) {
        DateTime logDate = record.getTimeStamp();
        if (logDate == null || logDate.getMillis() == 0) {
            AnalyticService.logEvent("eld_no_date_time");
        }

        // An out-of-bounds duty status or power record raises the engine sync diagnostic first and
        // is still saved afterwards.
        if (record.isRecordUnidentifiedDutyStatusEvent()) {
            if (!record.isMilesHoursIncludingAccumulatedAndElapsedValid()) {
                saveEngineSync(record, logDate);
            }
            saveUnidentifiedDutyStatusEvent(record);
        } else if (record.isRecordUnidentifiedPowerEvent()) {
            if (record.isOdometerOrEngHoursInvalid()) {
                saveEngineSync(record, logDate);
            }
            saveUnidentifiedPowerStatusEvent(record);
        } else if (record.isUnidentifiedDataCaptureTimeout()) {

            // Only the first timeout of a run is logged and remembered, so the gap starts at the
            // earliest timeout; repeats before a recovery are ignored.
            if (this.dataCaptureTimestamp == null) {

                pushUnidentifiedLoggerMessage(record, "EldUnidentifiedDataCaptureTimeout");

                this.dataCaptureTimestamp = logDate;
            }

        } else if (record.isUnidentifiedDataCaptureRecovery()) {

            // A recovery without a pending timeout is ignored. Otherwise the gap from the timeout
            // to this record's time is handed to engine sync, and the pending value is cleared so
            // the next timeout starts a new gap.
            if (this.dataCaptureTimestamp != null) {

                engineSyncController.handleUnidentifiedDataCaptureEvent(this.dataCaptureTimestamp, logDate,
                        record.getClosestCity());

                pushUnidentifiedLoggerMessage(record, "EldUnidentifiedDataCaptureRecovery");

                this.dataCaptureTimestamp = null;
            }
        }
    }

    /**
     * Reports a 5-second window ending at the record time, for example 12:00:00 to 12:00:05 for a
     * record stamped 12:00:05. The diagnostic uses the window start.
     */
    private void saveEngineSync(EldLogRecord record, DateTime logDate) {
        engineSyncController
                .handleEngineTrackerEvent(logDate.minusSeconds(5), logDate, EngineSyncLogRecordType.UNIDENTIFIED_LOG_OUT_OF_BOUNDS
                );
        engineSyncController.saveEngineSyncDataDiagnostic(logDate.minusSeconds(5), record.getClosestCity(), true);
        pushUnidentifiedLoggerMessage(record, "EldUnidentifiedDataOutOfBounds");
    }


    public void saveUnidentifiedPowerStatusEvent(EldLogRecord eldLogRecord) {

        // Ignition-on stores the record's valid odometer and engine hours as the new baseline; any
        // other power event clears it.
        boolean isPowerOn = eldLogRecord.getEventType().equals(AdapterLogRecordEventType.UNIDENTIFIED_IGNITION_ON);

        if (isPowerOn) {
            this.powerOnOdometerMilesValue = eldLogRecord.getValidOdometerMiles();
            this.powerOnOdometerKilometersValue = eldLogRecord.getValidOdometerKilometers();
            this.powerOnEngineHoursValue = eldLogRecord.getValidEngineHours();
        } else {
            resetValuesOnPowerOn();
        }

        LatLong latLong = eldLogRecord.getLatLong();
        BigDecimal distanceSinceLastLatLongKilometers = BigDecimal.ZERO;
        int distanceSinceLastLatLong = 0;
        // Capped distances are filled only for non-ignition-on events with zero coordinates.
        // Ignition-on events, and events with valid coordinates, keep 0 and zero.
        if (isGPSEqualsZero(latLong)) {

            if (!isPowerOn) {
                distanceSinceLastLatLong = getDistanceSinceLastLatLong(eldLogRecord);
                distanceSinceLastLatLongKilometers = getDistanceSinceLastLatLongKilometers(eldLogRecord);
            }

        } else {
            distanceSinceLastLatLongKilometers = BigDecimal.ZERO;
        }

        // A position malfunction returned for this hardware and timed at or before the record
        // overrides the location with a malfunction marker. Otherwise valid coordinates keep the
        // record's city, and zero coordinates become a not-valid marker.
        MalfunctionEvent recentActiveGpsMalfunction = databaseController.getRecentActiveMalfunctionEventInLast24HoursForHardwareId(MalfunctionOrDiagnosticStatus.POSITION_MALFUNCTION_LOGGED, Clock.nowUtc(), databaseController.getCurrentHardwareId());
        ClosestCity closestCity = null;

        if (recentActiveGpsMalfunction != null && recentActiveGpsMalfunction.getDateTime().getMillis() <= eldLogRecord.getTimeStamp().getMillis()) {
            latLong = new LatLong(null, null, LocationInputType.GPS_ERROR_MALFUNCTION);
        } else if (!isGPSEqualsZero(latLong)) {
            closestCity = eldLogRecord.getClosestCity();
        } else {
            latLong = new LatLong(null, null, LocationInputType.GPS_NOT_VALID);
        }

        // When the coordinates were replaced by nulls, the latitude and longitude fields carry the
        // marker text from the error type instead of a number.
        PowerEvent.Builder builder = new PowerEvent.Builder()
                .driverId(userController.getActiveDriver() != null ? userController.getActiveDriver().getUnidentifiedDriverId() : null)
                .eventId(UUID.randomUUID().toString())
                .hardwareId(databaseController.getCurrentHardwareId())
                .vehicleId(runInfoController.getCurrentUnidentifiedVehicleId())
                .totalVehicleMiles(eldLogRecord.getValidOdometerMiles())
                .totalVehicleKilometers(eldLogRecord.getValidOdometerKilometers())
                .distanceSinceLastLatLong(distanceSinceLastLatLong)
                .distanceSinceLastLatLongKilometers(distanceSinceLastLatLongKilometers)
                .totalEngineHours(eldLogRecord.getValidEngineHours())
                .status(isPowerOn ? PowerStatus.POWER_UP_FINE_PRECISION : PowerStatus.SHUT_DOWN_FINE_PRECISION)
                .dateTime(eldLogRecord.getTimeStamp())
                .latitude(latLong.getLatitude() != null ? latLong.getLatitude().toString() : latLong.getErrorType().getLocationInputType())
                .longitude(latLong.getLongitude() != null ? latLong.getLongitude().toString() : latLong.getErrorType().getLocationInputType())
                .isOriginUnidentified(true);

        if (closestCity != null) {
            builder.closestCityName(closestCity.getCityName())
                    .closestCityDistance(closestCity.getCityDistance().toString())
                    .closestCityBearing(closestCity.getCityBearing());
        }

        PowerEvent powerEvent = builder.build();

        databaseController.savePowerStatusEvent(powerEvent);

        // Only ignition-on events also feed the power compliance diagnostic.
        if (isPowerOn) powerComplianceController.savePowerDataDiagnostic(eldLogRecord, true);

    }

    /**
     * Uses accumulated miles truncated by intValue and capped at 6, for example 4.7 gives 4, 10
     * gives 6, and a missing value gives 6.
     */
    private int getDistanceSinceLastLatLong(EldLogRecord eldLogRecord) {
        return eldLogRecord.getValidAccumulatedMiles() != null ? Math.min(eldLogRecord.getValidAccumulatedMiles().intValue(), 6) : 6;
    }

    /**
     * Returns whatever saveDutyStatusEvent returns. Unlike power events, zero coordinates always
     * get capped distances here, whatever the event type.
     */
    public String saveUnidentifiedDutyStatusEvent(EldLogRecord eldLogRecord) {

        BigDecimal engineHours = eldLogRecord.getValidEngineHours();
        Integer odometerMiles = eldLogRecord.getValidOdometerMiles();
        BigDecimal odometerKilometers = eldLogRecord.getValidOdometerKilometers();
        LatLong latLong = eldLogRecord.getLatLong();
        BigDecimal distanceSinceLastLatLongKilometers = BigDecimal.ZERO;
        int distanceSinceLastLatLong = 0;

        if (isGPSEqualsZero(latLong)) {
            distanceSinceLastLatLong = getDistanceSinceLastLatLong(eldLogRecord);
            distanceSinceLastLatLongKilometers = getDistanceSinceLastLatLongKilometers(eldLogRecord);
        }

        MalfunctionEvent recentActiveGpsMalfunction = databaseController.getRecentActiveMalfunctionEventInLast24HoursForHardwareId(MalfunctionOrDiagnosticStatus.POSITION_MALFUNCTION_LOGGED, Clock.nowUtc(), databaseController.getCurrentHardwareId());
        ClosestCity closestCity = null;

        if (recentActiveGpsMalfunction != null && recentActiveGpsMalfunction.getDateTime().getMillis() <= eldLogRecord.getTimeStamp().getMillis()) {
            latLong = new LatLong(null, null, LocationInputType.GPS_ERROR_MALFUNCTION);
        } else if (!isGPSEqualsZero(latLong)) {
            closestCity = eldLogRecord.getClosestCity();
        } else {
            latLong = new LatLong(null, null, LocationInputType.GPS_NOT_VALID);
        }

        EditableDutyStatusEvent.EditBuilder builder = new EditableDutyStatusEvent.EditBuilder()
                .driverId(userController.getActiveDriver() != null ? userController.getActiveDriver().getUnidentifiedDriverId() : null)
                .eventRecordOrigin(RecordOrigin.RECORDED_BY_DEVICE)
                .eventRecordStatus(RecordStatus.ACTIVE.getRecordStatus())
                .dataDiagnosticIndicatorStatus("0")
                .malfunctionIndicatorStatus("0")
                .distanceSinceLastValidLatLong(distanceSinceLastLatLong)
                .distanceSinceLastValidLatLongKilometers(distanceSinceLastLatLongKilometers)
                .hardwareId(databaseController.getCurrentHardwareId())
                .vehicleId(runInfoController.getCurrentUnidentifiedVehicleId())
                .totalEngineHours(engineHours)
                .totalVehicleMiles(odometerMiles)
                .totalVehicleKilometers(odometerKilometers)
                .date(eldLogRecord.getTimeStamp())
                .location(latLong)
                .isUnidentifiedRecordFromDevice(true)
                .isOriginUnidentified(true)
                .originatorUserName(userController.getActiveDriver() == null ? null : userController.getActiveDriver().getunidentifiedDriverUserName());

        // Periodic events become intermediate records and driving events become DRIVING; every
        // other type is saved as ON_DUTY_NOT_DRIVING.
        if (eldLogRecord.getEventType().equals(AdapterLogRecordEventType.UNIDENTIFIED_PERIODIC_EVENT))
            builder.status(DutyStatus.INTERMEDIATE_FINE_PRECISION);
        else
            builder.status(eldLogRecord.getEventType().equals(AdapterLogRecordEventType.UNIDENTIFIED_DRIVING) ?
                    DutyStatus.DRIVING : DutyStatus.ON_DUTY_NOT_DRIVING);

        // If the record carries elapsed hours, its valid value is rounded half-up to one decimal
        // (3.25 becomes 3.3), and nothing is set when that valid value is null. Only a record
        // without elapsed hours falls back to the power-on baseline.
        if (eldLogRecord.getElapsedEngineHours() != null) {
            if (eldLogRecord.getValidElapsedEngineHours() != null) {
                builder.elapsedEngineHours(eldLogRecord.getValidElapsedEngineHours().setScale(1, RoundingMode.HALF_UP));
            }
        } else {
            if (powerOnEngineHoursValue != null)
                builder.elapsedEngineHours(eldLogRecord.getElapsedEngineHoursFromLastPowerOn(powerOnEngineHoursValue.doubleValue()));
        }

        // Whether accumulated kilometers are present decides the source for both distances. The
        // fallback needs a miles baseline; the kilometers baseline is truncated to an int, or
        // passed as null when absent.
        if (eldLogRecord.getAccumulatedOdometerKilometers() != null) {
            builder.accumulatedVehicleMiles(eldLogRecord.getValidAccumulatedMiles());
            builder.accumulatedVehicleKilometers(eldLogRecord.getValidAccumulatedKilometers());
        } else {
            if (powerOnOdometerMilesValue != null) {
                builder.accumulatedVehicleMiles(eldLogRecord.getAccumulatedOdometerMilesFromLastPowerOn(powerOnOdometerMilesValue));
                builder.accumulatedVehicleKilometers(eldLogRecord.getAccumulatedOdometerKilometersFromLastPowerOn(powerOnOdometerKilometersValue != null ? powerOnOdometerKilometersValue.intValue() : null));
            }
        }

        if (closestCity != null) {
            builder.closestCity(closestCity);
        }

        EditableDutyStatusEvent editableDutyStatusEvent = builder.build();

        return databaseController.saveDutyStatusEvent(editableDutyStatusEvent);
    }

    /**
     * Uses accumulated kilometers capped at 9, for example 12.3 gives 9, 3.5 stays 3.5, and a
     * missing value gives 9.
     */
    private BigDecimal getDistanceSinceLastLatLongKilometers(EldLogRecord eldLogRecord) {
        return eldLogRecord.getValidAccumulatedKilometers() != null ? eldLogRecord.getValidAccumulatedKilometers().compareTo(BigDecimal.valueOf(9)) > 0 ? BigDecimal.valueOf(9) : eldLogRecord.getValidAccumulatedKilometers() : BigDecimal.valueOf(9);
    }

    /**
     * Returns null when the user controller, the active driver or its unidentified driver id is
     * absent.
     */
    private Long getUnidentifiedDriverId() {
        if (userController != null && userController.getActiveDriver() != null &&
                userController.getActiveDriver().getUnidentifiedDriverId() != null) {
            return userController.getActiveDriver().getUnidentifiedDriverId();
        } else {
            return null;
        }
    }

    public PublishRelay<ErrorLoggerRequest> getErrorLogRelay() {
        return errorLogRelay;
    }

    /**
     * Compares with compareTo, so a zero of any scale such as 0.000 counts as zero. Both
     * coordinates must be zero; a point with only one zero coordinate counts as valid.
     */
    private Boolean isGPSEqualsZero(LatLong latLong) {
        return latLong.getLatitude().compareTo(BigDecimal.ZERO) == 0 && latLong.getLongitude().compareTo(BigDecimal.ZERO) == 0;
    }

    /**
     * Stamps the request with the current hardware, the unidentified vehicle and the current UTC
     * time, attaches the record itself as payload, and emits it synchronously on the relay.
     */
    private void pushUnidentifiedLoggerMessage(EldLogRecord payload, String objectType) {
        ErrorLoggerRequest errorLoggerRequest = new ErrorLoggerRequest();
        errorLoggerRequest.hardwareId = databaseController.getCurrentHardwareId();
        errorLoggerRequest.vehicleId = runInfoController.getCurrentUnidentifiedVehicleId();
        errorLoggerRequest.objectType = objectType;
        errorLoggerRequest.created = Clock.nowUtc().getMillis();
        errorLoggerRequest.payload = payload;

        errorLogRelay.accept(errorLoggerRequest);
    }
}
