/*
 * Handles SOS incidents: it creates them, reads one report's details, status and call log, and
 * searches lists of reports. The searches are POSTs with a criteria body and paging in the query,
 * and they return SosSummaryPage. Single-report reads key on reportNumber in the path. The two
 * getSosCallLog overloads call different paths: one returns a plain list and the other a page.
 */
package com.branetor.mobile.commoncomponents.client.api;

import com.branetor.mobile.commoncomponents.client.model.ComplaintCategory;
import com.branetor.mobile.commoncomponents.client.model.CreateIncidentRequest;
import com.branetor.mobile.commoncomponents.client.model.CreateIncidentResponse;
import com.branetor.mobile.commoncomponents.client.model.CreateMobileIncidentRequest;
import com.branetor.mobile.commoncomponents.client.model.CreateMobileIncidentResponse;
import com.branetor.mobile.commoncomponents.client.model.ETAResponse;
import com.branetor.mobile.commoncomponents.client.model.GetCurrentUserSubmissionsRequest;
import com.branetor.mobile.commoncomponents.client.model.GetCurrentUserSubmissionsResponse;
import com.branetor.mobile.commoncomponents.client.model.ScopedReportSearch;
import com.branetor.mobile.commoncomponents.client.model.ServiceProviderMapDetails;
import com.branetor.mobile.commoncomponents.client.model.SosCallLog;
import com.branetor.mobile.commoncomponents.client.model.SosCallLogPage;
import com.branetor.mobile.commoncomponents.client.model.SosDetails;
import com.branetor.mobile.commoncomponents.client.model.SosReportStatusDetails;
import com.branetor.mobile.commoncomponents.client.model.SosSearch;
import com.branetor.mobile.commoncomponents.client.model.SosSummaryPage;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SosReportsApi {

    @POST("sosReports/addMobileIncident")
    Observable<CreateMobileIncidentResponse> addMobileIncident(@Body CreateMobileIncidentRequest createMobileIncidentRequest);

    @POST("sosReports")
    Observable<CreateIncidentResponse> addIncident(@Body CreateIncidentRequest createIncidentRequest);

    /**
     * This GET takes no parameters and decodes a single CreateMobileIncidentRequest, not a list.
     */
    @GET("sosReports/user/submissions")
    Observable<CreateMobileIncidentRequest> getActiveUserSubmissions();

    /**
     * The filters travel as a POST body, and the reply decodes into its own response wrapper.
     */
    @POST("sosReports/getCurrentUserSubmissions")
    Observable<GetCurrentUserSubmissionsResponse> getCurrentUserSubmissions(@Body GetCurrentUserSubmissionsRequest getCurrentUserSubmissionsRequest);

    /**
     * The v2 path returns the call log as a plain List with no paging parameters.
     */
    @GET("sosReports/v2/{reportNumber}/callLog")
    Observable<List<SosCallLog>> getSosCallLog(@Path("reportNumber") String reportNumber);

    /**
     * The non-v2 path is paged through the query, and a null pageNumber or pageSize is omitted
     * from the URL.
     */
    @GET("sosReports/{reportNumber}/callLog")
    Observable<SosCallLogPage> getSosCallLog(@Path("reportNumber") String reportNumber, @Query("pageNumber") Integer pageNumber,
                                             @Query("pageSize") Integer pageSize);

    @GET("sosReports/{reportNumber}/details")
    Observable<SosDetails> getSosDetails(@Path("reportNumber") String reportNumber);

    /**
     * The active, all and completed searches share this parameter list and differ only in path;
     * Retrofit drops contractType or groupId from the query when it is null.
     */
    @POST("fleet/sosReports/redesign/active/search")
    Observable<SosSummaryPage> findActiveSosReports(@Body ScopedReportSearch body, @Query("pageNumber") Integer pageNumber,
                                                    @Query("pageSize") Integer pageSize, @Query("contractType") String contractType,
                                                    @Query("groupId") Integer groupId);

    @POST("fleet/sosReports/redesign/all/search")
    Observable<SosSummaryPage> findAllSosReports(@Body ScopedReportSearch body, @Query("pageNumber") Integer pageNumber,
                                                 @Query("pageSize") Integer pageSize, @Query("contractType") String contractType,
                                                 @Query("groupId") Integer groupId);

    @POST("fleet/sosReports/redesign/completed/search")
    Observable<SosSummaryPage> findCompletedSosReports(@Body ScopedReportSearch body, @Query("pageNumber") Integer pageNumber,
                                                       @Query("pageSize") Integer pageSize, @Query("contractType") String contractType,
                                                       @Query("groupId") Integer groupId);

    /**
     * Setting Accept-Encoding: identity by hand asks for an uncompressed reply, and because the
     * header is explicit OkHttp does not add or undo gzip itself; only the status is exposed.
     */
    @POST("sosReports/reportArrivalStatus")
    @Headers("Accept-Encoding: identity")
    Observable<Response<Void>> reportArrivalStatus(@Body ETAResponse EtaResponse);

    /**
     * This search takes a SosSearch body instead of ScopedReportSearch and has no contract or
     * group filter.
     */
    @POST("sosReports/search")
    Observable<SosSummaryPage> findSosReports(@Body SosSearch sosSearch, @Query("pageNumber") Integer pageNumber,
                                              @Query("pageSize") Integer pageSize);

    @GET("sosReports/complaintCategories")
    Observable<List<ComplaintCategory>> getComplaintCategories();

    @GET("sosReports/{reportNumber}/status")
    Observable<SosReportStatusDetails> getSosReportStatus(@Path("reportNumber") String reportNumber);

    /**
     * The id array is serialized as the body, and the reply is decoded into an ArrayList of map
     * details.
     */
    @POST("sosReports/provider/location/details")
    Observable<ArrayList<ServiceProviderMapDetails>> getProviderMapDetails(@Body String[] providerIds);
 }
