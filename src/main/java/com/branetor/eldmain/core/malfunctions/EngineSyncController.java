/*
 * Tracks engine-synchronisation compliance by listening to truck data, adapter timeout and
 * recovery, connection, and unidentified-sync relays. Each incident becomes an engine data
 * diagnostic and an EngineSyncComplianceTrackerEntity row in the database. A malfunction is logged
 * when the database reports that the compliance threshold has been reached and no engine
 * malfunction was active in the last 24 hours. A countdown timer, started from the remaining
 * compliance budget on a live validation failure, runs that malfunction check when it ends.
 * V2-format timeouts are timed through startOfTimeOut and a 30-second interval until recovery or
 * disconnect. Error logs go out on errorLogRelay.
 */
package com.branetor.eldmain.core.malfunctions;

import androidx.annotation.NonNull;

import com.jakewharton.rxrelay3.PublishRelay;
import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.Constants;
import com.branetor.eldmain.core.CountdownTimer;
import com.branetor.eldmain.core.TruckConnectionStatus;
import com.branetor.eldmain.core.dutystatus.LogsSyncPrilarioState;
import com.branetor.eldmain.core.dutystatus.eventStatus.MalfunctionOrDiagnosticStatus;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.events.models.ClosestCity;
import com.branetor.eldmain.core.runInfo.RunInfoController;
import com.branetor.eldmain.core.truck.AdapterInterface;
import com.branetor.eldmain.core.truck.TruckConnectionController;
import com.branetor.eldmain.core.truck.TruckDataController;
import com.branetor.eldmain.data.DataCaptureTimeOutEvent;
import com.branetor.eldmain.data.models.EngineSyncComplianceTrackerEntity;
import com.branetor.mobile.commoncomponents.client.model.ErrorLoggerRequest;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;

public class EngineSyncController {
    private final DatabaseController databaseController;
    private final AdapterInterface adapter;
    private final MalfunctionController malfunctionController;
    private final TruckConnectionController truckConnectionController;
    private final TruckDataController truckDataController;
    private final RunInfoController runInfoController;
    private final Clock clock;
    private final CountdownTimer countdownTimer;
    /**
     * Created by activateSubscriptions and set to null by disposeSubscriptions, because a disposed
     * CompositeDisposable cannot take new subscriptions.
     */
    private CompositeDisposable subscriptions;
    /**
     * Non-null only while a V2 timeout is open. It is set together with startOfTimeOut and cleared
     * together with it, which recovery relies on when it disposes without a null check.
     */
    private Disposable durationTrackingSubscription = null;

    private final PublishRelay<ErrorLoggerRequest> errorLogRelay = PublishRelay.create();
    /**
     * Start of the part of an open V2 timeout not yet saved; null when no V2 timeout is open.
     */
    private DateTime startOfTimeOut;

    public EngineSyncController(AdapterInterface adapter, DatabaseController databaseController, MalfunctionController malfunctionController, TruckConnectionController truckConnectionController, TruckDataController truckDataController, RunInfoController runInfoController, Clock clock) {
        this.adapter = adapter;
        this.databaseController = databaseController;
        this.malfunctionController = malfunctionController;
        this.truckConnectionController = truckConnectionController;
        this.truckDataController = truckDataController;
        this.runInfoController = runInfoController;
        this.clock = clock;

        // Before any subscription starts, old tracker rows are pruned and the end time of an open
        // row is stamped with now.
        this.databaseController.removeOldEngineSyncTrackerEvents();
        this.databaseController.updateEndTimeEngineSyncTrackerEvent(Clock.nowUtc().getMillis());

        countdownTimer = new CountdownTimer(clock);
        countdownTimer.setOnEndCallback(new CountdownTimer.OnEndCallback() {
            @Override
            public void onEnd() {
                detectTimeoutMalfunction(Clock.nowUtc());
            }
        });
        activateSubscriptions();
    }

    /**
     * clear disposes the current subscriptions but keeps the container, so calling this again
     * replaces them instead of subscribing twice.
     */
    void activateSubscriptions() {
        if (subscriptions == null) {
            subscriptions = new CompositeDisposable();
        } else {
            subscriptions.clear();
        }

        Disposable realTimeSubscription = truckDataController.getEngineSyncDiagnosticRelay().subscribe(this::handleLiveOutOfBoundsEvents);
        subscriptions.addAll(
                getDataCaptureTimeoutSubscription(),
                realTimeSubscription,
                getUnidentifiedStateSubscription(),
                getConnectionSubscription(),
                getDataCaptureRecoverySubscription()
        );
    }

    /**
     * The tracker row is saved only while the countdown timer is disposed. Every type except
     * UNIDENTIFIED_LOG_OUT_OF_BOUNDS then runs the malfunction check from startTime.
     */
    public void handleEngineTrackerEvent(DateTime startTime, DateTime endTime, EngineSyncLogRecordType type) {
        if (!countdownTimer.isTimerNotDisposed()) {
            saveEngineSyncComplianceEvent(startTime, endTime, type);
        }
        if (!type.equals(EngineSyncLogRecordType.UNIDENTIFIED_LOG_OUT_OF_BOUNDS)) {
            detectTimeoutMalfunction(startTime);
        }
    }

    /**
     * Convenience form for live events, with no city and no unidentified profile.
     */
    public void saveEngineSyncDataDiagnostic(DateTime startTime) {
        saveEngineSyncDataDiagnostic(startTime, null, false);
    }

    public void saveEngineSyncDataDiagnostic(DateTime startTime, ClosestCity closestCity, boolean unIdentifiedProfile) {
        malfunctionController.saveDataDiagnosticEvent(startTime, MalfunctionOrDiagnosticStatus.ENGINE_DATA_DIAGNOSTIC_LOGGED, closestCity, unIdentifiedProfile);
    }

    public CompositeDisposable getSubscriptions() {
        return subscriptions;
    }

    /**
     * The diagnostic is flagged as unidentified-profile, and the tracker row gets type
     * UNIDENTIFIED_DATA_CAPTURE_EVENT.
     */
    public void handleUnidentifiedDataCaptureEvent(DateTime startTime, DateTime endTime, ClosestCity closestCity) {
        saveEngineSyncDataDiagnostic(startTime, closestCity, true);
        saveEngineSyncComplianceEvent(startTime, endTime, EngineSyncLogRecordType.UNIDENTIFIED_DATA_CAPTURE_EVENT);
    }

    /**
     * Every event first moves the open tracker row's end time to now, and types other than FAIL
     * and PASS do nothing more. On FAIL the remaining budget becomes the countdown, and a
     * diagnostic plus a row with no end time are saved.
     */
    void handleLiveOutOfBoundsEvents(EngineSyncLogRecordType eventType) {
        databaseController.updateEndTimeEngineSyncTrackerEvent(Clock.nowUtc().getMillis());
        if (eventType.equals(EngineSyncLogRecordType.LIVE_LOG_VALIDATION_FAIL)) {
            // The remaining budget is the duration constant minus the recorded total, so it is
            // zero or negative once the total reaches the constant.
            int timeLeft = getTimeLeft();

            countdownTimer.setSecondsRemaining(timeLeft);

            countdownTimer.start(timeLeft);
            saveEngineSyncDataDiagnostic(Clock.nowUtc());
            saveEngineSyncComplianceEvent(Clock.nowUtc(), null, eventType);
        } else if (eventType.equals(EngineSyncLogRecordType.LIVE_LOG_VALIDATION_PASS)) {
            countdownTimer.stop();
        }
    }

    /**
     * Resetting startOfTimeOut means a later V2 timeout after reactivation opens a fresh window.
     */
    void disposeSubscriptions() {
        if (subscriptions != null) {
            subscriptions.dispose();
            subscriptions = null;
        }
        if (durationTrackingSubscription != null) {
            durationTrackingSubscription.dispose();
            durationTrackingSubscription = null;
        }
        startOfTimeOut = null;
    }

    /**
     * The 24-hour lookup keeps a second engine malfunction from being logged while one is still
     * active in that window, even when the threshold is reached again.
     */
    private void detectTimeoutMalfunction(DateTime startTime) {
        boolean activeMalfunctionInWindow = databaseController.isMalfunctionActiveInLast24Hours(MalfunctionOrDiagnosticStatus.ENGINE_MALFUNCTION_LOGGED, Clock.nowUtc(), databaseController.getCurrentHardwareId());
        boolean complianceThresholdReached = databaseController.isEngineSyncMalfunctionOccurred(startTime, databaseController.getCurrentHardwareId());
        if (complianceThresholdReached && !activeMalfunctionInWindow) {
            malfunctionController.saveMalfunction(startTime, MalfunctionOrDiagnosticStatus.ENGINE_MALFUNCTION_LOGGED);
        }
    }

    private int getTimeLeft() {
        return Constants.ENGINE_SYNCHRONISATION_MALFUNCTION_DURATION - databaseController.getTotalEngineSyncOutOfComplianceTime(databaseController.getCurrentHardwareId());
    }

    private void saveEngineSyncComplianceEvent(DateTime startTime, DateTime endTime, EngineSyncLogRecordType recordType) {
        final String hardwareId = databaseController.getCurrentHardwareId();
        // An empty or null hardware id is stored as an empty string, and missing start or end
        // times are stored as null.
        final EngineSyncComplianceTrackerEntity entity = new EngineSyncComplianceTrackerEntity.Builder()
                .hardwareId(StringUtils.isEmpty(hardwareId) ? "" : hardwareId)
                .logRecordEventType(recordType.getValue())
                .startTime(startTime != null ? startTime.getMillis() : null)
                .endTime(endTime != null ? endTime.getMillis() : null)
                .build();
        databaseController.saveEngineSyncComplianceEvent(entity);
    }

    @NonNull
    private Disposable getConnectionSubscription() {
        // CONNECTED only reruns the malfunction check. A disconnect or lost connection stops the
        // countdown and drops an open V2 timeout without saving the time since its last 30-second
        // tick. Other statuses are ignored.
        return truckConnectionController.getConnectionRelay().subscribe(truckConnectionStatus -> {
            if (truckConnectionStatus.equals(TruckConnectionStatus.CONNECTED)) {
                detectTimeoutMalfunction(Clock.nowUtc());
            } else if (truckConnectionStatus.equals(TruckConnectionStatus.DISCONNECTED) || truckConnectionStatus.equals(TruckConnectionStatus.CONNECTION_LOST)) {
                countdownTimer.stop();
                startOfTimeOut = null;

                if (durationTrackingSubscription != null) {
                    durationTrackingSubscription.dispose();
                    durationTrackingSubscription = null;
                }
            }
        });
    }

    @NonNull
    private Disposable getDataCaptureTimeoutSubscription() {
        return adapter.getDataCaptureTimeoutRelay().subscribe(dataCaptureTimeOutEvent -> {
            // A non-V2 event is treated as a 5-second window ending at its created time: created
            // time T gives a diagnostic at T-5s and a row from T-5s to T.
            if (dataCaptureTimeOutEvent.getEldLogRecord().getDctFormat() != Constants.DCT_FORMAT_V2) {
                saveEngineSyncDataDiagnostic(dataCaptureTimeOutEvent.getCreatedTime().minusSeconds(5));
                handleEngineTrackerEvent(dataCaptureTimeOutEvent.getCreatedTime().minusSeconds(5), dataCaptureTimeOutEvent.getCreatedTime(), EngineSyncLogRecordType.LIVE_LOG_DATA_CAPTURE_EVENT);
            } else if (dataCaptureTimeOutEvent.getEldLogRecord().getDctFormat() == Constants.DCT_FORMAT_V2 && startOfTimeOut == null) {
                startOfTimeOut = Clock.nowUtc();

                saveEngineSyncDataDiagnostic(startOfTimeOut);

                // Each tick saves the chunk since startOfTimeOut and advances it. A timeout at 0 s
                // with recovery at 75 s saves 0–30, 30–60 and then, on recovery, 60–75.
                durationTrackingSubscription = Observable.interval(30, 30, TimeUnit.SECONDS, clock.getScheduler())
                        .subscribe(aLong -> {
                            handleEngineTrackerEvent(startOfTimeOut, Clock.nowUtc(), EngineSyncLogRecordType.LIVE_LOG_DATA_CAPTURE_EVENT);
                            startOfTimeOut = Clock.nowUtc();
                        });

            }

            // Every V2 event pushes an error log, including repeats inside an open window.
            if (dataCaptureTimeOutEvent.getEldLogRecord().getDctFormat() == Constants.DCT_FORMAT_V2) {
                pushEngineSyncErrorLog(dataCaptureTimeOutEvent);
            }
        });
    }

    @NonNull
    private Disposable getDataCaptureRecoverySubscription() {
        return adapter.getDataCaptureRecoveryRelay().subscribe(eventEndTime -> {
            // Recovery events with no open V2 window are ignored.
            if (startOfTimeOut != null) {
                pushEngineSyncRecoveryLog();
                durationTrackingSubscription.dispose();
                durationTrackingSubscription = null;

                // The final chunk ends at the recovery event's time, not at the time this handler
                // runs.
                handleEngineTrackerEvent(startOfTimeOut, eventEndTime, EngineSyncLogRecordType.LIVE_LOG_DATA_CAPTURE_EVENT);
                startOfTimeOut = null;
            }
        });
    }

    @NonNull
    private Disposable getUnidentifiedStateSubscription() {
        return truckConnectionController.getUnidentifiedLogsSyncStateRelay().subscribe(state -> {
            // Only FINISHED is handled. A running countdown re-reads the remaining budget from the
            // database; otherwise the malfunction check runs at once.
            if (state.equals(LogsSyncPrilarioState.FINISHED)) {
                if (countdownTimer.isTimerNotDisposed()) {
                    countdownTimer.setSecondsRemaining(getTimeLeft());
                } else {
                    detectTimeoutMalfunction(Clock.nowUtc());
                }
            }
        });
    }

    /**
     * Being a PublishRelay, it delivers a log only to observers subscribed when the log is pushed.
     */
    public PublishRelay<ErrorLoggerRequest> getErrorLogRelay() {
        return errorLogRelay;
    }

    private void pushEngineSyncErrorLog(DataCaptureTimeOutEvent dataCaptureTimeOutEvent) {
        ErrorLoggerRequest errorLoggerRequest = new ErrorLoggerRequest();
        errorLoggerRequest.hardwareId = databaseController.getCurrentHardwareId();
        errorLoggerRequest.vehicleId = runInfoController.getCurrentDriverVehicleId();
        errorLoggerRequest.objectType = "EldLiveDataCaptureTimeOut"; // TIMEOUT
        errorLoggerRequest.created = Clock.nowUtc().getMillis();
        // The payload is the triggering timeout event itself.
        errorLoggerRequest.payload = dataCaptureTimeOutEvent;

        errorLogRelay.accept(errorLoggerRequest);
    }

    private void pushEngineSyncRecoveryLog() {
        ErrorLoggerRequest errorLoggerRequest = new ErrorLoggerRequest();
        errorLoggerRequest.hardwareId = databaseController.getCurrentHardwareId();
        errorLoggerRequest.vehicleId = runInfoController.getCurrentDriverVehicleId();
        errorLoggerRequest.objectType = "EldLiveDataCaptureRecovery"; // Recovery
        errorLoggerRequest.created = Clock.nowUtc().getMillis();
        // The recovery payload is a new event holding a null record and the current time.
        errorLoggerRequest.payload = new DataCaptureTimeOutEvent(null, Clock.nowUtc());

        errorLogRelay.accept(errorLoggerRequest);
    }
}
