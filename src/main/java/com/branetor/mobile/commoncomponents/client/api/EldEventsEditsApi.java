package com.branetor.mobile.commoncomponents.client.api;

import com.branetor.mobile.commoncomponents.client.model.DriverApiResponse;
import com.branetor.mobile.commoncomponents.client.model.EldEventEditRequest;
import com.branetor.mobile.commoncomponents.client.model.EldEventsEditsResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Both calls share the "mobile/eld/events/edits" path and differ only by GET and POST. pageNumber
 * and pageSize are left out of the query when null. The resolve call needs a non-null list body
 * and sends SM_USER and Cookie as separate headers.
 */
public interface EldEventsEditsApi {

    /**
     * Get ELD Events Edits
     * Get ELD events edits.
     *
     * @param driverId  (required)
     * @param sMUSER  (required)
     * @param cookie  (required)
     * @param pageNumber  (optional)
     * @param pageSize  (optional)
     * @return Observable&lt;EldEventsEditsResponse&gt;
     */
    @GET("mobile/eld/events/edits")
    Observable<EldEventsEditsResponse> getEldEventsEdits(@Query("driverId") Long driverId, @Header("SM_USER") String sMUSER, @Header("Cookie") String cookie, @Query("pageNumber") Integer pageNumber, @Query("pageSize") Integer pageSize);


    /**
     * Resolve ELD Events Edits Status
     * Resolve ELD events edits status.
     *
     * @param eldEventsEdits  (optional)
     * @param sMUSER  (required)
     * @param cookie  (required)
     * @return Observable&lt;DriverApiResponse&gt;
     */
    @POST("mobile/eld/events/edits")
    Observable<DriverApiResponse> resolveEldEventsEditsStatus(@Body List<EldEventEditRequest> eldEventsEdits, @Header("SM_USER") String sMUSER, @Header("Cookie") String cookie);

}
