package com.branetor.mobile.commoncomponents.client.api;

import com.branetor.mobile.commoncomponents.client.model.DriverApiResponse;
import com.branetor.mobile.commoncomponents.client.model.EldHardware;
import com.branetor.mobile.commoncomponents.client.model.EldHardwareResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * findEldHardwareById is a POST to "mobile/eld/hardware/list" that carries the IDs as a list of
 * strings in the body, so the lookup uses no query string. getEldHardware filters by
 * eventStartTime and eventEndTime, which are different query names from the startTime and endTime
 * used by the event endpoints. Null optional query values are left out, and a null body list
 * throws. Every call sends SM_USER and Cookie headers.
 */
public interface EldHardwareApi {

    /**
     * Create ELD Hardware
     * Create ELD hardware.
     *
     * @param eldHardware  (optional)
     * @param sMUSER  (required)
     * @param cookie  (required)
     * @return Observable&lt;DriverApiResponse&gt;
     */
    @POST("mobile/eld/hardware")
    Observable<DriverApiResponse> createEldHardware(@Body List<EldHardware> eldHardware, @Header("SM_USER") String sMUSER, @Header("Cookie") String cookie);


    /**
     * Retrieve ELD Hardware
     * Get ELD Hardware.
     *
     * @param driverId  (required)
     * @param eventStartTime  (required)
     * @param sMUSER  (required)
     * @param cookie  (required)
     * @param eventEndTime  (optional)
     * @param synchronizedStartTime  (optional)
     * @param synchronizedEndTime  (optional)
     * @param pageNumber  (optional)
     * @param pageSize  (optional)
     * @return Observable&lt;EldHardwareResponse&gt;
     */
    @GET("mobile/eld/hardware")
    Observable<EldHardwareResponse> getEldHardware(@Query("driverId") Long driverId, @Query("eventStartTime") Long eventStartTime, @Header("SM_USER") String sMUSER, @Header("Cookie") String cookie, @Query("eventEndTime") Long eventEndTime, @Query("synchronizedStartTime") Long synchronizedStartTime, @Query("synchronizedEndTime") Long synchronizedEndTime, @Query("pageNumber") Integer pageNumber, @Query("pageSize") Integer pageSize);


    /**
     * Find ELD Hardware by ID.
     * Get ELD Hardware.
     *
     * @param eldHardware  (optional)
     * @param sMUSER  (required)
     * @param cookie  (required)
     * @return Observable&lt;EldHardwareResponse&gt;
     */
    @POST("mobile/eld/hardware/list")
    Observable<EldHardwareResponse> findEldHardwareById(@Body List<String> eldHardware, @Header("SM_USER") String sMUSER, @Header("Cookie") String cookie);


    /**
     * Update ELD Hardware
     * Update ELD hardware.
     *
     * @param eldHardware  (optional)
     * @param sMUSER  (required)
     * @param cookie  (required)
     * @return Observable&lt;DriverApiResponse&gt;
     */
    @PUT("mobile/eld/hardware")
    Observable<DriverApiResponse> updateEldHardware(@Body List<EldHardware> eldHardware, @Header("SM_USER") String sMUSER, @Header("Cookie") String cookie);

}
