/*
 * Fetches the current time from the server through TimeCheckRepository, using the username in the
 * stored driver profile. The request runs on the io scheduler once subscribed.
 */
package com.branetor.eldmain.core.malfunctions;

import com.branetor.eldmain.data.network.TimeCheckRepository;
import com.branetor.mobile.commoncomponents.client.model.DriverApiResponse;
import com.branetor.mobile.commoncomponents.client.model.DriverProfile;
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class TimeCheckInteractor {

    private final TimeCheckRepository timeCheckRepository;
    private final PreferencesHelper preferencesHelper;

    /** @noinspection WeakerAccess*/
    public TimeCheckInteractor(TimeCheckRepository timeCheckRepository, PreferencesHelper preferencesHelper) {
        this.timeCheckRepository = timeCheckRepository;
        this.preferencesHelper = preferencesHelper;
    }

    public Observable<DriverApiResponse> getCurrentTime() {
        DriverProfile driverProfile = preferencesHelper.getDriverProfile();
        // Needs a stored driver profile, because there is no fallback here as in
        // HealthCheckInteractor. A null profile throws a NullPointerException before the request
        // is built.
        return timeCheckRepository.getCurrentTime(driverProfile.userName).subscribeOn(Schedulers.io());
    }
}
