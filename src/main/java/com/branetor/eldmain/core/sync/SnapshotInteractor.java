/*
 * Fetches the active hours-of-service snapshot for the driver and then for the co-driver, and
 * saves each one per driver in EldPreferenceHelper. Each snapshot is then pushed into local state:
 * the current-day event in the database, the refreshed user in UserController and, when it
 * applies, the selected day. syncWithTokens only chains two syncSnapshot streams; all the work
 * happens in the doOnNext of each, observed on the main thread.
 */
package com.branetor.eldmain.core.sync;

import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.events.models.User;
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController;
import com.branetor.eldmain.data.network.DriverRepository;
import com.branetor.eldmain.ui.EldPreferenceHelper;
import com.branetor.eldmain.ui.utils.UserConverter;
import com.branetor.mobile.commoncomponents.FirebaseLogger;
import com.branetor.mobile.commoncomponents.client.model.BaseEldLog;
import com.branetor.mobile.commoncomponents.client.model.DriverProfile;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.math.BigDecimal;

public class SnapshotInteractor implements SyncInteractor {
    private DriverRepository networkRepo;
    private UserController userController;
    private DatabaseController databaseController;
    private SelectedDayController selectedDayController;

    public SnapshotInteractor(DriverRepository networkRepo,
                              UserController userController,
                              DatabaseController databaseController,
                              SelectedDayController selectedDayController){
        this.networkRepo = networkRepo;
        this.userController = userController;
        this.databaseController = databaseController;
        this.selectedDayController = selectedDayController;
    }

    @Override
    public Flowable syncWithTokens(DriverProfile driver, DriverProfile coDriver, String driverToken, String coDriverToken, BaseEldLog lastSyncedLog) {
        // Runs the co-driver request only after the driver's request finishes, and holds back any
        // error until both have run, so a driver failure does not skip the co-driver.
        return Flowable.concatArrayDelayError(
                syncSnapshot(driver, driverToken),
                syncSnapshot(coDriver, coDriverToken)
        );
    }

    private Flowable syncSnapshot(DriverProfile driverProfile, String driverToken) {
        // A profile with no id, no token or no HOS support becomes an empty stream, so a missing
        // co-driver adds nothing.
        if (driverProfile != null && driverProfile.driverId != null && driverToken != null && driverProfile.hasHOSSupport()) {
            // The token is sent with the SMSESSION= prefix, and results are observed on the main
            // thread, so the controller and selected-day updates below run there.
            return this.networkRepo.getActiveSnapshot("SMSESSION=" + driverToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext(result -> {
                Boolean resultSuccess = result.success;
                // A null or false success fails this profile's stream with the response text as
                // the message.
                if (resultSuccess == null || !resultSuccess) {
                    throw new IllegalStateException(result.toString());
                }

                // A successful response with null data is accepted and changes nothing.
                if(result.data != null){
                    // A missing rule set id is logged and then filled in: a customer whose
                    // multiDayBasis is the string 8 gets 2, and every other profile, including one
                    // with no customer information, gets 1.
                    if (result.data.rulesetId == null) {
                        FirebaseLogger.logException(new Exception("Snapshot Sync failure: Snapshot ruleSetId is null, "+ result.data.toString()));

                        // determine if multi day basis is required and set rulesetId accordingly
                        result.data.rulesetId = (driverProfile.customerInformation != null && "8".equals(driverProfile.customerInformation.multiDayBasis)) ? 2L : 1L;
                    }

                    // The snapshot is stored with the filled-in rulesetId, keyed by the profile's
                    // driver id, before the user is built.
                    EldPreferenceHelper.getInstance().setActiveSnapshot(driverProfile.driverId.longValue(), result.data);

                    // The user built from the profile and the snapshot supplies the driver id and
                    // start of day used by the steps below.
                    User newUser = UserConverter.mapDriverProfileToUser(driverProfile, result.data);

                    // Update CurrentSnapshotDay event
                    databaseController.updateEstimatedCurrentDayEvent(newUser.getDriverId(), result.data, Clock.getMidnightUtc(newUser.getCurrentStartOfDay()));
                    userController.refreshUser(newUser);

                    // The selected day is reset only when it is the snapshot's current day and the
                    // snapshot belongs to the user now shown, so syncing the co-driver leaves the
                    // driver's view as it is.
                    if(selectedDayController.getSelectedDayMidnightUtc() == Clock.getMidnightUtc(newUser.getCurrentStartOfDay())){
                        // BigDecimal equals also compares scale, so the profile id must have scale
                        // 0 to match the value built from the current user's long id.
                        if (driverProfile.driverId.equals(BigDecimal.valueOf(userController.getCurrentUser().getDriverId().longValue()))) {
                            selectedDayController.selectCurrentDay();
                        }
                    }
                }
            }).toFlowable(BackpressureStrategy.BUFFER);
        } else {
            return Flowable.empty();
        }
    }
}
