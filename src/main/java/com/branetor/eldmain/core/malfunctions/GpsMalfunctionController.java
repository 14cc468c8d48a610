/*
 * Tracks how long a usable GPS fix has been missing while the truck is connected with the engine
 * running, stores that time as GpsLostEvent records through DatabaseController, and raises or
 * clears a position compliance malfunction on a relay. Results from LocationSource and the truck's
 * location, odometer, connection and ignition relays all drive one CountdownTimer. A bad fix with
 * the engine running starts the timer with the remaining budget, each 30-second tick adds time to
 * the latest record, and expiry emits true and restarts the full duration. A good fix or a
 * truck-reported location stops the timer. Every subscription observes on the Android main thread,
 * so the mutable fields are changed there.
 */
package com.branetor.eldmain.core.malfunctions;

import com.jakewharton.rxrelay3.PublishRelay;
import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.CountdownTimer;
import com.branetor.eldmain.core.TruckConnectionStatus;
import com.branetor.eldmain.core.dutystatus.eventStatus.MalfunctionOrDiagnosticStatus;
import com.branetor.eldmain.core.engine.IgnitionKeyState;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.events.gps.LocationSource;
import com.branetor.eldmain.core.events.models.GpsLostEvent;
import com.branetor.eldmain.core.events.models.LatLong;
import com.branetor.eldmain.core.truck.TruckConnectionController;
import com.branetor.eldmain.core.truck.TruckDataController;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import static com.branetor.eldmain.core.Clock.nowUtc;
import static com.branetor.eldmain.core.Constants.POSITION_COMPLIANCE_MALFUNCTION_DURATION;
import static com.branetor.eldmain.core.StaticUtilMethods.isGpsEqualToZeroOrNull;
import static java.math.BigDecimal.valueOf;

public class GpsMalfunctionController
{
    /**
     * Emits true when the timer expires and no position malfunction was logged in the last 24
     * hours. Emits false after a good fix, when the total missing seconds have fallen below the
     * malfunction duration.
     */
    private final PublishRelay<Boolean> locationComplianceMalfunctionRelay = PublishRelay.create();
    private final TruckConnectionController truckConnectionController;
    private final DatabaseController databaseController;
    private final CountdownTimer malfunctionTimer;
    /**
     * Last non-zero location from the truck data relay. While it is non-null, every GPS result
     * takes the good-fix branch. The odometer subscription clears it once the truck has moved far
     * enough.
     */
    private LatLong prilarioReportedLatLong;
    /**
     * Odometer baseline for clearing prilarioReportedLatLong. It is reset to null on each valid
     * truck location, so the next odometer reading becomes the new baseline.
     */
    private BigDecimal currentOdometer;

    /**
     * Written to the latest GPS-lost record by the connection and ignition subscriptions whenever
     * an event does not stop the timer.
     */
    private final long DURATION_TO_BE_SET_ON_APP_LAUNCH = 1;
    /**
     * The interval and end callbacks write 30 seconds (30000 ms) per slice.
     */
    private static final int GPS_INTERVAL_PERIOD_IN_SECONDS = 30;

    public GpsMalfunctionController(DatabaseController database, TruckConnectionController truckConnectionController, TruckDataController truckDataController,
                                    Clock clock, LocationSource locationSource)
    {
        this.databaseController = database;
        this.truckConnectionController = truckConnectionController;
        this.malfunctionTimer = new CountdownTimer(clock);

        // Runs once at construction on a computation thread, and its result is not used.
        Single.fromCallable(databaseController::removeOldGPSLostEvents)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe();

        malfunctionTimer.setOnEndCallback(
                new CountdownTimer.OnEndCallback()
                {
                    @Override
                    public void onEnd()
                    {
                        // The 24-hour check keeps repeated expirations from emitting true again
                        // while a malfunction is already logged.
                        if(!isGpsMalfunctionActive())
                            locationComplianceMalfunctionRelay.accept(true);

                        // Records the final slice, opens a fresh record and restarts the full
                        // duration, so missing time keeps accumulating after the malfunction is
                        // raised.
                        databaseController.updateGPSLostDurationForLastRecord(TimeUnit.SECONDS.toMillis(GPS_INTERVAL_PERIOD_IN_SECONDS));
                        saveGpsLostStartTime();
                        startMalfTimerWithFullTime();
                    }
                });
        malfunctionTimer.setOnCountdownIntervalListener(GPS_INTERVAL_PERIOD_IN_SECONDS,
                new CountdownTimer.OnCountdownIntervalListener()
                {
                    @Override
                    public void onCountdownInterval()
                    {
                        // The 30000 ms goes to the current last record before saveGpsLostStartTime
                        // appends a new one. The next slice is then written to the new record.
                        databaseController.updateGPSLostDurationForLastRecord(TimeUnit.SECONDS.toMillis(GPS_INTERVAL_PERIOD_IN_SECONDS));
                        saveGpsLostStartTime();
                    }
                });

        locationSource.getGpsRequestFinishRelay()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(gpsContainer ->
                {
                    // Because && binds tighter than ||, the fix counts as good when it is accurate
                    // and non-zero, or whenever a truck-reported location is held, even if the fix
                    // itself is bad.
                    if (gpsContainer.isAccurate() && !isGpsEqualToZeroOrNull(gpsContainer)
                            || prilarioReportedLatLong != null)
                    {
                        if (isTimerRunning())
                            stopMalfunctionTimer();

                        if (databaseController.isMalfunctionActive(MalfunctionOrDiagnosticStatus.POSITION_MALFUNCTION_LOGGED,
                                databaseController.getCurrentHardwareId()))
                        {
                            if (truckConnectionController.isConnected())
                            {
                                // Passes null to the last record before totalling the missing
                                // time. The clear check only runs while a malfunction is logged
                                // and the truck is connected.
                                databaseController.updateGPSLostDurationForLastRecord(null);
                                checkToClearPositionMalfunction();
                            }
                        }
                    }
                    else
                    {
                        IgnitionKeyState ignitionKeyState = truckConnectionController.getIgnitionStateRelay().getValue();

                        // A bad fix is ignored unless the timer is idle, the truck is connected,
                        // the ignition state is known and the engine is running.
                        if (!isTimerRunning() && truckConnectionController.isConnected() && ignitionKeyState != null && ignitionKeyState.equals(IgnitionKeyState.KEY_ON_ENGINE_RUNNING))
                        {
                            // The record is saved before the timer starts, so the interval and end
                            // callbacks always have a last record to update.
                            saveGpsLostStartTime();
                            // With a malfunction already logged in the last 24 hours, the timer
                            // restarts from the full duration. Otherwise it counts down only what
                            // is left of the budget.
                            if (isGpsMalfunctionActive())
                            {
                                startMalfTimerWithFullTime();
                            }
                            else
                            {
                                startMalfTimerWithRemainingTime();
                            }
                        }
                    }
                });

        truckConnectionController.getConnectionRelay()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(truckConnectionStatus -> {
                    // Disconnected or lost connection stops a running timer. Any other status,
                    // including a disconnect with no running timer, writes
                    // DURATION_TO_BE_SET_ON_APP_LAUNCH instead.
                    if ((truckConnectionStatus.equals(TruckConnectionStatus.DISCONNECTED)
                            || truckConnectionStatus.equals(TruckConnectionStatus.CONNECTION_LOST))
                            && malfunctionTimer.isTimerNotDisposed())
                    {
                        stopMalfunctionTimer();
                    }
                    else
                    {
                        databaseController.updateGPSLostDurationForLastRecord(DURATION_TO_BE_SET_ON_APP_LAUNCH);
                    }
                });

        truckConnectionController.getIgnitionStateRelay()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ignitionKeyState ->
                {
                    // Any state other than engine running stops a running timer. Otherwise the
                    // same launch duration is written, as in the connection subscription.
                    if(!ignitionKeyState.equals(IgnitionKeyState.KEY_ON_ENGINE_RUNNING) && malfunctionTimer.isTimerNotDisposed())
                        stopMalfunctionTimer();
                    else
                        databaseController.updateGPSLostDurationForLastRecord(DURATION_TO_BE_SET_ON_APP_LAUNCH);
                });

        truckDataController.getLocationRelay().subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(latLong -> {
                    // Zero or null locations are ignored. A valid one replaces the stored location
                    // and clears the baseline.
                    if (!isGpsEqualToZeroOrNull(latLong))
                    {
                        this.prilarioReportedLatLong = latLong;
                        this.currentOdometer = null;
                    }

                    if (!isGpsEqualToZeroOrNull(latLong) && malfunctionTimer.isTimerNotDisposed())
                        stopMalfunctionTimer();
                });

        // Drop the truck-reported location once the truck has travelled 8 km past the first odometer reading after it
        truckDataController.getOdomKilometersRelay().subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(odoMeterKilo -> {
                    // A null reading is treated as 0 km.
                    if (odoMeterKilo == null)
                        odoMeterKilo = valueOf(0);

                    // The first reading after a valid truck location becomes the baseline.
                    if(currentOdometer == null)
                        this.currentOdometer = odoMeterKilo;

                    // compareTo returns 1 only when baseline plus 8 is greater than the reading.
                    // For example, with a baseline of 100, a reading of 107.9 keeps the location,
                    // while a reading of 108 gives 0 and clears it. The baseline itself is not
                    // reset here.
                    if (this.currentOdometer.add(valueOf(8)).compareTo(odoMeterKilo) != 1)
                        prilarioReportedLatLong = null;
                });
    }

    /**
     * True when a position malfunction for the current hardware id was logged within the 24 hours
     * before now in UTC.
     */
    public boolean isGpsMalfunctionActive()
    {
        return databaseController.isMalfunctionActiveInLast24HoursForHardwareId(
                MalfunctionOrDiagnosticStatus.POSITION_MALFUNCTION_LOGGED, Clock.nowUtc(),
                databaseController.getCurrentHardwareId());
    }

    /**
     * Creates a record holding only a UTC start time and the hardware id. Its duration is filled
     * in later by the timer callbacks or by the stop paths. Both branches of the ternary read
     * getCurrentHardwareId.
     */
    private void saveGpsLostStartTime()
    {
        DateTime currentDateTime = nowUtc();
        String deviceLastHardwareID = databaseController.getCurrentHardwareId();

        GpsLostEvent lostEvent =
                new GpsLostEvent.Builder()
                        .startTime(currentDateTime.withZone(DateTimeZone.UTC))
                        .hardwareId(truckConnectionController.isConnected() ?
                                databaseController.getCurrentHardwareId() : deviceLastHardwareID)
                        .build();

        databaseController.saveGpsLostDuration(lostEvent);
    }

    private void startMalfTimerWithFullTime()
    {
        // The remaining seconds are set to the same value that start receives, so a restart never
        // carries over an earlier countdown.
        malfunctionTimer.setSecondsRemaining(POSITION_COMPLIANCE_MALFUNCTION_DURATION);
        malfunctionTimer.start(POSITION_COMPLIANCE_MALFUNCTION_DURATION);
    }

    private void startMalfTimerWithRemainingTime()
    {
        // Does nothing while a malfunction is logged. From the GPS subscription this branch is
        // reached only when none is logged.
        if (!isGpsMalfunctionActive())
        {
            int timeLeft = getTimeLeft();
            malfunctionTimer.setSecondsRemaining(timeLeft);
            malfunctionTimer.start(timeLeft);
        }
    }

    private void checkToClearPositionMalfunction()
    {
        int totalSecondsMissing = databaseController
                .getTotalSecondsGpsMissingTime(databaseController.getCurrentHardwareId());

        // Emits nothing when the missing total is still at or above the duration, so the
        // malfunction stays raised.
        if(totalSecondsMissing < POSITION_COMPLIANCE_MALFUNCTION_DURATION)
            locationComplianceMalfunctionRelay.accept(false);
    }

    public PublishRelay<Boolean> getLocationComplianceMalfunctionRelay()
    {
        return locationComplianceMalfunctionRelay;
    }

    private void stopMalfunctionTimer()
    {
        // Stops the countdown, then passes null to the last record.
        malfunctionTimer.stop();
        databaseController.updateGPSLostDurationForLastRecord(null);
    }

    /**
     * This is how much time left is remaining to trigger a gps malfunction.
     * It is the malfunction duration minus the total seconds GPS has been missing
     * for the current hardware id.
     * @return Time left
     */
    private int getTimeLeft()
    {
        int timeLeft = 0;
        int totalSecondsMissing = databaseController
                .getTotalSecondsGpsMissingTime(databaseController.getCurrentHardwareId());

        // Stays 0 when the missing total has reached the duration. For example, with a 1800-second
        // duration and 600 seconds missing, the result is 1200.
        if(totalSecondsMissing < POSITION_COMPLIANCE_MALFUNCTION_DURATION)
            timeLeft = POSITION_COMPLIANCE_MALFUNCTION_DURATION - totalSecondsMissing;

        return timeLeft;
    }

    public boolean isTimerRunning()
    {
        // The timer counts as running for as long as it is not disposed.
        return malfunctionTimer.isTimerNotDisposed();
    }

}
