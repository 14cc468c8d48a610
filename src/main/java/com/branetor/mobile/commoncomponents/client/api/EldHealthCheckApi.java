package com.branetor.mobile.commoncomponents.client.api;

import com.branetor.mobile.commoncomponents.client.model.DriverApiResponse;
import com.branetor.mobile.commoncomponents.client.model.EldHealthCheckStatus;
import com.branetor.mobile.commoncomponents.client.model.EldHealthCheckStatusResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * getHealthCheckStatus identifies the caller by the uid header and takes a country query value,
 * which is dropped when null. recordHealthCheckStatus sends no identity header at all, and
 * Retrofit rejects a null status body.
 */
public interface EldHealthCheckApi {

    /**
     * Get Health Check Status
     * Get HealthCheck status.
     *
     * @param uid  (required)
     * @param country  (required)
     * @return Observable&lt;EldHealthCheckStatusResponse&gt;
     */
    @GET("eld/healthcheck")
    Observable<EldHealthCheckStatusResponse> getHealthCheckStatus(@Header("uid") String uid, @Query("country") String country);


    /**
     * Record Health Check Status
     * Record HealthCheck status.
     *
     * @param eldHealthCheckStatus  (optional)
     * @return Observable&lt;DriverApiResponse&gt;
     */
    @POST("eld/healthcheck/status")
    Observable<DriverApiResponse> recordHealthCheckStatus(@Body EldHealthCheckStatus eldHealthCheckStatus);

}
