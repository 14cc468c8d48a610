/*
 * Wraps the driver profile, ELD snapshot and driver settings endpoints as RxJava Observables. Each
 * method gets a client from DriverService.createServiceNoOauth and forwards its arguments. The
 * class has no fields, so no state is kept between calls.
 */
package com.branetor.eldmain.data.network;

import com.branetor.mobile.commoncomponents.client.api.DriverProfileApi;
import com.branetor.mobile.commoncomponents.client.api.DriverSettingsApi;
import com.branetor.mobile.commoncomponents.client.api.EldSnapshotApi;
import com.branetor.mobile.commoncomponents.client.model.DriverApiResponse;
import com.branetor.mobile.commoncomponents.client.model.DriverChangedSettingsResponse;
import com.branetor.mobile.commoncomponents.client.model.DriverResponse;
import com.branetor.mobile.commoncomponents.client.model.SnapshotResponse;
import com.branetor.mobile.commoncomponents.client.net.DriverService;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DriverRepository {

    public Observable<DriverResponse> getProfileById(Long driverId, String userName){
        return DriverService.createServiceNoOauth(DriverProfileApi.class).getProfileById(driverId, userName);
    }

    public Observable<DriverResponse> getProfileByUserName(String userName, String sessionId){
        return DriverService.createServiceNoOauth(DriverProfileApi.class).getProfileByUserName(userName);
    }

    public Observable<SnapshotResponse> getActiveSnapshot(String userName) {
        // The second argument of getActiveSnapshot is always passed as null, so the only caller
        // value in the request is the user name.
        return DriverService.createServiceNoOauth(EldSnapshotApi.class).getActiveSnapshot(userName, null);
    }

    public Observable<DriverChangedSettingsResponse> checkDriverSettings(String userName){
        return DriverService.createServiceNoOauth(DriverSettingsApi.class).checkChangedSettings(userName);
    }

    public Observable<DriverApiResponse> applySettings(String userName, String[] driverIds){
        // Copies the array into a mutable ArrayList for the API call. A null driverIds makes
        // Arrays.asList throw NullPointerException, and an empty array gives an empty list; for
        // example {"7","9"} becomes the list [7, 9].
        List<String> _driverIds = new ArrayList<>(Arrays.asList(driverIds));

        return DriverService.createServiceNoOauth(DriverSettingsApi.class).applyChangedSettings(userName, _driverIds);
    }
}
