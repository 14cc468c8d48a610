/*
 * Fetches the vehicle info records that the local store reports as missing and saves the server's
 * copies locally, keeping a preference flag for partial vehicle sync errors. The missing IDs are
 * read on subscription and sent in one request under the local driver's user name. An empty ID
 * list ends the stream without any request.
 */
package com.branetor.eldmain.core.sync;

import com.branetor.eldmain.core.events.SharedRepoInterface;
import com.branetor.eldmain.data.network.VehicleRepository;
import com.branetor.eldmain.ui.EldPreferenceHelper;
import com.branetor.mobile.commoncomponents.client.model.BaseEldLog;
import com.branetor.mobile.commoncomponents.client.model.DriverProfile;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class VehicleInfoSyncInteractor implements SyncInteractor {
    private final VehicleRepository networkRepo;
    private final SharedRepoInterface localRepo;

    @Inject
    public VehicleInfoSyncInteractor(VehicleRepository networkRepo, SharedRepoInterface localRepo) {
        this.networkRepo = networkRepo;
        this.localRepo = localRepo;
    }

    @Override
    public Flowable<Object> syncWithTokens(
            DriverProfile localProfile,
            DriverProfile webProfile,
            String localToken,
            String webToken,
            BaseEldLog log) {

        // Only the local profile and token are used. Drivers without HOS support, or with no local
        // token, get an empty stream.
        if (localProfile == null || !localProfile.hasHOSSupport() || StringUtils.isEmpty(localToken)) {
            return Flowable.empty();
        }

        // fromCallable defers the lookup until subscription, and flatMap receives the single list
        // it emits, so at most one request is made per subscription.
        return Flowable.fromCallable(localRepo::getMissingVehicleInfoIds)
                .filter(result -> !result.isEmpty())
                .flatMap(missingVehicleIds ->
                        networkRepo
                                .getVehicleInfoById(missingVehicleIds, localProfile.userName)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnSubscribe(d -> EldPreferenceHelper.getInstance().savePartialVehicleSyncError(false))
                                .doOnNext(response -> {
                                    // This handler runs on the Android main thread because
                                    // observeOn comes before it. A null or false success flag sets
                                    // the error flag and throws; doOnError then sets it as well,
                                    // as it does for network failures.
                                    if (response.success == null || !response.success) {
                                        EldPreferenceHelper.getInstance().savePartialVehicleSyncError(true);
                                        throw new IllegalStateException(response.toString());
                                    }
                                    // A successful response with data clears the flag again, after
                                    // the reset at subscription, and inserts the returned records.
                                    if (response.data != null) {
                                        EldPreferenceHelper.getInstance().savePartialVehicleSyncError(false);
                                        localRepo.insertVehicleInfoFromCloud(response.data);
                                    }
                                })
                                .doOnError(
                                        throwable -> EldPreferenceHelper.getInstance().savePartialVehicleSyncError(true))
                                .toFlowable(BackpressureStrategy.BUFFER));
    }
}
