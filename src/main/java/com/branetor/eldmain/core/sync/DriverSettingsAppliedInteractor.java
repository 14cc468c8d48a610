/*
 * Turns on a pending change to the driver's twenty-four hour period start through the driver
 * repository, for the main driver only. The call runs on the IO scheduler and its result is
 * handled on the Android main thread. A sync-time marker for the DRIVER_SETTINGS_APPLY step is
 * reset to 0 when the call is subscribed. It is set to the current UTC time only when the response
 * reports success, so a failed or unfinished call leaves 0 recorded.
 */
package com.branetor.eldmain.core.sync;

import com.branetor.eldmain.data.network.DriverRepository;
import com.branetor.eldmain.ui.EldPreferenceHelper;
import com.branetor.mobile.commoncomponents.client.model.BaseEldLog;
import com.branetor.mobile.commoncomponents.client.model.DriverChangedSetting;
import com.branetor.mobile.commoncomponents.client.model.DriverProfile;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

/**
 * This interactor is responsible for applying the changed twenty-four hour period start setting
 * on the driver account through the Driver Settings API and recording when the apply succeeded.
 *
 */
public class DriverSettingsAppliedInteractor implements SyncInteractor {

    private final DriverRepository driverRepository;

    public DriverSettingsAppliedInteractor(DriverRepository driverRepository) {
        this.driverRepository = driverRepository;
    }

    @Override
    public Flowable syncWithTokens(DriverProfile driverProfile,
                                   DriverProfile supportUserProfile,
                                   String driverToken,
                                   String supportToken,
                                   BaseEldLog needsApproval) {
        // The support user profile, its token and the log are ignored; only the driver and the
        // driver token reach the request.
        return syncWithTokens(driverProfile, driverToken);
    }

    /**
     * Any one failed check makes the result complete at once with no request: a null profile, an
     * empty user name, a missing or zero driver id, no HOS support, or an empty API key.
     */
    public Flowable syncWithTokens(DriverProfile driverProfile, String driverApiKey) {
        if (driverProfile == null
                || StringUtils.isEmpty(driverProfile.userName)
                || driverProfile.driverId == null || driverProfile.driverId.longValue() == 0
                || !driverProfile.hasHOSSupport()
                || StringUtils.isEmpty(driverApiKey)) {
            return Flowable.empty();
        }

        // The request sends only the name of the twenty-four hour period start setting. Each new
        // subscription sends the request again and resets the stored marker first.
        return driverRepository
                .applySettings(driverProfile.userName,
                        new String[]{DriverChangedSetting.DriverChangedSettingName.DRV_TWENTYFOUR_HOUR_PERIOD_START.name()})
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> EldPreferenceHelper.getInstance().saveSynchronizeStartDateTime(driverProfile.driverId.longValue(), SyncProcessType.DRIVER_SETTINGS_APPLY, 0L))
                .doOnNext(response -> {
                    // A null response or a null success flag counts as failure, just like false.
                    if (response != null && response.success != null && response.success) {
                        // The stored value is epoch milliseconds, so it does not depend on the
                        // device time zone.
                        EldPreferenceHelper.getInstance().saveSynchronizeStartDateTime(driverProfile.driverId.longValue(), SyncProcessType.DRIVER_SETTINGS_APPLY, new DateTime(DateTimeZone.UTC).getMillis());
                    } else {
                        // Throwing inside doOnNext ends the stream with onError, so subscribers
                        // see the failure and the success time is not saved.
                        throw new IllegalStateException(response != null ? response.toString() : "The driver API response for applied settings is null");
                    }
                })
                .toFlowable(BackpressureStrategy.BUFFER);
    }
}
