/*
 * Asks the time-check source for the current server time off the main thread, turns the reply into
 * a TimeSyncEntity, and publishes on a BehaviorRelay whether the phone clock is more than ten
 * minutes away from that time, paired with the time it was judged against.
 * checkTimingComplianceMalfunction starts one request. Its success path reads the previously
 * stored entity before overwriting it with the new one, while its error path stores a failed
 * entity only when nothing is stored yet. The relay receives a value only when the
 * over-ten-minutes flag differs from the last published one, so listeners see changes rather than
 * every check.
 */
package com.branetor.eldmain.core.malfunctions;

import android.util.Pair;

import com.jakewharton.rxrelay3.BehaviorRelay;
import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.dutystatus.eventStatus.MalfunctionOrDiagnosticStatus;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.data.models.TimeSyncEntity;
import com.branetor.mobile.commoncomponents.client.model.DriverApiResponse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class TimingComplianceController {
    private final static String TAG = "TimingComplianceController";
    /**
     * 600,000 ms, and the test is strict, so a gap of exactly ten minutes still counts as in
     * range.
     */
    private final static int TEN_MINUTES = 10 * 60 * 1000;
    private final Clock clock;
    private final DatabaseController databaseController;
    private final TimeCheckInteractor timeCheckInteractor;
    /**
     * Holds the last published pair: first is true when the phone clock is more than ten minutes
     * off, second is the external time used; it is empty until the first emission.
     */
    private BehaviorRelay<Pair<Boolean, Long>> timingComplianceRelay = BehaviorRelay.create();
    private Disposable getTimeSubscription;

    public TimingComplianceController(DatabaseController databaseController, Clock clock,
                                      TimeCheckInteractor timeCheckInteractor) {
        this.databaseController = databaseController;
        this.clock = clock;
        this.timeCheckInteractor = timeCheckInteractor;
    }

    public void checkTimingComplianceMalfunction() {
            getTimeSubscription = timeCheckInteractor.getCurrentTime()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                    .subscribe(driverApiResponse -> {
                        // A missing payload or any error data becomes 0, which later marks the
                        // entity unsuccessful.
                        Long externalTime = driverApiResponse.data != null && driverApiResponse.errorData == null ? (Long) driverApiResponse.data : 0L;
                        TimeSyncEntity timeSyncEntity = getTimeSyncEntity(externalTime);
                        // Read before setExternalTimeEntity below, so this is the result of the
                        // previous check.
                        TimeSyncEntity oldSyncEntity = databaseController.getExternalTimeEntity();

                        // Example: the relay holds (false, t) and the phone is now 11 minutes off
                        // the server, so the flag flips to true and a new pair is published; a
                        // failed fetch has external time 0, which also counts as far off.
                        if (isNewRelay(timeSyncEntity)) {
                            if (isExternalTimeExists(timeSyncEntity)) {
                                Pair<Boolean, Long> entity = new Pair<>(isTimeDifferent(timeSyncEntity), timeSyncEntity.getExternalTime());
                                timingComplianceRelay.accept(entity);
                            } else if (databaseController.isMalfunctionActive(MalfunctionOrDiagnosticStatus.TIMING_MALFUNCTION_LOGGED,
                                    databaseController.getCurrentPhoneHardwareId()) && !isOldSynchronizationTime(oldSyncEntity)) {
                                // On a failed fetch while a timing malfunction is active and the
                                // previous sync succeeded, publishes false with the previous
                                // external time.
                                Pair<Boolean, Long> entity = new Pair<>(false, oldSyncEntity.getExternalTime());
                                timingComplianceRelay.accept(entity);
                            }
                        }

                        // Stored whether or not anything was published, failed attempts included,
                        // so the next check compares against this one.
                        databaseController.setExternalTimeEntity(timeSyncEntity);
                    }, throwable -> {
                        throwable.getMessage();

                        // A failed request never replaces an existing stored entity; it only seeds
                        // one with isSuccessful false and the attempt time when none exists.
                        if (databaseController.getExternalTimeEntity() == null) {
                            TimeSyncEntity timeSyncEntityEntity = new TimeSyncEntity.Builder()
                                    .isSuccessful(false)
                                    .attemptToServerTime(Clock.nowUtc().getMillis())
                                    .build();

                            databaseController.setExternalTimeEntity(timeSyncEntityEntity);
                        }
                    });
    }

    /**
     * isSuccessful is true only for a positive time, so the 0 from a failed reply yields an
     * unsuccessful entity stamped with the phone's current UTC time.
     */
    private TimeSyncEntity getTimeSyncEntity(Long externalTime) {
        return new TimeSyncEntity.Builder()
                .isSuccessful(externalTime > 0)
                .externalTime(externalTime)
                .attemptToServerTime(Clock.nowUtc().getMillis())
                .build();
    }

    private boolean isOldSynchronizationTime(TimeSyncEntity timeSyncEntity) {
        // A missing entity is treated the same as a failed one.
        return timeSyncEntity == null ? true : !timeSyncEntity.isSuccessful();
    }

    private boolean isExternalTimeExists(TimeSyncEntity timeSyncEntity) {
        return timeSyncEntity.isSuccessful() && timeSyncEntity.getExternalTime() > 0;
    }

    private boolean isNewRelay(TimeSyncEntity timeSyncEntity) {
        Pair<Boolean, Long> newRelay = new Pair<>(isTimeDifferent(timeSyncEntity), timeSyncEntity.getExternalTime());
        // Only the flag is compared, so a changed external time with the same flag does not count
        // as new.
        return this.timingComplianceRelay.getValue() == null || this.timingComplianceRelay.getValue().first != newRelay.first;
    }

    private boolean isTimeDifferent(TimeSyncEntity timeSyncEntity) {
        // Example: phone at 12:00:00 and server at 12:11:00 gives 660,000 ms, above 600,000, so
        // true.
        return Math.abs(Clock.nowUtc().getMillis() - timeSyncEntity.getExternalTime()) > TEN_MINUTES;
    }

    public BehaviorRelay<Pair<Boolean, Long>> getTimingComplianceRelay() {
        return timingComplianceRelay;
    }

    /**
     * Works when no request was started, and leaves the field null in every case.
     */
    public void disposeGetTimeSubscription() {
        if (getTimeSubscription != null && !getTimeSubscription.isDisposed()) {
            getTimeSubscription.dispose();
        }

        getTimeSubscription = null;
    }

    public Disposable getGetTimeSubscription() {
        return getTimeSubscription;
    }
}
