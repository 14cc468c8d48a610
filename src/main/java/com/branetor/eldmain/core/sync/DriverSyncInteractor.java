package com.branetor.eldmain.core.sync;

import com.branetor.eldmain.core.events.SharedRepoInterface;
import com.branetor.eldmain.data.network.DriverRepository;
import com.branetor.mobile.commoncomponents.client.model.BaseEldLog;
import com.branetor.mobile.commoncomponents.client.model.DriverProfile;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

/**
 * This interactor is responsible for pulling users who don't have a corresponding driver profile record
 * Queries DB to fetch all drivers who are absent from profile table
 *  then pivots to profile API to pull profile object from network
 *
 */
public class DriverSyncInteractor implements SyncInteractor {

    private final DriverRepository networkRepo;
    private final SharedRepoInterface localRepo;

    @Inject
    public DriverSyncInteractor(DriverRepository networkRepo,
                                SharedRepoInterface localRepo) {
        this.networkRepo = networkRepo;
        this.localRepo = localRepo;
    }

    @Override
    public Flowable syncWithTokens(DriverProfile driverProfile,
                                   DriverProfile supportUserProfile,
                                   String driverToken,
                                   String supportToken,
                                   BaseEldLog needsApproval) {

        // Only the driver's profile and token are checked. The support user lookup also runs under
        // this guard and sends the driver's user name.
        if (driverProfile == null || !driverProfile.hasHOSSupport() || StringUtils.isEmpty(driverToken)) {
            return Flowable.empty();
        }

        Flowable driversMissingRecords = getDriverWithoutSavedProfileRecords(driverProfile);
        Flowable supportUsersMissingRecords = getSupportUsersWithoutSavedProfileRecords(driverProfile);
        // Drivers are fetched first, then support users. An error in either is delayed until both
        // have run, so a driver failure still lets support profiles load.
        return Flowable.concatArrayDelayError(driversMissingRecords, supportUsersMissingRecords);
    }

    /**
     * This gets a list of driver ids that are missing profile entries then queries the upstream data source and inserts locally
     * Network pipeline
     *
     * @param currentDriver - profile whose user name is sent with the profile requests
     * @return Flowable
     */
    private Flowable getDriverWithoutSavedProfileRecords(DriverProfile currentDriver) {
        // The local query runs when the stream is subscribed, on the subscribing thread. Only the
        // network calls are moved to io. An empty list completes without any network call.
        return Flowable.fromCallable(() -> localRepo.getAllDriversWithoutSavedProfile())
                .filter(driversWithoutSavedRecords -> !driversWithoutSavedRecords.isEmpty())
                .flatMap(driversWithoutProfileRecords -> Flowable
                        .fromIterable(driversWithoutProfileRecords)
                        .onBackpressureBuffer()
                        .concatMapDelayError(driverId -> networkRepo.getProfileById(driverId, currentDriver.userName)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnNext(driverResponse -> {
                                    // An unsuccessful response becomes an error for this id.
                                    // concatMapDelayError still fetches the remaining ids one at a
                                    // time and reports the error after the last.
                                    if (!driverResponse.success) {
                                        throw new IllegalStateException(driverResponse.toString());
                                    }
                                    DriverProfile newProfile = driverResponse.data;
                                    // A successful response without data inserts nothing and is
                                    // not an error.
                                    if (newProfile != null) {
                                        localRepo.insertUserFromCloud(newProfile);
                                    }
                                })
                                .toFlowable(BackpressureStrategy.BUFFER)
                        )
                );
    }


    /**
     * This gets a list of support users which do not have a profile entry of their own.
     * gets profile from network and inserts locally
     *
     * @return Flowable
     */
    private Flowable getSupportUsersWithoutSavedProfileRecords(DriverProfile currentDriver) {
        // Same flow as the driver lookup, but keyed by support user name instead of driver id.
        return Flowable.fromCallable(() -> localRepo.getAllSupportUsersWithoutSavedProfile())
                .filter(driversWithoutSavedRecords -> !driversWithoutSavedRecords.isEmpty())
                .flatMap(driversWithoutProfileRecords -> Flowable
                        .fromIterable(driversWithoutProfileRecords)
                        .onBackpressureBuffer()
                        .concatMapDelayError(driverUserName -> networkRepo.getProfileByUserName(driverUserName, currentDriver.userName)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnNext(driverResponse -> {
                                    // Failure handling matches the driver lookup: the remaining
                                    // user names are still fetched, and the error surfaces at the
                                    // end.
                                    if (!driverResponse.success) {
                                        throw new IllegalStateException(driverResponse.toString());
                                    }
                                    DriverProfile newProfile = driverResponse.data;
                                    if (newProfile != null) {
                                        localRepo.insertUserFromCloud(newProfile);
                                    }
                                })
                                .toFlowable(BackpressureStrategy.BUFFER)
                        )
                );
    }

}
