package com.branetor.mobile.commoncomponents.client.api;

import com.branetor.mobile.commoncomponents.client.model.DriverApiResponse;
import com.branetor.mobile.commoncomponents.client.model.EldReportRequests;
import com.branetor.mobile.commoncomponents.client.model.EldRequestCallbacks;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Neither call sends an identity header. getEldRequest binds its requestIds argument to the
 * "fileNames" query parameter, so the server sees fileNames. A null value is left out of the
 * query, as are null paging values. processCallbacks needs a non-null body.
 */
public interface EldReportRequestsApi {

    /**
     * Get ELD Report Requests.
     * Get a list of ELD Report Requests.
     *
     * @param requestIds  (optional)
     * @param pageNumber  (optional)
     * @param pageSize  (optional)
     * @return Observable&lt;EldReportRequests&gt;
     */
    @GET("eld/requests")
    Observable<EldReportRequests> getEldRequest(@Query("fileNames") String requestIds, @Query("pageNumber") Integer pageNumber, @Query("pageSize") Integer pageSize);


    /**
     * Process Callbacks.
     * Process ELD request callbacks.
     *
     * @param eldRequestCallbacks  (optional)
     * @return Observable&lt;DriverApiResponse&gt;
     */
    @POST("eld/requests/callback")
    Observable<DriverApiResponse> processCallbacks(@Body EldRequestCallbacks eldRequestCallbacks);

}
