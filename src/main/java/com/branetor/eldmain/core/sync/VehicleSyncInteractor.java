/*
 * Two-way vehicle sync for the local driver, and also for a second web driver when that profile
 * has an ID and a token. Locally new and locally edited vehicle records are stamped with one UTC
 * time, split into slices by a Slicer operator and uploaded one slice at a time. Each reply goes
 * through validateDriverApiResponseForVehicle, which sorts the slice into accepted and rejected
 * records using the per-vehicle error causes. Server records are downloaded in pages of 500 and
 * stored locally. The time the download began is kept per driver for the next run.
 */
package com.branetor.eldmain.core.sync;

import com.branetor.eldmain.core.events.SharedRepoInterface;
import com.branetor.eldmain.data.network.VehicleRepository;
import com.branetor.eldmain.ui.EldPreferenceHelper;
import com.branetor.mobile.commoncomponents.client.model.BaseEldLog;
import com.branetor.mobile.commoncomponents.client.model.DriverApiExceptionModel;
import com.branetor.mobile.commoncomponents.client.model.DriverApiResponse;
import com.branetor.mobile.commoncomponents.client.model.DriverErrorModel;
import com.branetor.mobile.commoncomponents.client.model.DriverProfile;
import com.branetor.mobile.commoncomponents.client.model.EldVehicleInfo;
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class VehicleSyncInteractor implements SyncInteractor {

    private final SharedRepoInterface localRepo;
    private final VehicleRepository networkRepo;
    private final PreferencesHelper preferencesHelper;

    /**
     * Cause code that still counts a record as saved when it is the record's only error and its
     * value matches the record's creation time.
     */
    private static final String DUPLICATE_KEY_ERROR_CODE = "ELD0071";
    /**
     * Top-level error code under which per-vehicle causes are read. Under any other error code
     * that carries causes, no record is accepted.
     */
    private static final String ELD_CONSTRAINT_VIOLATION_ERROR_CODE = "DR0086";

    @Inject
    public VehicleSyncInteractor(VehicleRepository networkRepo, SharedRepoInterface localRepo, PreferencesHelper preferencesHelper) {
        this.networkRepo = networkRepo;
        this.localRepo = localRepo;
        this.preferencesHelper = preferencesHelper;
    }

    /**
     * Drivers without HOS support, or with no local token, get an empty stream.
     */
    @Override
    public Flowable syncWithTokens(
            DriverProfile localProfile,
            DriverProfile webProfile,
            String localToken,
            String webToken,
            BaseEldLog log) {
        if (localProfile == null || !localProfile.hasHOSSupport() || StringUtils.isEmpty(localToken)) {
            return Flowable.empty();
        }

        // The streams run one after another in the listed order: upload new vehicles, download for
        // each driver, then upload edits for each driver. Because errors are delayed, one failing
        // stream does not stop the rest, and its error is delivered after the last stream ends.
        if (webProfile != null && webProfile.driverId != null && StringUtils.isNotEmpty(webToken)) {
            return Flowable.concatArrayDelayError(
                    syncNewVehicle(localProfile,
                            localToken),
                    syncVehicle(localProfile,
                            localToken,
                           log),
                    syncVehicle(webProfile,
                            webToken,
                            log),
                    syncEditedVehicles(localProfile, localToken, log),
                    syncEditedVehicles(webProfile, webToken, log)
            );
        } else {
            // Without a usable web profile or web token, only the local driver's three streams
            // run.
            return Flowable.concatArrayDelayError(
                    syncNewVehicle(localProfile,
                            localToken),
                    syncVehicle(localProfile,
                            localToken,
                            log),
                    syncEditedVehicles(localProfile, localToken, log)
            );
        }
    }

    /**
     * Uploads the vehicles that the local store lists as new; drivers who cannot log HOS get an
     * empty stream. The time is taken when the stream is built, not when it runs, so every record
     * in this run gets the same synchronizedDateTime before upload.
     */
    private Flowable syncNewVehicle(DriverProfile profile, String token) {
        if (!profile.canLogHOS()) return Flowable.empty();

        DateTime dateTime = new DateTime(DateTimeZone.UTC);
        return Flowable.fromCallable(localRepo::getVehicleInfoNew)
                .filter(records -> !records.isEmpty())
                .map(d -> {
                    for (EldVehicleInfo vehicleInfo : d) {
                        vehicleInfo.synchronizedDateTime = dateTime.getMillis();
                    }
                    return d;
                })
                .lift(new Slicer<>(100))
                .onBackpressureBuffer()
                .concatMapDelayError(slice ->
                        networkRepo.createEldVehicleInfo(
                                slice,
                                profile.userName,
                                token
                        )
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnNext(driverApiResponse -> {
                                    // validateDriverApiResponseForVehicle throws when the response
                                    // failed or accepted nothing, and it marks rejected records
                                    // with true itself. Accepted records are then marked with
                                    // false here. If only part of the slice was accepted, the
                                    // throw after marking fails this slice, while
                                    // concatMapDelayError still sends the later slices.
                                    List<EldVehicleInfo> validated = validateDriverApiResponseForVehicle(
                                            slice,
                                            driverApiResponse);
                                    localRepo.setVehicleInfoSynced(validated, false);
                                    // For example, in a slice of 3 with one rejected record, 2
                                    // records are marked false and 1 true, and the slice then
                                    // errors.
                                    if (validated.size() != slice.size()) {
                                        throw new IllegalStateException(driverApiResponse.toString());
                                    }
                                })
                                .toFlowable(BackpressureStrategy.BUFFER));
    }

    /**
     * Same upload path as syncNewVehicle, but the records are those changed since the last sync
     * for this driver ID and log, and they go to the update endpoint.
     */
    private Flowable syncEditedVehicles(DriverProfile profile, String token, BaseEldLog log) {
        if (!profile.canLogHOS()) return Flowable.empty();

        DateTime dateTime = new DateTime(DateTimeZone.UTC);
        return Flowable.fromCallable(() -> localRepo.getUpdatedVehiclesSinceSync(profile.driverId.longValue(), log))
                .filter(records -> !records.isEmpty())
                .map(d -> {
                    for (EldVehicleInfo vehicleInfo : d) {
                        vehicleInfo.synchronizedDateTime = dateTime.getMillis();
                    }
                    return d;
                })
                .lift(new Slicer<>(100))
                .onBackpressureBuffer()
                .concatMapDelayError(slice ->
                        networkRepo.updateEldVehicle(
                                slice,
                                profile.userName,
                                token
                        )
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnNext(driverApiResponse -> {
                                    List<EldVehicleInfo> validated = validateDriverApiResponseForVehicle(
                                            slice,
                                            driverApiResponse);
                                    localRepo.setVehicleInfoSynced(validated, false);
                                    if (validated.size() != slice.size()) {
                                        throw new IllegalStateException(driverApiResponse.toString());
                                    }
                                })
                                .toFlowable(BackpressureStrategy.BUFFER));
    }

    /**
     * Downloads this driver's vehicle records changed since the stored VEHICLE_GET time, which may
     * be null and is passed on as is. The new sync time is taken before the first request, so a
     * record changed during the download is fetched again next time.
     */
    private Flowable syncVehicle(DriverProfile profile, String token, BaseEldLog log) {
        Long startTime = EldPreferenceHelper.getInstance().getSynchronizedStartDateTime(
                profile.driverId.longValue(), SyncProcessType.VEHICLE_GET);
        DateTime syncStartTime = new DateTime(DateTimeZone.UTC);

        // request pages of 500 until a page comes back short
        return Flowable.range(1, Integer.MAX_VALUE - 1)
                .concatMap(p -> networkRepo.getVehicleInfo(
                                profile.driverId.longValue(),
                                log != null && log.startDateTime != null ? log.startDateTime : 0,
                                profile.userName,
                                token,
                                log != null ? log.endDateTime : null,
                                startTime,
                                null,
                                p,
                                500)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .toFlowable(BackpressureStrategy.BUFFER))
                .doOnNext(res -> {
                    // A failed page throws, which ends the download: later pages are not requested
                    // and doOnComplete does not run. Pages are requested one at a time, so 1,200
                    // records take requests returning 500, 500 and 200, and the short page ends
                    // the stream.
                    if (!res.success) {
                        throw new IllegalStateException(res.toString());
                    }
                })
                .takeUntil(res -> res.data.size() < 500)
                .observeOn(Schedulers.io())
                .doOnNext(res -> localRepo.insertVehicleInfoFromCloud(res.data))
                .doOnComplete(() -> {
                    // The timestamp moves only for an unbounded download. A download limited by a
                    // log with a start time leaves it unchanged, so a later full sync still covers
                    // everything since the old time.
                    if (log == null || log.startDateTime == null) {
                        EldPreferenceHelper.getInstance().saveSynchronizeStartDateTime(profile.driverId.longValue(),
                                SyncProcessType.VEHICLE_GET, syncStartTime.getMillis());
                    }
                });
    }

    /**
     * Sorts an uploaded slice into accepted and rejected records using the response's error data.
     * A failed response throws, and a successful one without cause data accepts the whole slice.
     * With causes under the constraint violation code, each record is looked up by vehicleId. A
     * record with no errors is accepted, and so is one whose single error is a duplicate key with
     * a value equal to its creation time. Anything else is rejected.
     */
    public List<EldVehicleInfo> validateDriverApiResponseForVehicle(List<EldVehicleInfo> originalList, DriverApiResponse result) {
        List<EldVehicleInfo> saveRecords = new ArrayList<>();
        List<EldVehicleInfo> rejectRecords = new ArrayList<>();
        if (result.success) {
            DriverApiExceptionModel error = result.errorData;
            if (error != null && error.cause != null && error.cause.causes != null) {
                if (error.errorCode.equals(ELD_CONSTRAINT_VIOLATION_ERROR_CODE)) {
                    HashMap<String, List<DriverErrorModel>> causes = result.errorData.cause.causes;
                    for (EldVehicleInfo record: originalList) {
                        List<DriverErrorModel> errors = causes.get(record.vehicleId);
                        if (errors == null) {
                            saveRecords.add(record);
                        } else {
                            if (errors.size() == 1) {
                                DriverErrorModel error1 = errors.get(0);
                                // For example, a record created at 42 whose single duplicate error
                                // has the Long value 42 is accepted. A value of 43, a String
                                // value, or a second error rejects it. A null value with a null
                                // creation time also accepts it.
                                if (error1.errorCode.equals(DUPLICATE_KEY_ERROR_CODE)) {
                                    // a duplicate with the same creation time is treated as already saved
                                    if (error1.value == null && record.createdDateTime == null
                                            || (error1.value instanceof Long || error1.value instanceof Integer)
                                            && record.createdDateTime != null
                                            && error1.value.toString().equals(record.createdDateTime.toString())) {
                                        saveRecords.add(record);
                                    } else {
                                        rejectRecords.add(record);
                                    }
                                } else {
                                    rejectRecords.add(record);
                                }
                            } else {
                                rejectRecords.add(record);
                            }
                        }
                    }
                }
            } else {
                saveRecords.addAll(originalList);
            }
            // Rejected records are marked with true before the empty check below, so they stay
            // marked even when this method then throws.
            if (rejectRecords.size() > 0) {
                localRepo.setVehicleInfoSynced(rejectRecords, true);
            }
        } else {
            throw new IllegalStateException(result.toString());
        }
        // Having no accepted record is an error. This also covers causes under any other error
        // code, where neither list receives a record.
        if (saveRecords.size() == 0) {
            throw new IllegalStateException(result.toString());
        }
        return saveRecords;
    }
}
