/*
 * Tracks ELD malfunctions and data diagnostics, turning signals from the database,
 * GPS-malfunction, timing-compliance and truck-connection controllers into logged or cleared
 * MalfunctionEvent records saved through DatabaseController. The constructor subscribes to those
 * relays at once. After each malfunction save, the active issues of the last day are queried again
 * and the malfunction and diagnostic counts are pushed onto two BehaviorRelays for observers.
 * Engine-sync and position malfunctions get timer-driven clear countdowns that start when the
 * truck connects and are disposed when it disconnects. A map of alert-shown flags keyed by logged
 * status decides whether the malfunction alert modal is shown again.
 */
package com.branetor.eldmain.core.malfunctions;

import android.annotation.SuppressLint;
import android.util.Pair;

import com.jakewharton.rxrelay3.BehaviorRelay;
import com.jakewharton.rxrelay3.PublishRelay;
import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.TruckConnectionStatus;
import com.branetor.eldmain.core.dutystatus.eventStatus.MalfunctionOrDiagnosticStatus;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.events.LowMemoryStatus;
import com.branetor.eldmain.core.events.gps.GpsController;
import com.branetor.eldmain.core.events.models.ClosestCity;
import com.branetor.eldmain.core.events.models.LatLong;
import com.branetor.eldmain.core.events.models.MalfunctionEvent;
import com.branetor.eldmain.core.runInfo.RunInfoController;
import com.branetor.eldmain.core.truck.TruckConnectionController;
import com.branetor.eldmain.core.truck.TruckDataController;
import com.branetor.eldmain.data.models.ActiveIssue;
import com.branetor.eldmain.data.models.EldLogRecord;
import com.branetor.eldmain.ui.AnalyticService;
import com.branetor.mobile.timercalculations.EldStatus;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.Nullable;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import static com.branetor.eldmain.core.Constants.ENGINE_SYNCHRONISATION_MALFUNCTION_DURATION;
import static com.branetor.eldmain.core.Constants.POSITION_COMPLIANCE_MALFUNCTION_DURATION;
import static com.branetor.eldmain.core.dutystatus.eventStatus.MalfunctionOrDiagnosticStatus.DATA_MALFUNCTION_CLEARED;
import static com.branetor.eldmain.core.dutystatus.eventStatus.MalfunctionOrDiagnosticStatus.DATA_MALFUNCTION_LOGGED;
import static com.branetor.eldmain.core.dutystatus.eventStatus.MalfunctionOrDiagnosticStatus.ENGINE_MALFUNCTION_CLEARED;
import static com.branetor.eldmain.core.dutystatus.eventStatus.MalfunctionOrDiagnosticStatus.ENGINE_MALFUNCTION_LOGGED;
import static com.branetor.eldmain.core.dutystatus.eventStatus.MalfunctionOrDiagnosticStatus.MISSING_DATA_DIAGNOSTIC_LOGGED;
import static com.branetor.eldmain.core.dutystatus.eventStatus.MalfunctionOrDiagnosticStatus.MISSING_DIAGNOSTIC_CLEARED;
import static com.branetor.eldmain.core.dutystatus.eventStatus.MalfunctionOrDiagnosticStatus.POSITION_MALFUNCTION_CLEARED;
import static com.branetor.eldmain.core.dutystatus.eventStatus.MalfunctionOrDiagnosticStatus.POSITION_MALFUNCTION_LOGGED;
import static com.branetor.eldmain.core.dutystatus.eventStatus.MalfunctionOrDiagnosticStatus.POWER_MALFUNCTION_LOGGED;
import static com.branetor.eldmain.core.dutystatus.eventStatus.MalfunctionOrDiagnosticStatus.TIMING_MALFUNCTION_LOGGED;
import static java.lang.Boolean.TRUE;

public class MalfunctionController {
    /**
     * Holds the latest timer that re-checks the engine-sync clear criteria; each new countdown
     * assigns it, and a disconnect or disposeSubscriptions disposes it and sets it to null.
     */
    private Disposable engineSyncClearSubscription;
    private Disposable positionSyncClearSubscription;

    /**
     * Counts active issues for the current driver over the last 24 hours and publishes the split
     * counts. It runs from resetRelays, which is called during activateSubscriptions and after
     * every save in saveAndReturnMalfunctionId. Example: three active issues, one of type
     * Diagnostic and two of type Malfunction, publish 1 on dataDiagnosticRelay and 2 on
     * malfunctionRelay.
     */
    public void initRelays(String hardwareId, String phoneHardwareId) {
        // With no logged-in user the query still runs, with a null driver id.
        Long driverId = userController.getCurrentUser() != null ?
                userController.getCurrentUser().getDriverId() : null;
        // Start of the look-back window: now minus one day, in epoch milliseconds.
        long startTime = (Clock.nowUtc().minusDays(1).getMillis());

        List<ActiveIssue> activeIssues = databaseController.getActiveMobileIssues(
                driverId, startTime, phoneHardwareId, hardwareId, userController.isExemptDriver(),
                userController.getDateTimeForUnidentifiedDD(Clock.nowUtc()), truckDataController.getVin());

        List<ActiveIssue> diagnostics = ActiveIssue.getActiveIssues(activeIssues, EldStatus.Type.Diagnostic);
        List<ActiveIssue> malfunctions = ActiveIssue.getActiveIssues(activeIssues, EldStatus.Type.Malfunction);

        // Both counts are accepted on every call, even when unchanged; checkIsMalfunctionExist and
        // checkIsDataDiagnosticExist emit only on a change.
        dataDiagnosticRelay.accept(diagnostics.size());
        malfunctionRelay.accept(malfunctions.size());
    }

    /**
     * Only delegates to DatabaseController; this class reacts to data-recording states solely
     * through the data recording relay subscribed in activateSubscriptions.
     */
    public void checkMalfunctionsClearCriteria() {
        databaseController.checkForDataRecordingMalfunctionAndStorageAlert();
    }

    /**
     * Checks whether the passed status is active for the phone hardware id and, if it is, saves
     * the clear status that saveClearMalfunction derives from it. Its only caller passes
     * DATA_MALFUNCTION_CLEARED.
     */
    private void clearDataRecordingMalfunction(MalfunctionOrDiagnosticStatus logMalfunction) {
        String currentPhoneHardwareId = databaseController.getCurrentPhoneHardwareId();
        if (databaseController.isMalfunctionActive(logMalfunction, currentPhoneHardwareId)) {
            saveClearMalfunction(Clock.nowUtc(), logMalfunction);
        }
    }

    /**
     * Disposable instance
     */
    private CompositeDisposable subscriptions;
    /**
     * Latest count of active diagnostics; as a BehaviorRelay it replays that count to each new
     * subscriber.
     */
    private final BehaviorRelay<Integer> dataDiagnosticRelay = BehaviorRelay.create();
    /**
     * Latest count of active malfunctions, replayed to each new subscriber.
     */
    private final BehaviorRelay<Integer> malfunctionRelay = BehaviorRelay.create();

    //HashMap to store malfuntion alert status against each malfunction code
    HashMap<MalfunctionOrDiagnosticStatus, Boolean> isMalfuntionAlertShownFlags = new HashMap<>();
    /**
     * When true, a storage ALERT from the data recording relay is sent on as NONE, so the
     * low-storage warning is not repeated; it is set from outside through setLowStorageAlertShown.
     */
    private Boolean isLowStorageAlertShown = false;

    /**
     * Kept outside the CompositeDisposable, so clearing that container leaves it alone;
     * disposeSubscriptions disposes it separately.
     */
    private Disposable timingComplianceDisposable;

    private final DatabaseController databaseController;
    private final UserController userController;
    private final TruckConnectionController truckConnectionController;
    private final TruckDataController truckDataController;
    private final GpsController gpsController;
    /**
     * Supplies only the scheduler for the clear-countdown timers; timestamps come from the static
     * Clock.nowUtc().
     */
    private final Clock clock;
    private final GpsMalfunctionController gpsMalfunctionController;
    private final MalfunctionAlertPresenter malfunctionAlertPresenter;
    private final TimingComplianceController timingComplianceController;
    private final MissingDataController missingDataController;
    private final RunInfoController runInfoController;

    /**
     * Emits true from finishCertify; nothing in this class subscribes to it.
     */
    private final PublishRelay<Boolean> timeCheckRelay = PublishRelay.create();

    /**
     * All collaborators must be assigned before activateSubscriptions runs, because it calls
     * resetRelays, which immediately queries databaseController, userController and
     * truckDataController.
     */
    @SuppressLint("CheckResult")
    public MalfunctionController(DatabaseController databaseController, UserController userController,
                                 TruckConnectionController truckConnectionController, TruckDataController truckDataController,
                                 Clock clock, GpsController gpsController, GpsMalfunctionController gpsMalfunctionController,
                                 MalfunctionAlertPresenter malfunctionAlertPresenter, TimingComplianceController timingComplianceController,
                                 MissingDataController missingDataController, RunInfoController runInfoController) {
        this.databaseController = databaseController;
        this.userController = userController;
        this.truckConnectionController = truckConnectionController;
        this.truckDataController = truckDataController;
        this.gpsController = gpsController;
        this.clock = clock;
        this.gpsMalfunctionController = gpsMalfunctionController;
        this.malfunctionAlertPresenter = malfunctionAlertPresenter;
        this.timingComplianceController = timingComplianceController;
        this.missingDataController = missingDataController;
        this.runInfoController = runInfoController;

        activateSubscriptions();
    }

    /**
     * Runs only while the engine-sync malfunction is active for the truck hardware id. With no
     * remaining engine data diagnostic it clears at once. Otherwise it waits until the oldest
     * diagnostic's end time leaves the 24-hour window. Example: a diagnostic that ended 20 hours
     * ago gives endTime minus (now minus 24h) = 4 hours of delay. A negative delay from an end
     * time already past the window is clamped to zero by RxJava's timer.
     */
    private void countDownToClearEngSynMalfunction() {
        String hardwareId = databaseController.getCurrentHardwareId();
        if (databaseController.isMalfunctionActive(ENGINE_MALFUNCTION_LOGGED, hardwareId)) {
            Long endTimeOfOldestEngineDataDiagnostic = databaseController.getEndTimeOfOldestEngineDataDiagnostic(hardwareId);
            if (endTimeOfOldestEngineDataDiagnostic == null) {
                // Saving the CLEARED status does not restart a countdown, since only
                // ENGINE_MALFUNCTION_LOGGED triggers one in saveMalfunction.
                saveMalfunction(Clock.nowUtc(), MalfunctionOrDiagnosticStatus.ENGINE_MALFUNCTION_CLEARED);
            } else {
                // The timer fires once on the clock scheduler, and checkToClear then decides
                // whether to clear or wait again.
                engineSyncClearSubscription = Observable.timer(endTimeOfOldestEngineDataDiagnostic - Clock.nowUtc().minusHours(24).getMillis(), TimeUnit.MILLISECONDS, clock.getScheduler())
                        .subscribe(it -> checkToClear());
            }
        }
    }

    /**
     * Clears only while the malfunction is still active and the total engine-sync
     * out-of-compliance time is below ENGINE_SYNCHRONISATION_MALFUNCTION_DURATION. Otherwise it
     * restarts the countdown, which does nothing once the malfunction is inactive, so the loop
     * ends when the malfunction is cleared elsewhere.
     */
    private void checkToClear() {
        boolean isMalfunctionActive = databaseController.isMalfunctionActive(ENGINE_MALFUNCTION_LOGGED,
                databaseController.getCurrentHardwareId());
        long totalEngSynTime = databaseController.getTotalEngineSyncOutOfComplianceTime(databaseController.getCurrentHardwareId());
        if (totalEngSynTime < ENGINE_SYNCHRONISATION_MALFUNCTION_DURATION
                && isMalfunctionActive) {
            saveMalfunction(Clock.nowUtc(), ENGINE_MALFUNCTION_CLEARED);
        } else {
            countDownToClearEngSynMalfunction();
        }
    }

    /**
     * Mirrors the engine-sync countdown for the position malfunction, timing the wait from the end
     * of the oldest position-lost event so that it leaves the 24-hour window. A null end time
     * clears at once.
     */
    private void countDownToClearPositionSynMalfunction() {
        String hardwareId = databaseController.getCurrentHardwareId();
        if (databaseController.isMalfunctionActive(POSITION_MALFUNCTION_LOGGED, hardwareId)) {
            Long endTimeOfOldestPositionDataDiagnostic = databaseController.getEndTimeOfOldestPositionLostEvent(hardwareId);
            if (endTimeOfOldestPositionDataDiagnostic == null) {
                saveMalfunction(Clock.nowUtc(), POSITION_MALFUNCTION_CLEARED);
            } else {
                positionSyncClearSubscription = Observable.timer(endTimeOfOldestPositionDataDiagnostic - Clock.nowUtc().minusHours(24).getMillis(), TimeUnit.MILLISECONDS, clock.getScheduler())
                        .subscribe(it -> checkToClearPositionSyncMalfunction());
            }
        }
    }

    /**
     * Clears when the malfunction is active and the total seconds without GPS are below
     * POSITION_COMPLIANCE_MALFUNCTION_DURATION; otherwise it schedules another countdown.
     */
    private void checkToClearPositionSyncMalfunction() {
        String hardwareId = databaseController.getCurrentHardwareId();
        boolean isMalfunctionActive = databaseController.isMalfunctionActive(POSITION_MALFUNCTION_LOGGED,
                hardwareId);
        long totalSecondsWithoutLocation = databaseController.getTotalSecondsGpsMissingTime(hardwareId);
        if (totalSecondsWithoutLocation < POSITION_COMPLIANCE_MALFUNCTION_DURATION
                && isMalfunctionActive) {
            saveMalfunction(Clock.nowUtc(), POSITION_MALFUNCTION_CLEARED);
        } else {
            countDownToClearPositionSynMalfunction();
        }
    }

    @SuppressLint("CheckResult")
    private void activateSubscriptions() {
        // Runs first so the count relays hold values before any handler can call
        // checkIsMalfunctionExist, which returns early while the relay is empty.
        resetRelays();
        if (subscriptions == null) {
            subscriptions = new CompositeDisposable();
        } else {
            // clear() disposes the earlier subscriptions but leaves the container usable, unlike
            // dispose().
            subscriptions.clear();
        }
        // Not added to the container; a repeated call replaces this reference without clear()
        // reaching it.
        timingComplianceDisposable = timingComplianceController.getTimingComplianceRelay().subscribe(this::handleTimingCompliance);
        Disposable dataRecordingMalfunction = databaseController.getDataRecordingMalfunctionRelay().subscribe(logType -> {
            switch (logType) {
                case MALFUNCTION:
                    MalfunctionOrDiagnosticStatus statusType = MalfunctionOrDiagnosticStatus.DATA_MALFUNCTION_LOGGED;
                    // DATA_MALFUNCTION_LOGGED is saved only while none is active for the phone,
                    // yet the alert check runs on every MALFUNCTION emission, so the modal
                    // reappears until its flag is marked shown.
                    if (!isMalfunctionActive(statusType, databaseController.getCurrentPhoneHardwareId())) {
                        saveMalfunction(Clock.nowUtc(), statusType);
                    }
                    checkForShowingMalfunctionAlert(statusType);
                    break;
                case ALERT:
                    // ALERT means storage is low but not failing: any active data-recording
                    // malfunction is cleared, and the storage warning is sent only if it has not
                    // been shown yet.
                    if (isMalfunctionActive(DATA_MALFUNCTION_LOGGED, databaseController.getCurrentPhoneHardwareId())) {
                        clearDataRecordingMalfunction(DATA_MALFUNCTION_CLEARED);
                    }
                    if (!isLowStorageAlertShown) {
                        lowMemoryRelay.accept(LowMemoryStatus.ALERT);
                    } else {
                        lowMemoryRelay.accept(LowMemoryStatus.NONE);
                    }
                    break;
                case NONE:
                    // NONE clears any active data-recording malfunction and withdraws the
                    // low-memory warning.
                    if (isMalfunctionActive(DATA_MALFUNCTION_LOGGED, databaseController.getCurrentPhoneHardwareId())) {
                        clearDataRecordingMalfunction(DATA_MALFUNCTION_CLEARED);
                    }
                    lowMemoryRelay.accept(LowMemoryStatus.NONE);
                    break;
                default:
                    break;

            }
        });

        // Ignored with no logged-in user or for an exempt driver. Each true emission saves a new
        // missing-data diagnostic with no active check, and false only tries to clear it.
        Disposable missingDataDiagnosticDisposable = databaseController.getMissingDataDiagnosticRelay().subscribe(missed -> {
            if (userController.getCurrentUser() != null && !userController.isExemptDriver()) {
                if (missed) {
                    saveMalfunction(Clock.nowUtc(), MalfunctionOrDiagnosticStatus.MISSING_DATA_DIAGNOSTIC_LOGGED);
                } else {
                    checkToClearMissingData();
                }
            }
        });

        // The emitted location data is unused; any emission just re-runs the clear check.
        Disposable missingLocationDisposable = databaseController.getMissingLocationRelay().subscribe(locationData -> {
            checkToClearMissingData();
        });

        // Logs or clears the position malfunction straight from the flag, without checking the
        // stored state first.
        Disposable locationComplianceDisposable = gpsMalfunctionController.getLocationComplianceMalfunctionRelay().subscribe(isLocationMissing -> {
            if (isLocationMissing) {
                saveMalfunction(Clock.nowUtc(), POSITION_MALFUNCTION_LOGGED);
            } else {
                saveMalfunction(Clock.nowUtc(), POSITION_MALFUNCTION_CLEARED);
            }
        });

        // CONNECTED starts both clear countdowns. DISCONNECTED and CONNECTION_LOST cancel the
        // pending timers and forget the truck-related alert flags. Other statuses are ignored.
        Disposable connectionDisposable = truckConnectionController.getConnectionRelay().subscribe(status -> {
            if (TruckConnectionStatus.CONNECTED.equals(status)) {
                countDownToClearEngSynMalfunction();
                countDownToClearPositionSynMalfunction();

            } else if (status == TruckConnectionStatus.DISCONNECTED || status == TruckConnectionStatus.CONNECTION_LOST) {
                if (engineSyncClearSubscription != null) {
                    engineSyncClearSubscription.dispose();
                    engineSyncClearSubscription = null;
                }
                if (positionSyncClearSubscription != null) {
                    positionSyncClearSubscription.dispose();
                    positionSyncClearSubscription = null;
                }
                // Lets the power, engine and position alerts show again after the next connection.
                resetEldRelatedMalfunctionFlags();

            }
        });


        // Five handlers share the container; the timing compliance subscription is tracked on its
        // own field.
        subscriptions.addAll(dataRecordingMalfunction, missingDataDiagnosticDisposable
                , locationComplianceDisposable, connectionDisposable, missingLocationDisposable);
    }

    /**
     * Clears the missing-data diagnostic only when all three hold: it is active,
     * missingDataController reports no active missing-data diagnostic, and the current user has
     * zero duty status events without a location.
     */
    void checkToClearMissingData() {
        // as soon as no duty status event is missing its location we are clearing this dd
        if (databaseController.isDiagnosticActive(MISSING_DATA_DIAGNOSTIC_LOGGED)
                && missingDataController.checkIf_NoActive_MissingDataDiagnostic()
                && databaseController.getTotalDutyStatusEventsMissingLoc(userController.getCurrentUser()) == 0) {
            saveMalfunction(Clock.nowUtc(), MISSING_DIAGNOSTIC_CLEARED);
        }
    }

    /**
     * Removing the keys instead of setting them false has the same effect on
     * checkForShowingMalfunctionAlert: a missing flag counts as not shown.
     */
    private void resetEldRelatedMalfunctionFlags() {
        isMalfuntionAlertShownFlags.remove(POWER_MALFUNCTION_LOGGED);
        isMalfuntionAlertShownFlags.remove(ENGINE_MALFUNCTION_LOGGED);
        isMalfuntionAlertShownFlags.remove(POSITION_MALFUNCTION_LOGGED);
    }

    @SuppressLint("CheckResult")
    public void resetRelays() {
        String hardwareId = databaseController.getCurrentHardwareId();
        String phoneHardwareId = databaseController.getCurrentPhoneHardwareId();
        initRelays(hardwareId, phoneHardwareId);
    }

    /**
     * Builds the matching clear status from the same malfunction or diagnostic code, with event
     * code "2" for a malfunction and "4" for a diagnostic, and saves it.
     */
    private String saveClearMalfunction(DateTime nowUtc, MalfunctionOrDiagnosticStatus logMalfunction) {
        MalfunctionOrDiagnosticStatus statusOfMalfunction;
        if (logMalfunction.isMalfunction()) {
            statusOfMalfunction = MalfunctionOrDiagnosticStatus.getStatusFromCodes("7"
                    , "2", logMalfunction.getMalfunctionOrDiagnosticCode());
        } else {
            statusOfMalfunction = MalfunctionOrDiagnosticStatus.getStatusFromCodes("7"
                    , "4", logMalfunction.getMalfunctionOrDiagnosticCode());
        }
        return saveMalfunction(nowUtc, statusOfMalfunction);
    }

    /**
     * Logging Event or Diagnostic from respective clear Event
     */
    private MalfunctionOrDiagnosticStatus getRespectiveStatusFromClearEvent(MalfunctionOrDiagnosticStatus logMalfunction) {
        MalfunctionOrDiagnosticStatus statusOfMalfunction;
        if (logMalfunction.isMalfunction()) {
            statusOfMalfunction = MalfunctionOrDiagnosticStatus.getStatusFromCodes("7"
                    , "1", logMalfunction.getMalfunctionOrDiagnosticCode());
        } else {
            statusOfMalfunction = MalfunctionOrDiagnosticStatus.getStatusFromCodes("7"
                    , "3", logMalfunction.getMalfunctionOrDiagnosticCode());
        }
        return statusOfMalfunction;
    }

    /**
     * Passes nulls so that VIN, driver and duration are resolved inside
     * saveAndReturnMalfunctionId. Once an engine-sync malfunction is saved, its clear countdown
     * starts.
     */
    public String saveMalfunction(DateTime timestampUtc, MalfunctionOrDiagnosticStatus MalfunctionOrDiagnostic) {
        String id = saveAndReturnMalfunctionId(timestampUtc, MalfunctionOrDiagnostic, null, null, null);
        if (MalfunctionOrDiagnostic.equals(ENGINE_MALFUNCTION_LOGGED)) {
            // Runs after the save, so the countdown's active check is made after the new record is
            // written.
            countDownToClearEngSynMalfunction();
        }
        return id;
    }


    /**
     * Saves the malfunction and starts the engine sync clear countdown for engine malfunctions
     */
    public String saveMalfunction(DateTime timestampUtc, MalfunctionOrDiagnosticStatus MalfunctionOrDiagnostic,
                                   Long totalMinutesOfMinimumDurationLong, Long driverUserId, String vin) {
        String id = saveAndReturnMalfunctionId(timestampUtc, MalfunctionOrDiagnostic, totalMinutesOfMinimumDurationLong, driverUserId, vin);
        if (MalfunctionOrDiagnostic.equals(ENGINE_MALFUNCTION_LOGGED)) {
            countDownToClearEngSynMalfunction();
        }
        return id;
    }

    /**
     * Builds and saves one MalfunctionEvent and returns its database id, or null when nothing was
     * saved. Event code "1" shows the alert and logs "eld_issue_found"; "2" resets the matching
     * alert flag and logs "eld_issue_cleared"; other codes skip both. After saving, the
     * malfunction count is refreshed and resetRelays republishes both counts.
     */
    private String saveAndReturnMalfunctionId(DateTime timestampUtc, MalfunctionOrDiagnosticStatus MalfunctionOrDiagnostic,
                                               Long minutesDuration, Long driverUserId, String vin) {

        // The alert check runs before the save, so it is made even when the method then returns
        // null without saving.
        if ("1".equals(MalfunctionOrDiagnostic.getEventCode())) {
            checkForShowingMalfunctionAlert(MalfunctionOrDiagnostic);
            AnalyticService.logEvent("eld_issue_found", MalfunctionOrDiagnostic);
        } else if ("2".equals(MalfunctionOrDiagnostic.getEventCode())) {
            checkAndClearisMalfuntionAlertShownFlag(MalfunctionOrDiagnostic);
            AnalyticService.logEvent("eld_issue_cleared", MalfunctionOrDiagnostic);
        }
        // The VIN falls back to the current driver's vehicle id and can still be null afterwards.
        if (vin == null) {
            vin = runInfoController.getCurrentDriverVehicleId();
        }
        if (driverUserId == null) {
            driverUserId = getMalfunctionDriverId(MalfunctionOrDiagnostic);
        }
        LatLong latLong = gpsController.getCurrentGpsSaved(userController.isCurrentUsaUserInPc());
        ClosestCity closestCity = gpsController.findClosestCity(latLong, userController.isCanadaOperatingZoneSetForCurrentUser());
        // A null VIN aborts only while the truck is connected; when disconnected the event is
        // saved without a vehicle id. The GPS lookups above run in both cases.
        if (vin == null && truckConnectionController.isConnected()) {
            return null;
        }

        MalfunctionEvent.Builder builder = new MalfunctionEvent.Builder()
                .driverId(driverUserId)
                .vehicleId(vin);
            // Odometer and engine hours come from the truck only when it is connected and
            // isCurrentUsaUserInPc is false; otherwise these fields stay unset.
            if (truckConnectionController.isConnected() && !userController.isCurrentUsaUserInPc()) {
                EldLogRecord eldLogRecord = truckDataController.fetchUnvalidatedLogRecord();
                builder.totalVehicleMiles(eldLogRecord.getValidOdometerMiles())
                        .totalVehicleKilometers(eldLogRecord.getValidOdometerKilometers())
                        .totalEngineHours(eldLogRecord.getValidEngineHours());
            }

        builder
                .dateTime(timestampUtc)
                .status(MalfunctionOrDiagnostic)
                .duration(minutesDuration)
                .location(latLong)
                .closestCity(closestCity);

        // The phone-side statuses in checkIfPhoneIndependentEvents are stored against the phone
        // hardware id; all others against the truck hardware id.
        if (checkIfPhoneIndependentEvents(MalfunctionOrDiagnostic)) {
            builder.hardwareId(databaseController.getCurrentPhoneHardwareId());
        } else {
            builder.hardwareId(databaseController.getCurrentHardwareId());
        }
        String id = databaseController.saveMalfunctionEvent(builder.build());
        // checkIsMalfunctionExist emits only on a changed count, while resetRelays right after
        // republishes both counts in every case.
        checkIsMalfunctionExist();
        resetRelays();
        return id;
    }

    /**
     * Get driver id for current logging malfunction event
     */
    private Long getMalfunctionDriverId(MalfunctionOrDiagnosticStatus MalfunctionOrDiagnostic) {
        Long driverUserId = null;
        //Get active driver for Unidentified Driving diagnostics
        if (MalfunctionOrDiagnostic == MalfunctionOrDiagnosticStatus.UNIDENTIFIED_DATA_DIAGNOSTIC_LOGGED
                || MalfunctionOrDiagnostic == MalfunctionOrDiagnosticStatus.UNIDENTIFIED_DIAGNOSTIC_CLEARED) {
            driverUserId = userController.getActiveDriver() != null ?
                    userController.getActiveDriver().getDriverId() : null;
        } else if (userController.getCurrentUser() != null) {
            driverUserId = userController.getCurrentUser().getDriverId();
        }
        return driverUserId;
    }


    /**
     * isMalfuntionAlertShown is true for relative clear malfunction
     * then make it false
     */
    private void checkAndClearisMalfuntionAlertShownFlag(MalfunctionOrDiagnosticStatus MalfunctionOrDiagnostic) {
        //Clear 1-2 , 3-4
        if (MalfunctionOrDiagnostic != null) {
            MalfunctionOrDiagnosticStatus statusForRespectiveEvent = getRespectiveStatusFromClearEvent(MalfunctionOrDiagnostic);
            if (isMalfuntionAlertShownFlags.get(statusForRespectiveEvent) != null
                    && isMalfuntionAlertShownFlags.get(statusForRespectiveEvent)) {
                isMalfuntionAlertShownFlags.put(statusForRespectiveEvent, false);
            }
        }
    }

    /**
     * True for the eight transfer, data-recording and timing statuses, logged or cleared; these
     * are the events stored against the phone hardware id.
     */
    private boolean checkIfPhoneIndependentEvents(MalfunctionOrDiagnosticStatus statusType) {
        return Arrays.asList(MalfunctionOrDiagnosticStatus.TRANSFER_DATA_DIAGNOSTIC_LOGGED,
                MalfunctionOrDiagnosticStatus.TRANSFER_MALFUNCTION_LOGGED,
                MalfunctionOrDiagnosticStatus.DATA_MALFUNCTION_LOGGED,
                MalfunctionOrDiagnosticStatus.TIMING_MALFUNCTION_LOGGED,
                MalfunctionOrDiagnosticStatus.TRANSFER_DIAGNOSTIC_CLEARED,
                MalfunctionOrDiagnosticStatus.TRANSFER_MALFUNCTION_CLEARED,
                MalfunctionOrDiagnosticStatus.DATA_MALFUNCTION_CLEARED,
                MalfunctionOrDiagnosticStatus.TIMING_MALFUNCTION_CLEARED).contains(statusType);
    }

    /**
     * Shows the modal when the status has no flag or a false flag; this method never sets the flag
     * itself, so that is left to setMalfunctionAlertShown. An already-shown status instead emits
     * NONE on lowMemoryRelay.
     */
    private void checkForShowingMalfunctionAlert(MalfunctionOrDiagnosticStatus statusType) {
        if (isMalfuntionAlertShownFlags.get(statusType) == null || !isMalfuntionAlertShownFlags.get(statusType)) {
            malfunctionAlertPresenter.showMalfunctionAlertModal(statusType);
        } else {
            lowMemoryRelay.accept(LowMemoryStatus.NONE);
        }
    }

    /**
     * Condition: if any malfuntion event is logged while logging
     * Display popup on screen
     */
    @SuppressLint("CheckResult")
    public void showMalfunctionAlertIfAnyMalfunctionActive() {
        for (ActiveIssue activeIssue : databaseController.getActiveMobileIssues(userController.getCurrentUser() != null ? userController.getCurrentUser().getDriverId() : null,
                (Clock.nowUtc().minusDays(1).getMillis()), databaseController.getCurrentPhoneHardwareId(),
                databaseController.getCurrentHardwareId(), userController.isExemptDriver(),
                userController.getDateTimeForUnidentifiedDD(Clock.nowUtc()), truckDataController.getVin())) {
            MalfunctionOrDiagnosticStatus statusReached = convertToMalfunction(activeIssue);
            boolean shouldShowMalfuntionAlertModal = (statusReached != null && (isMalfuntionAlertShownFlags.get(statusReached) == null||!isMalfuntionAlertShownFlags.get(statusReached)) );
            if (shouldShowMalfuntionAlertModal) {
                malfunctionAlertPresenter.showMalfunctionAlertModal(statusReached);
                return;
            }
        }
        malfunctionAlertPresenter.skipShowingAlert();
    }


    @SuppressLint("CheckResult")
    public boolean isMalfunctionExist() {
        Iterator<ActiveIssue> iterator = databaseController.getActiveMobileIssues(userController.getCurrentUser() != null ? userController.getCurrentUser().getDriverId() : null,
                (Clock.nowUtc().minusDays(1).getMillis()), databaseController.getCurrentPhoneHardwareId(),
                databaseController.getCurrentHardwareId(), userController.isExemptDriver(),
                userController.getDateTimeForUnidentifiedDD(Clock.nowUtc()), truckDataController.getVin()).iterator();
        while (iterator.hasNext()) {
            MalfunctionOrDiagnosticStatus statusReached = convertToMalfunction(iterator.next());
            if (statusReached != null && (isMalfuntionAlertShownFlags.get(statusReached) == null || !isMalfuntionAlertShownFlags.get(statusReached))) {
                return true;
            }

        }
        return false;
    }

    /**
     * Return MalfunctionOrDiagnosticStatus from respective active malfunction issues
     */
    private MalfunctionOrDiagnosticStatus convertToMalfunction(ActiveIssue activeIssue) {
        return MalfunctionOrDiagnosticStatus.getStatusFromCodes("7", "1", activeIssue.getIssueCode());
    }

    /**
     * Marks every currently active issue as shown, so later checks stop offering their alerts
     * until a clear event or a disconnect resets the flag.
     */
    public void setMalfunctionAlertShown() {
        for (ActiveIssue activeIssue : databaseController.getActiveMobileIssues(userController.getCurrentUser() != null ? userController.getCurrentUser().getDriverId() : null,
                (Clock.nowUtc().minusDays(1).getMillis()), databaseController.getCurrentPhoneHardwareId(),
                databaseController.getCurrentHardwareId(), userController.isExemptDriver(),
                userController.getDateTimeForUnidentifiedDD(Clock.nowUtc()), truckDataController.getVin())) {
            MalfunctionOrDiagnosticStatus statusReached = convertToMalfunction(activeIssue);
            isMalfuntionAlertShownFlags.put(statusReached, TRUE);
        }
    }

    /**
     * Unlike saveMalfunction, saves nothing unless the truck is connected and a VIN exists, always
     * stores the truck hardware id, and refreshes only the diagnostic count. A caller-supplied
     * closest city takes precedence over the GPS lookup.
     */
    public void saveDataDiagnosticEvent(DateTime dateTimeUtc, MalfunctionOrDiagnosticStatus statusType, ClosestCity useClosestCity,
                                         boolean isOriginUnidentified) {
        Long driverUserId = getDiagnosticDriverId(statusType, isOriginUnidentified);
        LatLong latLong = gpsController.getCurrentGpsSaved(userController.isCurrentUsaUserInPc());
        ClosestCity closestCity = useClosestCity != null ? useClosestCity : gpsController.findClosestCity(latLong, userController.isCanadaOperatingZoneSetForCurrentUser());
        String vin = runInfoController.getCurrentDriverVehicleId();
        // Returns silently after the GPS lookups; the caller gets no signal that nothing was
        // saved.
        if (!truckConnectionController.isConnected() || vin == null) {
            return;
        }

        MalfunctionEvent.Builder builder = new MalfunctionEvent.Builder()
                .driverId(driverUserId)
                .vehicleId(vin)
                .hardwareId(databaseController.getCurrentHardwareId())
                .dateTime(dateTimeUtc)
                .status(statusType)
                .location(latLong)
                .closestCity(closestCity)
                .isOriginUnidentified(isOriginUnidentified);

        //Add total distance and hours
        if (!userController.isCurrentUsaUserInPc()) {
            // Added unless isCurrentUsaUserInPc is true; the connection was already required
            // above.
            EldLogRecord eldLogRecord = truckDataController.fetchUnvalidatedLogRecord();
            builder.totalVehicleMiles(eldLogRecord.getValidOdometerMiles())
                    .totalVehicleKilometers(eldLogRecord.getValidOdometerKilometers())
                    .totalEngineHours(eldLogRecord.getValidEngineHours());
        }

        databaseController.saveDataDiagnosticEvent(builder.build());

        // Logged as "eld_issue_found" for any status passed in, without checking the event code.
        AnalyticService.logEvent("eld_issue_found", statusType);
        checkIsDataDiagnosticExist();
    }

    /**
     * Get driver id for current logging data diagnostic event
     */
    @Nullable
    private Long getDiagnosticDriverId(MalfunctionOrDiagnosticStatus statusType, boolean isOriginUnidentified) {
        Long driverUserId = null;
        //Get Original UnidentifiedDriver for Engine Data Diagnostic
        if (statusType == MalfunctionOrDiagnosticStatus.ENGINE_DATA_DIAGNOSTIC_LOGGED && isOriginUnidentified) {
            driverUserId = userController.getActiveDriver() != null ?
                    userController.getActiveDriver().getUnidentifiedDriverId() : null;
        } else if (userController.getCurrentUser() != null) {
            driverUserId = userController.getCurrentUser().getDriverId();
        }
        return driverUserId;
    }

    /**
     * Dispose of the current observers
     */
    public void disposeSubscriptions() {
        if (subscriptions != null) {
            subscriptions.dispose();
            subscriptions = null;
        }
        timingComplianceController.disposeGetTimeSubscription();
        if (timingComplianceDisposable != null) {
            // Disposed but not set to null, unlike the two countdown timers.
            timingComplianceDisposable.dispose();
        }
        if (engineSyncClearSubscription != null) {
            engineSyncClearSubscription.dispose();
            engineSyncClearSubscription = null;
        }
        if (positionSyncClearSubscription != null) {
            positionSyncClearSubscription.dispose();
            positionSyncClearSubscription = null;
        }
    }

    /**
     * Returns null after disposeSubscriptions has run.
     */
    public CompositeDisposable getSubscriptions() {
        return subscriptions;
    }

    public BehaviorRelay<Integer> getDataDiagnosticRelay() {
        return dataDiagnosticRelay;
    }

    public BehaviorRelay<Integer> getMalfunctionRelay() {
        return malfunctionRelay;
    }

    /**
     * Same 24-hour query as initRelays, filtered to malfunctions; the hardware ids are passed
     * through as given.
     */
    private List<ActiveIssue> getLoggedMalfunctionEvents(String hardwareId, String phoneHardwareId) {
        Long driverId = userController.getCurrentUser() != null ? userController.getCurrentUser().getDriverId() : null;
        List<ActiveIssue> activeMobileIssues = databaseController.getActiveMobileIssues(driverId,
                (Clock.nowUtc().minusDays(1).getMillis()), phoneHardwareId, hardwareId, userController.isExemptDriver(),
                userController.getDateTimeForUnidentifiedDD(Clock.nowUtc()), truckDataController.getVin());
        return ActiveIssue.getActiveIssues(activeMobileIssues, EldStatus.Type.Malfunction);
    }

    /**
     * Same query filtered to diagnostics; hardwareId may be null when the truck is not connected.
     */
    private List<ActiveIssue> getLoggedDataDiagnosticEvents(String hardwareId, String phoneHardwareId) {
        Long driverId = userController.getCurrentUser() != null ? userController.getCurrentUser().getDriverId() : null;
        List<ActiveIssue> activeMobileIssues = databaseController.getActiveMobileIssues(driverId,
                (Clock.nowUtc().minusDays(1).getMillis()), phoneHardwareId, hardwareId, userController.isExemptDriver(),
                userController.getDateTimeForUnidentifiedDD(Clock.nowUtc()), truckDataController.getVin());
        return ActiveIssue.getActiveIssues(activeMobileIssues, EldStatus.Type.Diagnostic);
    }

    private void checkIsDataDiagnosticExist() {
        // Stays silent until the relay has received a first value.
        if (dataDiagnosticRelay.getValue() == null) {
            return;
        }
        int value = dataDiagnosticRelay.getValue();
        String phoneHardwareId = databaseController.getCurrentPhoneHardwareId();
        // The truck hardware id is included only while connected, whereas checkIsMalfunctionExist
        // always passes it.
        String hardwareId = truckConnectionController.isConnected() ? databaseController.getCurrentHardwareId() : null;
        List<ActiveIssue> dataDiagnosticEvents = getLoggedDataDiagnosticEvents(hardwareId, phoneHardwareId);
        int size = dataDiagnosticEvents.size();
        // Emits only on a changed count, so subscribers see no repeated equal values.
        if (value != size) {
            dataDiagnosticRelay.accept(size);
        }
    }

    private void checkIsMalfunctionExist() {
        if (malfunctionRelay.getValue() == null) {
            return;
        }
        int value = malfunctionRelay.getValue();
        List<ActiveIssue> malfunctionEvents = getLoggedMalfunctionEvents(databaseController.getCurrentHardwareId(),
                databaseController.getCurrentPhoneHardwareId());
        int size = malfunctionEvents.size();
        if (value != size) {
            malfunctionRelay.accept(size);
        }
    }

    public void setLowStorageAlertShown(Boolean condition) {
        isLowStorageAlertShown = condition;
    }

    public Boolean getLowStorageAlertShown() {
        return isLowStorageAlertShown;
    }

    /**
     * The pair carries the out-of-compliance flag and its timestamp in milliseconds. Nothing is
     * saved unless the current user is configured to log HOS and the flag differs from the stored
     * state. Example: a true flag with no active timing malfunction saves
     * TIMING_MALFUNCTION_LOGGED at that timestamp and checks the alert; a true flag with one
     * already active does nothing.
     */
    private void handleTimingCompliance(Pair<Boolean, Long> statusTimestampCompliance) {
        if (userController.getCurrentUser() == null) return;
        if (userController.getCurrentUser().isDriverConfiguredToLogHos() &&
                statusTimestampCompliance.first != isMalfunctionActive(TIMING_MALFUNCTION_LOGGED, databaseController.getCurrentPhoneHardwareId())) {
            saveTimingComplianceMalfunction(statusTimestampCompliance.first
                            ? TIMING_MALFUNCTION_LOGGED : MalfunctionOrDiagnosticStatus.TIMING_MALFUNCTION_CLEARED,
                    statusTimestampCompliance.second);
            if (statusTimestampCompliance.first) {
                checkForShowingMalfunctionAlert(TIMING_MALFUNCTION_LOGGED);
            }
        }
    }

    /**
     * Thin delegate to DatabaseController for a status on the given hardware id.
     */
    public boolean isMalfunctionActive(MalfunctionOrDiagnosticStatus status, String hardwareId) {
        return databaseController.isMalfunctionActive(status, hardwareId);
    }

    /**
     * A PublishRelay keeps no value, so subscribers see only later emissions. Being a field
     * initializer, it is created before the constructor body runs, even though it is declared
     * here.
     */
    private final PublishRelay<LowMemoryStatus> lowMemoryRelay = PublishRelay.create();

    public PublishRelay<LowMemoryStatus> getLowMemoryRelay() {
        return lowMemoryRelay;
    }

    /**
     * Thin delegate to DatabaseController for a diagnostic on the given hardware id.
     */
    public boolean isDiagnosticActive(MalfunctionOrDiagnosticStatus dataDiagnostic, String currentHardwareId) {
        return databaseController.isDiagnosticActive(dataDiagnostic, currentHardwareId);
    }

    /**
     * Only delegates; this class reacts to timing compliance only through the relay subscribed in
     * activateSubscriptions.
     */
    public void checkTimingComplianceMalfunctionEvent() {
        timingComplianceController.checkTimingComplianceMalfunction();
    }

    /**
     * Converts the epoch-millisecond timestamp to a UTC DateTime, so the event carries the
     * compliance timestamp rather than the current time.
     */
    private void saveTimingComplianceMalfunction(MalfunctionOrDiagnosticStatus statusType, Long timestampUtc) {
        saveMalfunction(new DateTime(timestampUtc, DateTimeZone.UTC), statusType);
    }


    public PublishRelay<Boolean> getTimeCheckRelay() {
        return timeCheckRelay;
    }

    /**
     * Signals observers of timeCheckRelay with true.
     */
    public void finishCertify() {
        timeCheckRelay.accept(true);
    }
}
