package com.branetor.mobile.commoncomponents.client.api;

import com.branetor.mobile.commoncomponents.client.model.DriverApiResponse;
import com.branetor.mobile.commoncomponents.client.model.EldEvent;
import com.branetor.mobile.commoncomponents.client.model.EldEventsDatesResponse;
import com.branetor.mobile.commoncomponents.client.model.EldEventsResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * getEldEvents and getEventsByVin issue the same GET "mobile/eld/events" and differ only in the
 * vin and eventRecordStatus query parameters. Arguments bind by position, and the Long startTime,
 * endTime and synchronized bounds sit close together. Passing them in the wrong order still
 * compiles and queries the wrong range. Any optional Long, Integer or Boolean passed as null is
 * left out of the query string rather than sent empty, which is how a caller omits a filter or
 * paging value. Each call sends identity twice, as the SM_USER header and as an explicit Cookie
 * header string, and a null for either drops that header. Create and update send the event list as
 * the body, which Retrofit requires to be non-null even though it is documented as optional.
 */
public interface EldEventsApi {

    /**
     * Create ELD Events
     * Create ELD events.
     *
     * @param eldEvents  (optional)
     * @param sMUSER  (required)
     * @param cookie  (required)
     * @return Observable&lt;DriverApiResponse&gt;
     */
    @POST("mobile/eld/events")
    Observable<DriverApiResponse> createEldEvents(@Body List<EldEvent> eldEvents, @Header("SM_USER") String sMUSER, @Header("Cookie") String cookie);


    /**
     * Retrieve ELD Events
     * Get ELD events.
     *
     * @param driverId  (required)
     * @param startTime  (required)
     * @param sMUSER  (required)
     * @param cookie  (required)
     * @param endTime  (optional)
     * @param synchronizedStartTime  (optional)
     * @param synchronizedEndTime  (optional)
     * @param eventType  (optional)
     * @param pageNumber  (optional)
     * @param pageSize  (optional)
     * @return Observable&lt;EldEventsResponse&gt;
     */
    @GET("mobile/eld/events")
    Observable<EldEventsResponse> getEldEvents(@Query("driverId") Long driverId, @Query("startTime") Long startTime, @Header("SM_USER") String sMUSER, @Header("Cookie") String cookie, @Query("endTime") Long endTime, @Query("synchronizedStartTime") Long synchronizedStartTime, @Query("synchronizedEndTime") Long synchronizedEndTime, @Query("eventType") Integer eventType, @Query("pageNumber") Integer pageNumber, @Query("pageSize") Integer pageSize);


    /**
     * Get ELD Events Dates
     * Get ELD events dates.
     *
     * @param driverId  (required)
     * @param startTime  (required)
     * @param sMUSER  (required)
     * @param cookie  (required)
     * @param endTime  (optional)
     * @param synchronizedStartTime  (optional)
     * @param synchronizedEndTime  (optional)
     * @param certified  (optional)
     * @param editRequested  (optional)
     * @param pageNumber  (optional)
     * @param pageSize  (optional)
     * @return Observable&lt;EldEventsDatesResponse&gt;
     */
    @GET("mobile/eld/events/dates")
    Observable<EldEventsDatesResponse> getEldEventsDates(@Query("driverId") Long driverId, @Query("startTime") Long startTime, @Header("SM_USER") String sMUSER, @Header("Cookie") String cookie, @Query("endTime") Long endTime, @Query("synchronizedStartTime") Long synchronizedStartTime, @Query("synchronizedEndTime") Long synchronizedEndTime, @Query("certified") Boolean certified, @Query("editRequested") Boolean editRequested, @Query("pageNumber") Integer pageNumber, @Query("pageSize") Integer pageSize);


    /**
     * Get Events by VIN
     * Get ELD events by VIN number.
     *
     * @param driverId  (required)
     * @param _vin  (required)
     * @param eventRecordStatus  (required)
     * @param startTime  (required)
     * @param sMUSER  (required)
     * @param cookie  (required)
     * @param endTime  (optional)
     * @param synchronizedStartTime  (optional)
     * @param synchronizedEndTime  (optional)
     * @param eventType  (optional)
     * @param pageNumber  (optional)
     * @param pageSize  (optional)
     * @return Observable&lt;EldEventsResponse&gt;
     */
    @GET("mobile/eld/events")
    Observable<EldEventsResponse> getEventsByVin(@Query("driverId") Long driverId, @Query("vin") String _vin, @Query("eventRecordStatus") Integer eventRecordStatus, @Query("startTime") Long startTime, @Header("SM_USER") String sMUSER, @Header("Cookie") String cookie, @Query("endTime") Long endTime, @Query("synchronizedStartTime") Long synchronizedStartTime, @Query("synchronizedEndTime") Long synchronizedEndTime, @Query("eventType") Integer eventType, @Query("pageNumber") Integer pageNumber, @Query("pageSize") Integer pageSize);


    /**
     * Update ELD Events
     * Update ELD events.
     *
     * @param eldEvents  (optional)
     * @param sMUSER  (required)
     * @param cookie  (required)
     * @return Observable&lt;DriverApiResponse&gt;
     */
    @PUT("mobile/eld/events")
    Observable<DriverApiResponse> updateEldEvents(@Body List<EldEvent> eldEvents, @Header("SM_USER") String sMUSER, @Header("Cookie") String cookie);

}
