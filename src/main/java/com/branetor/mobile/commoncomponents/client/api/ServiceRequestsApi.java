/*
 * Creates, reads, updates, cancels and searches maintenance service requests. Most write calls
 * return Response<Void>, so callers judge the outcome by HTTP status rather than by a parsed body.
 * Reads and searches decode into model types. Both searches are POSTs that carry a
 * ServiceRequestSearch body and take their paging as query parameters.
 */
package com.branetor.mobile.commoncomponents.client.api;

import com.branetor.mobile.commoncomponents.client.model.DVIRReport;
import com.branetor.mobile.commoncomponents.client.model.ServiceReqJobsAndRoRequest;
import com.branetor.mobile.commoncomponents.client.model.ServiceRequest;
import com.branetor.mobile.commoncomponents.client.model.ServiceRequestCancellation;
import com.branetor.mobile.commoncomponents.client.model.ServiceRequestSearch;
import com.branetor.mobile.commoncomponents.client.model.ServiceRequestSummary;
import com.branetor.mobile.commoncomponents.client.model.ServiceRequestsPage;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ServiceRequestsApi {
    /**
     * Cancellation is a PUT to a delete sub-path rather than an HTTP DELETE, and it carries a
     * ServiceRequestCancellation body.
     */
    @PUT("maintenance/serviceRequests/{serviceRequestId}/delete")
    Observable<Response<Void>> cancelServiceRequest(@Path("serviceRequestId") String serviceRequestId, @Body ServiceRequestCancellation serviceRequest);

    @POST("maintenance/serviceRequests")
    Observable<Response<Void>> createServiceRequest(@Body ServiceRequest serviceRequest);

    /**
     * Unlike createServiceRequest, which exposes only the status, this posts to the edvir sub-path
     * and returns a decoded DVIRReport.
     */
    @POST("maintenance/serviceRequests/edvir")
    Observable<DVIRReport> createServiceRequestEdvir(@Body ServiceRequest serviceRequest);
    
    @POST("maintenance/serviceRequests/createServiceReqJobsAndRO")
    Observable<Response<Void>> createServiceReqJobsAndRO(@Body ServiceReqJobsAndRoRequest serviceReqJobsAndRoRequest);

    /**
     * This sends a whole ServiceRequest to the location sub-path, whereas updateServiceRequest
     * PUTs the same type to the request's own path.
     */
    @PUT("maintenance/serviceRequests/{serviceRequestId}/location")
    Observable<Response<Void>> updateLocationOnlyInServiceRequest(@Path("serviceRequestId") String serviceRequestId, @Body ServiceRequest serviceRequest);

    @GET("maintenance/serviceRequests/{serviceRequestId}")
    Observable<ServiceRequest> getServiceRequest(@Path("serviceRequestId") String serviceRequestId);

    /**
     * The unit number goes in the path and the paging goes in the query; Retrofit drops a null
     * pageNumber or pageSize from the URL.
     */
    @POST("maintenance/serviceRequests/{pathUnitNumber}/search")
    Observable<ServiceRequestsPage> findServiceRequestsForUnit(@Path("pathUnitNumber") String pathUnitNumber, @Query("pageNumber") Integer pageNumber,
                                                               @Query("pageSize") Integer pageSize, @Body ServiceRequestSearch body);

    /**
     * This fleet-wide search is scoped by query parameters instead of a path segment, and any of
     * the five that is null is left out of the URL.
     */
    @POST("maintenance/serviceRequests/fleet/search")
    Observable<ServiceRequestsPage> findServiceRequestsForFleet(@Query("pageNumber") Integer pageNumber, @Query("pageSize") Integer pageSize,
                                                                @Query("groupId") Integer groupId, @Query("companyId") Integer companyId,
                                                                @Query("userId") String userId, @Body ServiceRequestSearch body);

    @GET("maintenance/serviceRequests/{serviceRequestId}/summary")
    Observable<ServiceRequestSummary> getServiceRequestSummary(@Path("serviceRequestId") String serviceRequestId);

    /**
     * A full update at the request's own path; the reply is exposed only as a Response with no
     * body.
     */
    @PUT("maintenance/serviceRequests/{serviceRequestId}")
    Observable<Response<Void>> updateServiceRequest(@Path("serviceRequestId") String serviceRequestId, @Body ServiceRequest serviceRequest);
}
