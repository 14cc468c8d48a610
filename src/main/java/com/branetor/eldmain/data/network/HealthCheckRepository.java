/*
 * Fetches the ELD health-check status for a user from EldHealthCheckApi, passing the user name and
 * encryption key unchanged and returning the response as an Observable. Unlike the event and
 * hardware repositories, it sends no session value.
 */
package com.branetor.eldmain.data.network;

import com.branetor.mobile.commoncomponents.client.api.EldHealthCheckApi;
import com.branetor.mobile.commoncomponents.client.model.EldHealthCheckStatusResponse;
import com.branetor.mobile.commoncomponents.client.net.DriverService;

import io.reactivex.rxjava3.core.Observable;

public class HealthCheckRepository {

    public Observable<EldHealthCheckStatusResponse> getEldHealthStatus(String userName, String encryptionKey){
        return DriverService.createServiceNoOauth(EldHealthCheckApi.class).getHealthCheckStatus(userName, encryptionKey);
    }
}
