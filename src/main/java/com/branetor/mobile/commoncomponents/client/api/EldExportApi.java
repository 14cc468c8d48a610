package com.branetor.mobile.commoncomponents.client.api;

import com.branetor.mobile.commoncomponents.client.model.EldDriverExportRequest;
import com.branetor.mobile.commoncomponents.client.model.EldExportJobResponse;
import com.branetor.mobile.commoncomponents.client.model.EldExportJobsResponse;
import com.branetor.mobile.commoncomponents.client.model.EldExportReportsResponse;
import com.branetor.mobile.commoncomponents.client.model.EldExportRequest;
import com.branetor.mobile.commoncomponents.client.model.EldExportResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Mobile and non-mobile variants sit side by side. createEldExportRequest and getJobForMobile use
 * the "mobile/eld/" prefix with EldDriverExportRequest, while createEldExportRequests and getJob
 * use "eld/" with EldExportRequest; both creates return EldExportResponse. getJob, getJobForMobile
 * and getReports take jobId as a Long path segment and throw on null. getJobs instead filters by
 * jobId as an optional String query parameter. In getJobs and getReports, every null filter, sort
 * or paging value is dropped from the query string. The String filters in getJobs sit in a row, so
 * passing them out of order still compiles. Neither create call accepts a null body.
 */
public interface EldExportApi {

    /**
     * Create ELD Export Request.
     * Create a request to export a driver's ELD data from mobile.
     *
     * @param eldDriverExportRequest  (optional)
     * @param sMUSER  (required)
     * @return Observable&lt;EldExportResponse&gt;
     */
    @POST("mobile/eld/export")
    Observable<EldExportResponse> createEldExportRequest(@Body EldDriverExportRequest eldDriverExportRequest, @Header("SM_USER") String sMUSER);


    /**
     * Create ELD Export Requests.
     * Create a request to export ELD data.
     *
     * @param eldExportRequest  (optional)
     * @param sMUSER  (required)
     * @return Observable&lt;EldExportResponse&gt;
     */
    @POST("eld/export")
    Observable<EldExportResponse> createEldExportRequests(@Body EldExportRequest eldExportRequest, @Header("SM_USER") String sMUSER);


    /**
     * Get Export Job.
     * Get status of Export ELD job.
     *
     * @param jobId  (required)
     * @param sMUSER  (required)
     * @return Observable&lt;EldExportJobResponse&gt;
     */
    @GET("eld/jobs/{jobId}")
    Observable<EldExportJobResponse> getJob(@Path("jobId") Long jobId, @Header("SM_USER") String sMUSER);


    /**
     * Get Export Job for Mobile.
     * Get status of Export ELD job for Mobile.
     *
     * @param jobId  (required)
     * @param sMUSER  (required)
     * @return Observable&lt;EldExportJobResponse&gt;
     */
    @GET("mobile/eld/jobs/{jobId}")
    Observable<EldExportJobResponse> getJobForMobile(@Path("jobId") Long jobId, @Header("SM_USER") String sMUSER);


    /**
     * Get Export Jobs.
     * Get ELD export jobs.
     *
     * @param sMUSER  (required)
     * @param jobId  (optional)
     * @param userName  (optional)
     * @param role  (optional)
     * @param destination  (optional)
     * @param status  (optional)
     * @param sort  (optional)
     * @param startTime  (optional)
     * @param endTime  (optional)
     * @param pageNumber  (optional)
     * @param pageSize  (optional)
     * @return Observable&lt;EldExportJobsResponse&gt;
     */
    @GET("eld/jobs")
    Observable<EldExportJobsResponse> getJobs(@Header("SM_USER") String sMUSER, @Query("jobId") String jobId, @Query("userName") String userName, @Query("role") String role, @Query("destination") String destination, @Query("status") String status, @Query("sort") String sort, @Query("startTime") Long startTime, @Query("endTime") Long endTime, @Query("pageNumber") Integer pageNumber, @Query("pageSize") Integer pageSize);


    /**
     * Get Reports.
     * Get ELD reports of an export job.
     *
     * @param jobId  (required)
     * @param sMUSER  (required)
     * @param status  (optional)
     * @param sort  (optional)
     * @param pageNumber  (optional)
     * @param pageSize  (optional)
     * @return Observable&lt;EldExportReportsResponse&gt;
     */
    @GET("eld/jobs/{jobId}/reports")
    Observable<EldExportReportsResponse> getReports(@Path("jobId") Long jobId, @Header("SM_USER") String sMUSER, @Query("status") String status, @Query("sort") String sort, @Query("pageNumber") Integer pageNumber, @Query("pageSize") Integer pageSize);

}
