/*
 * Reads pending setting changes for the driver and then for the support user, and stores the
 * twenty-four hour period start values for each account. Each account goes through the same
 * guarded request. A successful reply first clears both stored values and then fills them from any
 * matching change entry. It also records a UTC sync time for the DRIVER_SETTINGS_GET step. The two
 * requests run in sequence, and an error from one does not stop the other.
 */
package com.branetor.eldmain.core.sync;

import com.branetor.eldmain.data.network.DriverRepository;
import com.branetor.eldmain.ui.EldPreferenceHelper;
import com.branetor.mobile.commoncomponents.client.model.BaseEldLog;
import com.branetor.mobile.commoncomponents.client.model.DriverChangedSetting;
import com.branetor.mobile.commoncomponents.client.model.DriverChangedSettingsResponse;
import com.branetor.mobile.commoncomponents.client.model.DriverProfile;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

/**
 * This interactor is responsible for syncing driver settings from the API.
 * Queries the changed settings for the driver and the support user from the Driver Settings API
 * and stores the current and new twenty-four hour period start locally.
 *
 */
public class DriverSettingsInteractor implements SyncInteractor {

    private final DriverRepository driverRepository;

    public DriverSettingsInteractor(DriverRepository driverRepository) {
        this.driverRepository = driverRepository;
    }

    @Override
    public Flowable syncWithTokens(DriverProfile driverProfile, DriverProfile supportUserProfile, String driverToken, String supportToken, BaseEldLog needsApproval) {

        // concatArrayDelayError subscribes to the support user stream only after the driver stream
        // ends. An error from either one is held back until both have finished. If either account
        // fails its guard, its stream is empty and only the other account is queried.
        Flowable accountsOnDevice;

        /* check changed settings for the driver*/
        Flowable<DriverChangedSettingsResponse> driverChangedSetting =
                checkChangedSettings(driverProfile, driverToken);

        /* check changed settings for the support user*/
        Flowable<DriverChangedSettingsResponse> supportUserChangedSetting =
                checkChangedSettings(supportUserProfile, supportToken);


        /*onNext is responsible for setting/updating the settings on the driver and support user account */
        accountsOnDevice = Flowable.concatArrayDelayError(driverChangedSetting, supportUserChangedSetting);

        return accountsOnDevice;
    }

    /**
     * Returns an empty stream, so nothing is sent or stored, for a null profile, a missing or zero
     * driver id, no HOS support, an empty API key or an empty user name.
     */
    private Flowable checkChangedSettings(DriverProfile driverProfile, String driverApiKey) {

        if (driverProfile == null
                || driverProfile.driverId == null || driverProfile.driverId.longValue() == 0
                || !driverProfile.hasHOSSupport()
                || StringUtils.isEmpty(driverApiKey)
                || StringUtils.isEmpty(driverProfile.userName)) {
            return Flowable.empty();
        }

        return driverRepository
                .checkDriverSettings(driverProfile.userName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(response -> {
                    // Success needs a non-null response with a non-null, true success flag.
                    if (response != null && response.success != null && response.success) {
                        //reset the old and new value for the current driver
                        EldPreferenceHelper.getInstance().setCurrentTwentyFourStart(driverProfile.driverId.longValue(), null);
                        // Both values are cleared before the scan. If no matching change comes
                        // back, both stay null, and a driver whose change was already applied is
                        // left with nothing pending.
                        EldPreferenceHelper.getInstance().setNewTwentyFourStart(driverProfile.driverId.longValue(), null);
                        // Null or empty data skips the loop, so the values stay cleared but the
                        // sync time is still saved.
                        if (!CollectionUtils.isEmpty(response.data)) {
                            for (DriverChangedSetting changedSetting : response.data) {
                                // Only entries for the twenty-four hour period start with a
                                // non-empty new value are used. If several match, the last one in
                                // the list wins.
                                if (changedSetting != null
                                        && DriverChangedSetting.DriverChangedSettingName.DRV_TWENTYFOUR_HOUR_PERIOD_START.equals(changedSetting.settingName)
                                        && !StringUtils.isEmpty(changedSetting.newValue)) {

                                        //set the currentTwentyFourStart to the previously set property
                                        if(!StringUtils.isEmpty(changedSetting.currentValue)){
                                            // The current value is written only when it is
                                            // present. Otherwise it keeps the null set above while
                                            // the new value is still stored.
                                            EldPreferenceHelper.getInstance().setCurrentTwentyFourStart(driverProfile.driverId.longValue(), changedSetting.currentValue);
                                        }
                                        EldPreferenceHelper.getInstance().setNewTwentyFourStart(driverProfile.driverId.longValue(), changedSetting.newValue);
                                }
                            }
                        }
                        // The sync time is written only on the success path, after the stored
                        // values have been updated.
                        EldPreferenceHelper.getInstance().saveSynchronizeStartDateTime(driverProfile.driverId.longValue(), SyncProcessType.DRIVER_SETTINGS_GET, new DateTime(DateTimeZone.UTC).getMillis());
                    } else {
                        // The thrown exception becomes the stream's error. That error is held back
                        // by concatArrayDelayError in syncWithTokens until the other account's
                        // stream is done.
                        throw new IllegalStateException(response != null ? response.toString() : "Driver Changed Settings Response is null");
                    }
                })
                .toFlowable(BackpressureStrategy.BUFFER);
    }


}
