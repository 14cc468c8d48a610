/*
 * Reads and updates the signed-in user's own profile, identifying the caller by the SM_USER header
 * and answering each call with a DriverResponse.
 */
package com.branetor.mobile.commoncomponents.client.api;

import com.branetor.mobile.commoncomponents.client.model.DriverResponse;
import com.branetor.mobile.commoncomponents.client.model.UpdateProfileRequest;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;

public interface SelfProfileApi {

    @GET("selfProfile/")
    Observable<DriverResponse> getSelfProfile(@Header("SM_USER") String sMUser);

    /**
     * This overload hits the same endpoint as the one-argument form but also sends a Cookie
     * header; Retrofit omits any header whose value is null.
     */
    @GET("selfProfile/")
    Observable<DriverResponse> getSelfProfile(@Header("SM_USER") String sMUser, @Header("Cookie") String cookie);

    /**
     * This PUT goes to the same path as the reads and sends the serialized request as its body.
     */
    @PUT("selfProfile/")
    Observable<DriverResponse> updateSelfProfile(@Header("SM_USER") String SM_USER, @Body UpdateProfileRequest updateProfileRequest);
}
