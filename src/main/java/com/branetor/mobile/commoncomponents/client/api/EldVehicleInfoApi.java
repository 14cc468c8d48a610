/*
 * Retrofit endpoints for ELD vehicle info. Create and update send a list body with the SM_USER and
 * Cookie headers, a lookup posts a list of ids, and a paged GET filters by driver and by time
 * windows. Each returned Observable is cold, so a request runs on every subscription.
 */
package com.branetor.mobile.commoncomponents.client.api;

import com.branetor.mobile.commoncomponents.client.model.DriverApiResponse;
import com.branetor.mobile.commoncomponents.client.model.EldVehicleInfo;
import com.branetor.mobile.commoncomponents.client.model.EldVehicleInfoResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface EldVehicleInfoApi {

    @POST("mobile/eld/vehicleInfo")
    Observable<DriverApiResponse> createEldVehicleInfo(@Body List<EldVehicleInfo> eldVehicle, @Header("SM_USER") String uid, @Header("Cookie") String cookie);

    /**
     * Same path and body as the POST above; only the HTTP method differs.
     */
    @PUT("mobile/eld/vehicleInfo")
    Observable<DriverApiResponse> updateEldVehicleInfo(@Body List<EldVehicleInfo> eldVehicle, @Header("SM_USER") String uid, @Header("Cookie") String cookie);

    /**
     * The id list goes in the request body, and unlike the other calls here no Cookie header is
     * sent.
     */
    @POST("mobile/eld/vehicleInfo/unassigned")
    Observable<EldVehicleInfoResponse> getEldVehicleInfosByIds(@Body List<String> eldVehicleIds, @Header("SM_USER") String uid);

    /**
     * Every filter is a boxed type, so any null argument, including pageNumber or pageSize, drops
     * that query parameter from the URL.
     */
    @GET("mobile/eld/vehicleInfo")
    Observable<EldVehicleInfoResponse>  getEldVehicleInfo(@Query("driverId") Long driverId, @Query("eventStartTime") Long startTime,
                                                          @Header("SM_USER") String uid, @Header("Cookie") String cookie, @Query("eventEndTime") Long endTime,
                                                          @Query("synchronizedStartTime") Long synchronizedStartTime, @Query("synchronizedEndTime") Long synchronizedEndTime,
                                                          @Query("pageNumber") Integer pageNumber, @Query("pageSize") Integer pageSize);

}
