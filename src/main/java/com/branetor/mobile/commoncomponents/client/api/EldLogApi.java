package com.branetor.mobile.commoncomponents.client.api;

import com.branetor.mobile.commoncomponents.client.model.CountResponse;
import com.branetor.mobile.commoncomponents.client.model.DriverApiResponse;
import com.branetor.mobile.commoncomponents.client.model.EldCommentWithoutId;
import com.branetor.mobile.commoncomponents.client.model.EldCommentsResponse;
import com.branetor.mobile.commoncomponents.client.model.EldLogHistoryResponse;
import com.branetor.mobile.commoncomponents.client.model.EldLogResponse;
import com.branetor.mobile.commoncomponents.client.model.EldLogsResponse;
import com.branetor.mobile.commoncomponents.client.model.EldLogsStatisticsResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Every call sends SM_USER but no Cookie header, unlike the mobile/eld endpoints. logId is a Long
 * path segment and must not be null, or Retrofit throws before any request is sent. getEldLogs
 * takes thirteen arguments in a fixed positional order. sMUSER and the eight String filters after
 * it form nine adjacent Strings, and the Long endTime comes after them, far from startTime. A
 * misplaced argument therefore still compiles and filters on the wrong field. Null filters, sort
 * and paging values are left out of the query string. getLogsCount sends driverId as a query
 * value, so a null drops that filter instead of failing. createEldComments needs a non-null
 * comment list even though it is documented as optional.
 */
public interface EldLogApi {

    /**
     * Create ELD Comment.
     * Create comments for a particular ELD log.
     *
     * @param logId  (required)
     * @param comments  (optional)
     * @param sMUSER  (required)
     * @return Observable&lt;DriverApiResponse&gt;
     */
    @POST("eld/logs/{logId}/comments")
    Observable<DriverApiResponse> createEldComments(@Path("logId") Long logId, @Body List<EldCommentWithoutId> comments, @Header("SM_USER") String sMUSER);


    /**
     * Get ELD Comment.
     * Get comments for a particular ELD log.
     *
     * @param logId  (required)
     * @param sMUSER  (required)
     * @return Observable&lt;EldCommentsResponse&gt;
     */
    @GET("eld/logs/{logId}/comments")
    Observable<EldCommentsResponse> getEldComments(@Path("logId") Long logId, @Header("SM_USER") String sMUSER);


    /**
     * Get ELD Log.
     * Get ELD log.
     *
     * @param logId  (required)
     * @param sMUSER  (required)
     * @return Observable&lt;EldLogResponse&gt;
     */
    @GET("eld/logs/{logId}")
    Observable<EldLogResponse> getEldLog(@Path("logId") Long logId, @Header("SM_USER") String sMUSER);


    /**
     * Get ELD Log History.
     * Get ELD logs history.
     *
     * @param logId  (required)
     * @param sMUSER  (required)
     * @param pageNumber  (optional)
     * @param pageSize  (optional)
     * @return Observable&lt;EldLogHistoryResponse&gt;
     */
    @GET("eld/logs/{logId}/history")
    Observable<EldLogHistoryResponse> getEldLogHistory(@Path("logId") Long logId, @Header("SM_USER") String sMUSER, @Query("pageNumber") Integer pageNumber, @Query("pageSize") Integer pageSize);


    /**
     * Get ELD Logs.
     * Get ELD logs.
     *
     * @param startTime  (required)
     * @param sMUSER  (required)
     * @param userName  (optional)
     * @param givenName  (optional)
     * @param surname  (optional)
     * @param status  (optional)
     * @param customerNumber  (optional)
     * @param vin  (optional)
     * @param unit  (optional)
     * @param sort  (optional)
     * @param endTime  (optional)
     * @param pageNumber  (optional)
     * @param pageSize  (optional)
     * @return Observable&lt;EldLogsResponse&gt;
     */
    @GET("eld/logs")
    Observable<EldLogsResponse> getEldLogs(@Query("startTime") Long startTime, @Header("SM_USER") String sMUSER, @Query("userName") String userName, @Query("givenName") String givenName, @Query("surname") String surname, @Query("status") String status, @Query("customerNumber") String customerNumber, @Query("vin") String vin, @Query("unit") String unit, @Query("sort") String sort, @Query("endTime") Long endTime, @Query("pageNumber") Integer pageNumber, @Query("pageSize") Integer pageSize);


    /**
     * Get ELD Logs Statistics.
     * Get ELD logs statistics.
     *
     * @param startTime  (required)
     * @param sMUSER  (required)
     * @param endTime  (optional)
     * @return Observable&lt;EldLogsStatisticsResponse&gt;
     */
    @GET("eld/logs/stats")
    Observable<EldLogsStatisticsResponse> getEldLogsStatistics(@Query("startTime") Long startTime, @Header("SM_USER") String sMUSER, @Query("endTime") Long endTime);


    /**
     * Get ELD Logs Count
     * Get logs count.
     *
     * @param driverId  (required)
     * @param sMUSER  (required)
     * @return Observable&lt;CountResponse&gt;
     */
    @GET("eld/logs/count")
    Observable<CountResponse> getLogsCount(@Query("driverId") Long driverId, @Header("SM_USER") String sMUSER);

}
