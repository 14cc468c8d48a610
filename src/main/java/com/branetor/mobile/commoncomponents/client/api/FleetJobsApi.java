/*
 * Retrofit endpoints for fleet maintenance jobs grouped by state: paged searches per job state,
 * calendar day counts and per-category counts. Each search posts a filter body with paging, scope
 * and, except for unscheduled jobs, a contractType query parameter. Calendar and count calls are
 * GETs that take dates as plain strings, so formatting them is left to the caller.
 */
package com.branetor.mobile.commoncomponents.client.api;

import com.branetor.mobile.commoncomponents.client.model.CategoryCounts;
import com.branetor.mobile.commoncomponents.client.model.CategoryCountsWrapper;
import com.branetor.mobile.commoncomponents.client.model.DateUnitCount;
import com.branetor.mobile.commoncomponents.client.model.FleetJobsPage;
import com.branetor.mobile.commoncomponents.client.model.FleetJobsSearch;
import com.branetor.mobile.commoncomponents.client.model.FleetUnscheduledJobsSearch;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface FleetJobsApi {

    /**
     * Paging and scope go in the query string and the filter in the body; a null contractType is
     * left out of the URL.
     */
    @POST("maintenance/jobs/scheduled/search")
    Observable<FleetJobsPage> getScheduledJobs(@Query("pageNumber") Integer pageNumber,
            @Query("pageSize") Integer pageSize, @Query("groupId") Integer groupId,
            @Query("companyId") Integer companyId, @Query("userId") String userId,
            @Body FleetJobsSearch request, @Query("contractType") String contrType);

    /**
     * Same parameters and result type as getScheduledJobs; only the job state in the path changes,
     * as for the pmOverdue and active searches below.
     */
    @POST("maintenance/jobs/pendingReschedule/search")
    Observable<FleetJobsPage> getPendingRescheduleJobs(@Query("pageNumber") Integer pageNumber,
            @Query("pageSize") Integer pageSize, @Query("groupId") Integer groupId,
            @Query("companyId") Integer companyId, @Query("userId") String userId,
            @Body FleetJobsSearch request, @Query("contractType") String contrType);

    @POST("maintenance/jobs/pmOverdue/search")
    Observable<FleetJobsPage> getPmOverdueJobs(@Query("pageNumber") Integer pageNumber,
            @Query("pageSize") Integer pageSize, @Query("groupId") Integer groupId,
            @Query("companyId") Integer companyId, @Query("userId") String userId,
            @Body FleetJobsSearch request, @Query("contractType") String contrType);

    @POST("maintenance/jobs/active/search")
    Observable<FleetJobsPage> getActiveJobs(@Query("pageNumber") Integer pageNumber,
            @Query("pageSize") Integer pageSize, @Query("groupId") Integer groupId,
            @Query("companyId") Integer companyId, @Query("userId") String userId,
            @Body FleetJobsSearch request, @Query("contractType") String contrType);

    /**
     * Takes its own FleetUnscheduledJobsSearch body and has no contractType parameter, unlike the
     * other job searches.
     */
    @POST("maintenance/jobs/unscheduled/search")
    Observable<FleetJobsPage> getUnscheduledJobs(@Query("pageNumber") Integer pageNumber,
            @Query("pageSize") Integer pageSize, @Query("groupId") Integer groupId,
            @Query("companyId") Integer companyId, @Query("userId") String userId,
            @Body FleetUnscheduledJobsSearch request);



    /**
     * This path sits under maintenance/redesign rather than maintenance/jobs, unlike the
     * pending-reschedule calendar below. Both calls return per-date unit counts for the requested
     * range.
     */
    @GET("maintenance/redesign/scheduled/calendar")
    Observable<List<DateUnitCount>> getCalendarForScheduledJobs(@Query("dateRangeStart") String dateRangeStart,
            @Query("dateRangeEnd") String dateRangeEnd, @Query("currentDate") String currentDate,
            @Query("groupId") Integer groupId, @Query("contractType") String contrType,
            @Query("companyId") Integer companyId, @Query("userId") String userId);

    /**
     * Unlike the scheduled calendar, this call takes no contractType.
     */
    @GET("maintenance/jobs/pendingReschedule/calendar")
    Observable<List<DateUnitCount>> getCalendarForPendingRescheduleJobs(@Query("dateRangeStart") String dateRangeStart,
            @Query("dateRangeEnd") String dateRangeEnd, @Query("currentDate") String currentDate,
            @Query("groupId") Integer groupId, @Query("companyId") Integer companyId,
            @Query("userId") String userId);


    /**
     * Returns counts for one scheduledDate relative to currentDate, with both passed as strings
     * alongside the scope parameters.
     */
    @GET("maintenance/jobs/scheduled/categoryCounts")
    Observable<CategoryCounts> getScheduledCategoryCounts(@Query("scheduledDate") String scheduledDate,
            @Query("currentDate") String currentDate, @Query("groupId") Integer groupId,
            @Query("companyId") Integer companyId, @Query("userId") String userId);

    @GET("maintenance/jobs/pendingReschedule/categoryCounts")
    Observable<CategoryCounts> getPendingRescheduleCategoryCounts(@Query("scheduledDate") String scheduledDate,
            @Query("currentDate") String currentDate, @Query("groupId") Integer groupId,
            @Query("companyId") Integer companyId, @Query("userId") String userId);

    /**
     * Returns a CategoryCountsWrapper instead of a single CategoryCounts, and its path names no
     * job state.
     */
    @GET("maintenance/jobs/categoryCounts")
    Observable<CategoryCountsWrapper> getCategoryCounts(@Query("scheduledDate") String scheduledDate,
            @Query("currentDate") String currentDate, @Query("groupId") Integer groupId,
            @Query("companyId") Integer companyId, @Query("userId") String userId);

}
