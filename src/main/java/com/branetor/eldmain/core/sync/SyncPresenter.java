/*
 * Runs a background sync by chaining a list of SyncInteractor streams and reporting the outcome to
 * a SyncView. Every public entry point ends in the private sync method, which starts one run at a
 * time and keeps its Disposable in subscribe. syncProcess runs each interactor's Flowable in list
 * order, holds back errors until all have run, and collects the items into one list. When the run
 * ends, the success or error handler clears or records error flags in EldPreferenceHelper, stores
 * the last-sync timestamp and notifies the view. It then calls endSyncProcess, which frees the
 * slot for the next run and emits the end time on syncEnd.
 */
package com.branetor.eldmain.core.sync;

import android.annotation.SuppressLint;

import com.jakewharton.rxrelay3.PublishRelay;
import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.malfunctions.MalfunctionController;
import com.branetor.eldmain.ui.EldPreferenceHelper;
import com.branetor.mobile.commoncomponents.FirebaseLogger;
import com.branetor.mobile.commoncomponents.client.model.BaseEldLog;
import com.branetor.mobile.commoncomponents.client.model.DriverProfile;
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.time.DateUtils;
import org.jetbrains.annotations.Nullable;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import retrofit2.HttpException;

public class SyncPresenter implements SyncImpl {

    /**
     * Emits the UTC millis each time endSyncProcess runs, so listeners learn that a run finished,
     * failed or was cancelled.
     */
    private final PublishRelay<Long> syncEnd = PublishRelay.create();
    private final UserController userController;
    private final MalfunctionController malfunctionController;
    private final PreferencesHelper preferenceHelper;
    /**
     * The default interactor sequence used by the plain sync calls; the targeted syncs below build
     * their own lists from the single interactors held next to it.
     */
    private final List<SyncInteractor> list;
    private final DatabaseController databaseController;
    private final UnidEventsPartialSyncImpl unidEventsPartialSyncImpl;
    private final VehicleInfoSyncInteractor vehicleInfoSyncInteractor;
    private final VehicleSyncInteractor vehicleSyncInteractor;
    private final HardwareSyncInteractor hardwareSyncInteractor;
    private final HardwareInfoSyncInteractor hardwareInfoSyncInteractor;
    private final DriverSettingsInteractor driverSettingsInteractor;
    private final DriverSettingsAppliedInteractor driverSettingsAppliedInteractor;
    /**
     * The running sync, or null when idle; a non-null value makes any new sync request a no-op.
     */
    private Disposable subscribe;

    @Inject
    @SuppressLint("CheckResult")
    public SyncPresenter(List<SyncInteractor> list, UserController userController,
                         MalfunctionController malfunctionController, PreferencesHelper preferenceHelper,
                         DatabaseController databaseController,
                         UnidEventsPartialSyncImpl unidEventsPartialSyncImpl, VehicleInfoSyncInteractor vehicleInfoSyncInteractor,
                         VehicleSyncInteractor vehicleSyncInteractor,
                         HardwareSyncInteractor hardwareSyncInteractor,
                         HardwareInfoSyncInteractor hardwareInfoSyncInteractor,
                         DriverSettingsInteractor driverSettingsInteractor,
                         DriverSettingsAppliedInteractor driverSettingsAppliedInteractor) {
        this.list = list;
        this.userController = userController;
        this.malfunctionController = malfunctionController;
        this.preferenceHelper = preferenceHelper;
        this.databaseController = databaseController;
        this.unidEventsPartialSyncImpl = unidEventsPartialSyncImpl;
        this.vehicleInfoSyncInteractor = vehicleInfoSyncInteractor;
        this.vehicleSyncInteractor = vehicleSyncInteractor;
        this.hardwareSyncInteractor = hardwareSyncInteractor;
        this.hardwareInfoSyncInteractor = hardwareInfoSyncInteractor;
        this.driverSettingsInteractor = driverSettingsInteractor;
        this.driverSettingsAppliedInteractor = driverSettingsAppliedInteractor;
    }

    @Override
    public void sync(SyncView view, BaseEldLog eldDayLog) {
        // Reads both drivers' profiles and tokens from preferences at call time; a non-null
        // eldDayLog also stops the last-sync timestamp from being stored.
        sync(view, preferenceHelper.getDriverProfile(), preferenceHelper.getCoDriverProfile(), preferenceHelper.getToken(),
                preferenceHelper.getCoDriverToken(), eldDayLog, list);
    }

    @Override
    public void sync(SyncView view) {
        sync(view, preferenceHelper.getDriverProfile(), preferenceHelper.getCoDriverProfile(), preferenceHelper.getToken(),
            preferenceHelper.getCoDriverToken(), (BaseEldLog) null, list);
    }

    @Override
    public void resetSyncFailuresAndSync(SyncView view) {
        // Clears stored failures even when a sync is already running, in which case the sync call
        // below starts nothing.
        databaseController.resetAllSyncFailures();
        sync(view, preferenceHelper.getDriverProfile(), preferenceHelper.getCoDriverProfile(), preferenceHelper.getToken(),
                preferenceHelper.getCoDriverToken(), (BaseEldLog) null, list);
    }

    @Override
    public boolean isSyncActive() {
        // Also checks isDisposed, so a subscription disposed elsewhere but not yet cleared counts
        // as inactive.
        return subscribe != null && !subscribe.isDisposed();
    }

    @Override
    public void sync(SyncView view, DriverProfile driverProfile, DriverProfile coDriverProfile, String token, String coDriverToken, BaseEldLog eldDayLog) {
        sync(view, driverProfile, coDriverProfile, token, coDriverToken, eldDayLog, list);
    }

    private void sync(SyncView view, DriverProfile driverProfile, DriverProfile coDriverProfile, String token,
                      String coDriverToken, BaseEldLog eldDayLog, List<SyncInteractor> list) {
        // Requests made while a run is in progress are dropped rather than queued, and the
        // caller's view then gets no callback for them.
        if (subscribe == null) {
            subscribe = syncProcess(driverProfile, coDriverProfile, token, coDriverToken, eldDayLog, list)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> {
                        // Both error records are reset before each run, so the flags only describe
                        // the latest run.
                        EldPreferenceHelper.getInstance().saveSyncErrorsExist(false);
                        EldPreferenceHelper.getInstance().saveSyncError(new HashSet<>());
                    })
                    .subscribe(list1 -> {
                        // Success still clears the error set, because the set is filled through
                        // logException, which only the error path calls.
                        EldPreferenceHelper.getInstance().saveSyncError(new HashSet<>());
                        saveSynchronizedStartDateTime(driverProfile,coDriverProfile, eldDayLog);
                        if (view != null) {
                            view.syncSuccessed();
                            if (view instanceof UnidentifiedSyncView) {
                                ((UnidentifiedSyncView) view).onUnidentifiedComplete();
                            }
                        }
                        // The timing-compliance malfunction check runs only after a successful
                        // sync, never after a failed one.
                        malfunctionController.checkTimingComplianceMalfunctionEvent();
                        endSyncProcess();
                    }, throwable -> {
                        EldPreferenceHelper.getInstance().saveSyncErrorsExist(true);
                        // The timestamp is stored on failure as well, so lastSyncTime shows the
                        // last attempt, not the last success.
                        saveSynchronizedStartDateTime(driverProfile, coDriverProfile, eldDayLog);
                        // concatDelayError bundles several interactor failures into one
                        // CompositeException, so each is unpacked and logged on its own.
                        if (throwable instanceof CompositeException) {
                            List<? extends Throwable> throwableList =
                                    ((CompositeException) throwable).getExceptions();
                            for (Throwable throwable1 : throwableList) {
                                logException(throwable1);
                            }
                        } else {
                            logException(throwable);
                        }
                        if (view != null) {
                            // logException stores IOException descriptions through saveSyncError,
                            // so a non-empty set here selects the no-internet callback over the
                            // generic failure.
                            if (!EldPreferenceHelper.getInstance().getSyncErrors().isEmpty()) {
                                view.syncFailedNoInternet();
                            } else {
                                view.syncFailed();
                            }
                            if (view instanceof UnidentifiedSyncView) {
                                ((UnidentifiedSyncView) view).onUnidentifiedComplete();
                            }
                        }
                        endSyncProcess();
                    });
        }

    }

    private void saveSynchronizedStartDateTime(DriverProfile driverProfile, DriverProfile coDriverProfile, BaseEldLog eldDayLog) {
        // Stores the current UTC time under ALL_SYNC_PROCESS only for full syncs (eldDayLog null);
        // the main driver also needs HOS support, while the co-driver only needs an id.
        if (driverProfile != null && driverProfile.driverId != null && driverProfile.hasHOSSupport() && eldDayLog == null) {
            EldPreferenceHelper.getInstance().saveSynchronizeStartDateTime(
                    driverProfile.driverId.longValue(), SyncProcessType.ALL_SYNC_PROCESS, new DateTime(DateTimeZone.UTC).getMillis());
        }
        if (coDriverProfile != null && coDriverProfile.driverId != null && eldDayLog == null) {
            EldPreferenceHelper.getInstance().saveSynchronizeStartDateTime(
                    coDriverProfile.driverId.longValue(), SyncProcessType.ALL_SYNC_PROCESS, new DateTime(DateTimeZone.UTC).getMillis());
        }
    }

    private void logException(Throwable throwable) {
        // Log the HTTP response and its error body
        if (throwable instanceof HttpException) {
            try {
                // The message joins the response's toString with the raw error body; if reading
                // the body throws IOException, nothing at all is logged.
                String responseCode = ((HttpException) throwable).response().toString();
                String responseCause = ((HttpException) throwable).response().errorBody().string();
                FirebaseLogger.logException(new Exception("Sync failure " + responseCode + responseCause));
            } catch (IOException ignored) {
            }

        } else if (throwable instanceof IOException) {
            // just pass - no internet
            EldPreferenceHelper.getInstance().saveSyncError(throwable.toString());
            //no need for logging
        } else {
            FirebaseLogger.logException(throwable);
        }
    }

    @Override
    public void endSyncProcess() {
        // Clearing the field is what lets the next sync call start a new run; disposing also
        // cancels any interactor stream still in progress when this is called from outside.
        if (subscribe != null) {
            subscribe.dispose();
            subscribe = null;
        }
        syncEnd.accept(Clock.nowUtc().getMillis());
    }

    private Single<List<Object>> syncProcess(DriverProfile driverProfile, DriverProfile coDriverProfile, String token,
                                             String coDriverToken, BaseEldLog eldDayLog, List<SyncInteractor> list) {
        // Each interactor builds its stream here from the same profiles, tokens and day log, but
        // the stream only starts when concatDelayError subscribes to it in turn.
        List<Flowable<Object>> flowables = new LinkedList<>();
        for (SyncInteractor syncInteractor : list) {
            flowables.add(syncInteractor.syncWithTokens(driverProfile, coDriverProfile, token, coDriverToken, eldDayLog));
        }
        // Streams run one after another in list order, and a failure does not stop the later ones.
        // The Single gets the collected items only if none failed, otherwise the delayed error or
        // errors. An empty list completes at once with an empty result.
        return Flowable
                .concatDelayError(flowables)
                .subscribeOn(Schedulers.io())
                .toList();
    }

    @Nullable
    @Override
    public CharSequence lastSyncTime() {
        Long syncTime = null;
        // Only the main driver's timestamp is shown, and only when that driver has HOS support and
        // an id, which matches the condition used when it is stored.
        if (preferenceHelper.getCurrentUser() != null && preferenceHelper.hasHoSSupport() &&
                preferenceHelper.getDriverProfile().driverId != null) {
            syncTime = EldPreferenceHelper.getInstance().getSynchronizedStartDateTime(
                    preferenceHelper.getDriverProfile().driverId.longValue(),
                    SyncProcessType.ALL_SYNC_PROCESS);
        }

        CharSequence result = "---";

        // Returns "---" when no user is logged in or no sync time was ever stored.
        if (userController.getCurrentUser() == null || syncTime == null) return result;

        DateTime syncDate = new DateTime(syncTime, DateTimeZone.UTC);

        // isSameDay compares the two Dates in the device's default time zone, so a sync stored at
        // 23:30 local time yesterday shows as a full date, not "Today at".
        boolean same = DateUtils.isSameDay(new Date(), new Date(syncTime));
        if (same) {
             result = "Today at "+userController.getCurrentUser().getFormattedDY(syncDate);
        } else {
            result = userController.getCurrentUser().getFormattedMDY(syncDate);
        }

        return result;
    }

    @Override
    public PublishRelay<Long> getSyncEnd() {
        return syncEnd;
    }

    /**
     *  When driver setting are changed, we have one time sync only with users' settings service.
     */
    public void syncForDriverChangedSetting(SyncView view) {
        // Runs only the settings interactor, for the main driver only; with no day log, a
        // successful run still updates the main driver's stored sync time.
        ArrayList<SyncInteractor> syncInteractors = new ArrayList<>();
        syncInteractors.add(this.driverSettingsInteractor);
        sync(view, PreferencesHelper.getInstance().getDriverProfile(), null, preferenceHelper.getToken(),
                null, null, syncInteractors);
    }

    /**
     * After changed settings have been saved and applied on device, ELD syncs.
     */
    public void syncToApplySettings(SyncView view) {
        // Copies the injected list so that prepending does not change the default sequence, and
        // puts the applied-settings interactor first.
        List<SyncInteractor> tasks = new ArrayList<>(list);
        tasks.add(0, driverSettingsAppliedInteractor);
        sync(view, PreferencesHelper.getInstance().getDriverProfile(), null, preferenceHelper.getToken(),
                null, null, tasks);
    }

    /**
     * After changing vin and asking for unidentified events for that vin
     *
     * @param view the view to notify
     */
    public void syncUnidentifiedEventsForVin(SyncView view) {
        // Fixed order: hardware, vehicle, unidentified events, hardware info, vehicle info;
        // concatDelayError keeps this order.
        ArrayList<SyncInteractor> syncInteractors = new ArrayList<>();
        syncInteractors.add(this.hardwareSyncInteractor);
        syncInteractors.add(this.vehicleSyncInteractor);
        syncInteractors.add(this.unidEventsPartialSyncImpl);
        syncInteractors.add(this.hardwareInfoSyncInteractor);
        syncInteractors.add(this.vehicleInfoSyncInteractor);
        Long activeDriverId = userController.getActiveDriver().getDriverId();
        DriverProfile currentDriverProfile = PreferencesHelper.getInstance().getDriverProfile();
        DriverProfile coDriverProfile = PreferencesHelper.getInstance().getCoDriverProfile();
        DriverProfile pickedDriverProfile = null;
        String token = null;
        // Picks whichever profile's id equals the active driver's id, with the matching token; if
        // neither matches, the profile and token both stay null.
        if ((currentDriverProfile != null) && (currentDriverProfile.driverId != null) && currentDriverProfile.driverId.longValue() == activeDriverId) {
            pickedDriverProfile = currentDriverProfile;
            token = preferenceHelper.getToken();
        } else if ((coDriverProfile != null) && (coDriverProfile.driverId != null) && coDriverProfile.driverId.longValue() == activeDriverId) {
            pickedDriverProfile = coDriverProfile;
            token = preferenceHelper.getCoDriverToken();
        }
        // The historic event for the start of the active driver's day is passed as eldDayLog, so
        // the run does not update the stored last-sync time unless the lookup returns null.
        BaseEldLog lastHistoricEventForUnid = databaseController.getHistoricDayEvent(userController.getActiveDriver(), userController.getActiveDriver().getCurrentStartOfDay());
        sync(view, pickedDriverProfile, null, token, null, lastHistoricEventForUnid, syncInteractors);
    }
}
