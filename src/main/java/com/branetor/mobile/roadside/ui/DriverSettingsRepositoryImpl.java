/*
 * Wraps the DriverProfile stored in preferences in Observables that read it afresh on each
 * subscription.
 */
package com.branetor.mobile.roadside.ui;

import com.branetor.mobile.commoncomponents.client.model.DriverProfile;
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

/**
 * Reads the driver profile stored in the preferences each time a caller subscribes.
 */
public class DriverSettingsRepositoryImpl implements DriverSettingsRepository {
    private final PreferencesHelper prefs;

    @Inject
    public DriverSettingsRepositoryImpl(PreferencesHelper prefs) {
        this.prefs = prefs;
    }

    @Override
    public Observable<String> getDriverPhone() {
        // A null phone maps to an empty string, so subscribers never receive null.
        return loadProfile().map(profile -> profile.phone == null ? "" : profile.phone);
    }

    @Override
    public Observable<DriverProfile> loadProfile() {
        // If getDriverProfile returns null, RxJava's fromCallable signals an error instead of
        // emitting.
        return Observable.fromCallable(prefs::getDriverProfile);
    }
}
