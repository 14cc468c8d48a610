package com.branetor.mobile.roadside.ui;

import com.branetor.mobile.commoncomponents.client.model.DriverProfile;

import io.reactivex.rxjava3.core.Observable;

/**
 * The signed-in driver's stored settings that the roadside screens read.
 */
public interface DriverSettingsRepository {
    /**
     * The driver's phone number as stored in the profile, or an empty string when none is set.
     */
    Observable<String> getDriverPhone();

    Observable<DriverProfile> loadProfile();
}
