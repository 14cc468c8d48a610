/*
 * Fetches the server's current time as a DriverApiResponse, sending the caller's SM_USER header.
 */
package com.branetor.mobile.commoncomponents.client.api;

import com.branetor.mobile.commoncomponents.client.model.DriverApiResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;

public interface ServerTimeApi {

    @GET("mobile/currenttime")
    Observable<DriverApiResponse> getCurrentTime(@Header("SM_USER") String sMUser);
}
