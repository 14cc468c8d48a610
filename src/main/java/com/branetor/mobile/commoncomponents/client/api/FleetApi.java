/*
 * Retrofit endpoints for fleet dashboards. Paged searches post a filter body, exports and metrics
 * are plain GETs, and KPI calls fetch metadata, values and report details. Most calls repeat the
 * same scope triple of groupId, userId and companyId as query parameters, and Retrofit leaves out
 * any of them that are null. Each Observable is cold and issues its HTTP request once per
 * subscription.
 */
package com.branetor.mobile.commoncomponents.client.api;

import com.branetor.mobile.commoncomponents.client.model.FleetMetrics;
import com.branetor.mobile.commoncomponents.client.model.FleetRentalSearch;
import com.branetor.mobile.commoncomponents.client.model.FleetRentalSummaryPage;
import com.branetor.mobile.commoncomponents.client.model.FleetSearch;
import com.branetor.mobile.commoncomponents.client.model.FleetSosSearch;
import com.branetor.mobile.commoncomponents.client.model.FleetSosSummaryPage;
import com.branetor.mobile.commoncomponents.client.model.FleetSummaryPage;
import com.branetor.mobile.commoncomponents.client.model.KpiCategory;
import com.branetor.mobile.commoncomponents.client.model.ReportDetails;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface FleetApi {

    /**
     * Search filters go in the request body, while sort, scope and paging are query parameters.
     * Paging through results means calling again with a new pageNumber and the same body.
     */
    @POST("fleet/lease/search")
    Observable<FleetSummaryPage> findLeaseUnits(@Body FleetSearch fleetSearchRequest, @Query("sort") String sort,
            @Query("groupId") Integer groupId, @Query("userId") String userId, @Query("companyId") Integer companyId,
            @Query("pageNumber") Integer pageNumber, @Query("pageSize") Integer pageSize);

    /**
     * Takes the rental-specific search body but otherwise mirrors findLeaseUnits, including its
     * sort, scope and paging parameters.
     */
    @POST("fleet/rental/search")
    Observable<FleetRentalSummaryPage> findRentalUnits(@Body FleetRentalSearch fleetRentalSearchRequest,
            @Query("sort") String sort, @Query("groupId") Integer groupId, @Query("userId") String userId,
            @Query("companyId") Integer companyId, @Query("pageNumber") Integer pageNumber,
            @Query("pageSize") Integer pageSize);

    /**
     * Reuses the FleetSearch body type from the lease search and returns the same FleetSummaryPage
     * shape, but calls the contract maintenance endpoint.
     */
    @POST("fleet/contractMaintenance/search")
    Observable<FleetSummaryPage> findContractMaintenanceUnits(@Body FleetSearch fleetContractMaintenanceSearchRequest,
            @Query("sort") String sort, @Query("groupId") Integer groupId, @Query("userId") String userId,
            @Query("companyId") Integer companyId, @Query("pageNumber") Integer pageNumber,
            @Query("pageSize") Integer pageSize);

    /**
     * The searchText argument is sent under the query name query, and each export returns a list
     * of strings rather than a file body.
     */
    @GET("fleet/exportLeaseUnits")
    Observable<List<String>> exportLeaseUnits(@Query("sectionType") String sectionType,
            @Query("query") String searchText, @Query("status") String status,
            @Query("category") String category, @Query("sort") String sort,
            @Query("excludedColumns") String excludedColumns, @Query("groupId") Integer groupId,
            @Query("userId") String userId, @Query("companyId") Integer companyId);

    /**
     * Filters by rentalType where the lease and contract maintenance exports take status.
     */
    @GET("fleet/exportRentalUnits")
    Observable<List<String>> exportRentalUnits(@Query("sectionType") String sectionType,
            @Query("query") String searchText, @Query("rentalType") String rentalType,
            @Query("category") String category, @Query("sort") String sort,
            @Query("excludedColumns") String excludedColumns, @Query("groupId") Integer groupId,
            @Query("userId") String userId, @Query("companyId") Integer companyId);

    @GET("fleet/exportContractMaintenanceUnits")
    Observable<List<String>> exportContractMaintenanceUnits(@Query("sectionType") String sectionType,
            @Query("query") String searchText, @Query("status") String status,
            @Query("category") String category, @Query("sort") String sort,
            @Query("excludedColumns") String excludedColumns, @Query("groupId") Integer groupId,
            @Query("userId") String userId, @Query("companyId") Integer companyId);

    /**
     * Covers lease and contract maintenance units in one export, with the same parameter set as
     * the two single-type exports.
     */
    @GET("fleet/exportLeaseAndCMUnits")
    Observable<List<String>> exportLeaseAndCMUnits(@Query("sectionType") String sectionType,
            @Query("query") String searchText, @Query("status") String status,
            @Query("category") String category, @Query("sort") String sort,
            @Query("excludedColumns") String excludedColumns, @Query("groupId") Integer groupId,
            @Query("userId") String userId, @Query("companyId") Integer companyId);

    /**
     * The three metrics calls share the scope parameters and the FleetMetrics result type and
     * differ only in path.
     */
    @GET("fleet/metrics")
    Observable<FleetMetrics> getFleetMetrics(@Query("groupId") Integer groupId, @Query("userId") String userId,
            @Query("companyId") Integer companyId);

    @GET("fleet/metrics/service")
    Observable<FleetMetrics> getFleetMetricsServiceCounts(@Query("groupId") Integer groupId,
            @Query("userId") String userId, @Query("companyId") Integer companyId);

    @GET("fleet/metrics/units")
    Observable<FleetMetrics> getFleetMetricsUnitsCount(@Query("groupId") Integer groupId, @Query("userId") String userId,
            @Query("companyId") Integer companyId);

    @POST("fleet/sosReports/search")
    Observable<FleetSosSummaryPage> findFleetSosReports(@Body FleetSosSearch fleetSosSearchRequest,
            @Query("sort") String sort, @Query("groupId") Integer groupId, @Query("userId") String userId,
            @Query("companyId") Integer companyId, @Query("pageNumber") Integer pageNumber,
            @Query("pageSize") Integer pageSize);

    /**
     * Takes no parameters, so the metadata is not scoped by group, user or company.
     */
    @GET("fleet/kpiMetadata")
    Observable<List<KpiCategory>> getKpiMetadata();

    /**
     * kpiId fills the path segment and must not be null, because Retrofit rejects a null path
     * value when it builds the request.
     */
    @GET("fleet/kpi/{kpiId}")
    Observable<String> getKpi(@Path("kpiId") Integer kpiId, @Query("groupId") Integer groupId,
            @Query("userId") String userId, @Query("companyId") Integer companyId);

    /**
     * Retrofit repeats kpiIds once per list element, so ids 3 and 7 become kpiIds=3&kpiIds=7. An
     * empty list adds no kpiIds parameter.
     */
    @GET("fleet/kpi")
    Observable<String> getKpis(@Query("kpiIds") List<Integer> kpiIds, @Query("groupId") Integer groupId,
            @Query("userId") String userId, @Query("companyId") Integer companyId);

    /**
     * Like getKpi, this call needs a non-null kpiId for its path.
     */
    @GET("fleet/kpi/{kpiId}/reportDetails")
    Observable<ReportDetails> getKpiReportName(@Path("kpiId") Integer kpiId);

    /**
     * Returns the raw response body. Without a streaming annotation, Retrofit reads the whole PDF
     * into memory before emitting, so the subscriber receives the complete bytes.
     */
    @GET("fleet/rentalAgreementPdf")
    Observable<ResponseBody> getRentalAgreementPdf(@Query("raNumber") String raNumber);
}
