/*
 * Asks ServerTimeApi for the current time for a user name and returns it as a DriverApiResponse
 * Observable, using a client from DriverService.createServiceNoOauth.
 */
package com.branetor.eldmain.data.network;

import com.branetor.mobile.commoncomponents.client.api.ServerTimeApi;
import com.branetor.mobile.commoncomponents.client.model.DriverApiResponse;
import com.branetor.mobile.commoncomponents.client.net.DriverService;

import io.reactivex.rxjava3.core.Observable;

public class TimeCheckRepository {

    public Observable<DriverApiResponse> getCurrentTime(String username){
        return DriverService.createServiceNoOauth(ServerTimeApi.class).getCurrentTime(username);
    }

}
