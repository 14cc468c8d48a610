/*
 * Retrofit endpoints for one unit's jobs. The unscheduled, scheduled and completed searches each
 * put the unit number in the path, paging in the query and a filter in the body.
 */
package com.branetor.mobile.commoncomponents.client.api;

import com.branetor.mobile.commoncomponents.client.model.CompletedJobsSearch;
import com.branetor.mobile.commoncomponents.client.model.JobsPage;
import com.branetor.mobile.commoncomponents.client.model.ScheduledJobsSearch;
import com.branetor.mobile.commoncomponents.client.model.UnscheduledJobsPage;
import com.branetor.mobile.commoncomponents.client.model.UnscheduledJobsSearch;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface JobsApi {

    /**
     * A null unitNumber fails when Retrofit builds the request, and a slash in it is
     * percent-encoded rather than starting a new path segment.
     */
    @POST("maintenance/jobs/unscheduled/{pathUnitNumber}/search")
    Observable<UnscheduledJobsPage> getUnscheduledJobsForUnit(@Path("pathUnitNumber") String unitNumber,
            @Query("pageNumber") Integer pageNumber,
            @Query("pageSize") Integer pageSize,
            @Body UnscheduledJobsSearch request);

    /**
     * Only the scheduled search also takes groupId and contractType, and unlike the other two its
     * path has no jobs segment.
     */
    @POST("maintenance/scheduled/{pathUnitNumber}/search")
    Observable<JobsPage> getScheduledJobsForUnit(@Path("pathUnitNumber") String unitNumber,
            @Query("pageNumber") Integer pageNumber, @Query("pageSize") Integer pageSize,
            @Body ScheduledJobsSearch request, @Query("groupId") Integer groupId,
            @Query("contractType") String contrType);

    @POST("maintenance/jobs/completed/{pathUnitNumber}/search")
    Observable<JobsPage> getCompletedJobsForUnit(@Path("pathUnitNumber") String unitNumber,
            @Query("pageNumber") Integer pageNumber,
            @Query("pageSize") Integer pageSize,
            @Body CompletedJobsSearch request);
}
