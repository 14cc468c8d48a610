/*
 * Syncs event records for the customer's unidentified driver, using a profile built from the
 * logged-in driver's customer information and the VIN of the active vehicle. syncWithTokens chains
 * the inherited syncNewRecords stream with getRemoteRecords. getRemoteRecords pulls driving events
 * for that VIN page by page and stores each page locally. A preference flag for partial event sync
 * errors is cleared as each request starts, and set when a response reports failure or the stream
 * errors. The last successful download time is stored per driver ID and VIN, and only after every
 * page has arrived.
 */
package com.branetor.eldmain.core.sync;

import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.Constants;
import com.branetor.eldmain.core.events.SharedRepoInterface;
import com.branetor.eldmain.core.malfunctions.UnidentifiedLogsComplianceController;
import com.branetor.eldmain.core.runInfo.RunInfoController;
import com.branetor.eldmain.data.network.EventsRepository;
import com.branetor.eldmain.ui.EldPreferenceHelper;
import com.branetor.mobile.commoncomponents.client.model.BaseEldLog;
import com.branetor.mobile.commoncomponents.client.model.CustomerInformation;
import com.branetor.mobile.commoncomponents.client.model.DriverProfile;
import com.branetor.mobile.timercalculations.DutyStatus;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.math.BigDecimal;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class UnidEventsPartialSyncImpl extends EventSyncInteractor {

    private final SharedRepoInterface localRepo;
    private final EventsRepository networkRepo;
    private final RunInfoController runInfoController;
    private final UnidentifiedLogsComplianceController unidentifiedLogsComplianceController;

    public UnidEventsPartialSyncImpl(
            EventsRepository networkRepo,
            SharedRepoInterface localRepo,
            RunInfoController runInfoController,
            UnidentifiedLogsComplianceController unidentifiedLogsComplianceController) {
        super(networkRepo, localRepo);
        this.networkRepo = networkRepo;
        this.localRepo = localRepo;
        this.runInfoController = runInfoController;
        this.unidentifiedLogsComplianceController = unidentifiedLogsComplianceController;
    }

    /**
     * Only localProfile, localToken and log are used; webProfile and webToken are ignored. The
     * result is an empty stream when there is no local profile or token, when the driver ID is
     * null, or when the customer has no unidentified driver ID.
     */
    @Override
    public Flowable syncWithTokens(
            DriverProfile localProfile,
            DriverProfile webProfile,
            String localToken,
            String webToken,
            BaseEldLog log) {
        if (localProfile == null || StringUtils.isEmpty(localToken)) {
            return Flowable.empty();
        }

        Flowable res = null;

        if (localProfile.driverId != null && StringUtils.isNotEmpty(localToken)) {
            if (localProfile.customerInformation != null && localProfile.customerInformation.unidentifiedDriverId != null) {
                DriverProfile unidentifiedProfile = new DriverProfile();

                // The synthetic profile's driver ID is the customer's unidentified driver ID, so
                // both the requests and the stored sync timestamp are keyed to that ID rather than
                // to the logged-in driver.
                unidentifiedProfile.driverId =
                        BigDecimal.valueOf(localProfile.customerInformation.unidentifiedDriverId.longValue());
                // copy modules so it uses the very same modules for the fake unidentified driver
                unidentifiedProfile.modules = localProfile.modules;
                // userName of the unidentified driver
                unidentifiedProfile.userName = localProfile.customerInformation.unidentifiedDriverUserName;
                // customerInformation is left empty rather than null
                unidentifiedProfile.customerInformation = new CustomerInformation();

                // The VIN scopes both the download and the stored sync timestamp, so each vehicle
                // keeps its own sync point.
                String vin = runInfoController.getActiveDriverVehicle().getVin();

                // concatArrayDelayError subscribes to the download only after the first stream
                // ends. An error in the first stream still lets the download run, and that error
                // is delivered once both have finished.
                res = Flowable.concatArrayDelayError(
                        syncNewRecords(unidentifiedProfile, localToken, null),
                        getRemoteRecords(unidentifiedProfile, localToken, log, vin)
                );
            }
        }

        return res != null ? res : Flowable.empty();
    }

    /**
     * concatMap subscribes to one page request at a time, so each page is asked for only after the
     * previous one completed. For example, 1,200 events take three requests returning 500, 500 and
     * 200, and the short page ends the stream. With exactly 1,000 events, a third request returns
     * an empty page.
     */
    Flowable getRemoteRecords(DriverProfile profile, String token, BaseEldLog log, String vin) {
        Long lastSyncTimestamp =
                EldPreferenceHelper.getInstance().getSynchronizedStartDateTime(profile.driverId.longValue(), vin);
        // A missing stored timestamp becomes 0, the earliest possible value.
        long since = lastSyncTimestamp == null ? 0 : lastSyncTimestamp;

        // request pages of 500 until a page comes back short
        return Flowable.range(1, Integer.MAX_VALUE - 1)
                .concatMap(p -> networkRepo
                        .getEventsByVin(
                                profile.driverId.longValue(),
                                vin,
                                null,
                                log != null ? log.getDateTime().minusDays(Constants.UNIDENTIFIED_DATE_RANGE).getMillis() : null,
                                profile.userName,
                                token,
                                Clock.nowUtc().getMillis(),
                                DutyStatus.DRIVING.getNumericEventType(),
                                since,
                                null,
                                p,
                                500)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(d -> EldPreferenceHelper.getInstance().savePartialEventsSyncError(false))
                        .doOnNext(res -> {
                            // A null or false success flag sets the error flag and throws. This
                            // ends the whole download before any later page is requested.
                            // takeUntil also stops after a page with null data.
                            if (res.success == null || !res.success) {
                                EldPreferenceHelper.getInstance().savePartialEventsSyncError(true);
                                throw new IllegalStateException(res.toString());
                            }
                        })
                        .toFlowable(BackpressureStrategy.BUFFER))
                .takeUntil(res -> res.data == null || res.data.size() < 500)
                .observeOn(Schedulers.io())
                .doOnNext(res -> {
                    // Each page with data is written to the local store on an io thread, and the
                    // error flag is cleared again after each stored page.
                    if (res.data != null) {
                        EldPreferenceHelper.getInstance().savePartialEventsSyncError(false);
                        localRepo.insertOrUpdateEventsFromCloud(res.data);
                    }
                })
                .doOnError(e -> EldPreferenceHelper.getInstance().savePartialEventsSyncError(true))
                .doOnComplete(() -> {
                    // doOnComplete runs only when no page failed. A failed download therefore
                    // keeps the old timestamp, and the next run asks from the same point again.
                    EldPreferenceHelper.getInstance().saveSynchronizeStartDateTime(
                            profile.driverId.longValue(), vin, new DateTime(DateTimeZone.UTC).getMillis());
                    // The unidentified-log diagnostic check runs only after the new records have
                    // been stored.
                    unidentifiedLogsComplianceController.checkForUnidentifiedDiagnosticEvent();
                });
    }
}
