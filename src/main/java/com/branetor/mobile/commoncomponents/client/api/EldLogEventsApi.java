package com.branetor.mobile.commoncomponents.client.api;

import com.branetor.mobile.commoncomponents.client.model.DriverApiResponse;
import com.branetor.mobile.commoncomponents.client.model.EldEventEdit;
import com.branetor.mobile.commoncomponents.client.model.EldEventsResponse;
import com.branetor.mobile.commoncomponents.client.model.EldLogEventsEditsResponse;
import com.branetor.mobile.commoncomponents.client.model.EldReassignEvents;
import com.branetor.mobile.commoncomponents.client.model.EldUdEventComment;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * All calls send SM_USER without a Cookie header, and Retrofit refuses a null logId path segment.
 * getEldLogEvents passes eventCodes and eventTypes as single String query values, each sent as one
 * encoded value, so any multi-value format is up to the caller. reassignEldEvents takes no logId
 * and puts SM_USER before the body, the reverse of the other write calls. Bodies must be non-null.
 * Null filters, sort and paging values are left out of the query.
 */
public interface EldLogEventsApi {

    /**
     * Create ELD Events Edits.
     * Create ELD events edits.
     *
     * @param logId  (required)
     * @param eventEdits  (optional)
     * @param sMUSER  (required)
     * @return Observable&lt;DriverApiResponse&gt;
     */
    @POST("eld/logs/{logId}/events/edits")
    Observable<DriverApiResponse> createEldEventsEdits(@Path("logId") Long logId, @Body List<EldEventEdit> eventEdits, @Header("SM_USER") String sMUSER);


    /**
     * Get ELD Log Events.
     * Get ELD log events.
     *
     * @param logId  (required)
     * @param sMUSER  (required)
     * @param eventCodes  (optional)
     * @param eventTypes  (optional)
     * @param sort  (optional)
     * @param pageNumber  (optional)
     * @param pageSize  (optional)
     * @return Observable&lt;EldEventsResponse&gt;
     */
    @GET("eld/logs/{logId}/events")
    Observable<EldEventsResponse> getEldLogEvents(@Path("logId") Long logId, @Header("SM_USER") String sMUSER, @Query("eventCodes") String eventCodes, @Query("eventTypes") String eventTypes, @Query("sort") String sort, @Query("pageNumber") Integer pageNumber, @Query("pageSize") Integer pageSize);


    /**
     * Get ELD Log Events Edits.
     * Gets ELD log events edits.
     *
     * @param logId  (required)
     * @param sMUSER  (required)
     * @return Observable&lt;EldLogEventsEditsResponse&gt;
     */
    @GET("eld/logs/{logId}/events/edits")
    Observable<EldLogEventsEditsResponse> getEldLogEventsEdits(@Path("logId") Long logId, @Header("SM_USER") String sMUSER);


    /**
     * Reassign ELD Events.
     * Reassign ELD events.
     *
     * @param sMUSER  (required)
     * @param eldReassignEvents  (optional)
     * @return Observable&lt;DriverApiResponse&gt;
     */
    @POST("eld/logs/reassign")
    Observable<DriverApiResponse> reassignEldEvents(@Header("SM_USER") String sMUSER, @Body EldReassignEvents eldReassignEvents);


    /**
     * Update Unidentified Driver's Event Comments.
     * Update the comments of an unidentified driver's event.
     *
     * @param logId  (required)
     * @param eventEdits  (optional)
     * @param sMUSER  (required)
     * @return Observable&lt;DriverApiResponse&gt;
     */
    @PUT("eld/logs/{logId}/ud/events/comments")
    Observable<DriverApiResponse> updateUdEventsComments(@Path("logId") Long logId, @Body List<EldUdEventComment> eventEdits, @Header("SM_USER") String sMUSER);
}
