/*
 * Looks up vehicle units through paged searches, validation, details, qualifiers, vehicle
 * orientation, SOS and service history, and existing defects. Every per-unit call puts unitNumber
 * in the path, which Retrofit percent-encodes. The searches POST a criteria body and put paging
 * and filters in the query. The lease, rental and contract maintenance searches share one
 * signature and differ only in path.
 */
package com.branetor.mobile.commoncomponents.client.api;

import com.branetor.mobile.commoncomponents.client.model.Repair;
import com.branetor.mobile.commoncomponents.client.model.ScopedUnitSearch;
import com.branetor.mobile.commoncomponents.client.model.ServiceSummaryPage;
import com.branetor.mobile.commoncomponents.client.model.SosDetails;
import com.branetor.mobile.commoncomponents.client.model.SosSummaryPage;
import com.branetor.mobile.commoncomponents.client.model.UnitDetails;
import com.branetor.mobile.commoncomponents.client.model.UnitQualifiers;
import com.branetor.mobile.commoncomponents.client.model.UnitSearch;
import com.branetor.mobile.commoncomponents.client.model.UnitSummaryPage;
import com.branetor.mobile.commoncomponents.client.model.UnitValidation;
import com.branetor.mobile.commoncomponents.client.model.VehicleInformationResponse;

import io.reactivex.rxjava3.core.Observable;

import java.math.BigDecimal;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UnitsApi {

    @GET("units/vehicle/orientation/{unitNumber}")
        Observable<VehicleInformationResponse> getUnitVehicleOrientation(@Path("unitNumber") String unitNumber);

    /**
     * Only this general search takes a UnitSearch body and a contractType query value; the three
     * scoped searches below take ScopedUnitSearch and have no contractType.
     */
    @POST("browse/units/summary/search")
    Observable<UnitSummaryPage> findUnits(@Body UnitSearch unitSearch, @Query("pageNumber") Integer pageNumber,
                                          @Query("pageSize") Integer pageSize, @Query("includeFindATruck") Boolean includeFindATruck,
                                          @Query("groupId") Integer groupId, @Query("contractType") String contractType);

    /**
     * includeFindATruck and groupId can be null, and Retrofit then omits them from the query
     * string.
     */
    @POST("browse/units/lease/search")
    Observable<UnitSummaryPage> findLeaseUnits(@Body ScopedUnitSearch scopedUnitSearch, @Query("pageNumber") Integer pageNumber,
                                               @Query("pageSize") Integer pageSize, @Query("includeFindATruck") Boolean includeFindATruck,
                                               @Query("groupId") Integer groupId);

    @POST("browse/units/rental/search")
    Observable<UnitSummaryPage> findRentalUnits(@Body ScopedUnitSearch scopedUnitSearch, @Query("pageNumber") Integer pageNumber,
                                                @Query("pageSize") Integer pageSize, @Query("includeFindATruck") Boolean includeFindATruck,
                                                @Query("groupId") Integer groupId);

    @POST("browse/units/contractMaintenance/search")
    Observable<UnitSummaryPage> findContractMaintenanceUnits(@Body ScopedUnitSearch scopedUnitSearch, @Query("pageNumber") Integer pageNumber,
                                                             @Query("pageSize") Integer pageSize, @Query("includeFindATruck") Boolean includeFindATruck,
                                                             @Query("groupId") Integer groupId);

    /**
     * Returns a UnitValidation for the unit number exactly as given in the path.
     */
    @GET("units/{unitNumber}/validate")
    Observable<UnitValidation> validateUnit(@Path("unitNumber") String unitNumber);

    /**
     * Latitude and longitude are sent as the string form of their BigDecimal values, and a null
     * one is left out.
     */
    @GET("units/{unitNumber}/details")
    Observable<UnitDetails> getUnitDetails(@Path("unitNumber") String unitNumber, @Query("latitude") BigDecimal latitude,
                                           @Query("longitude") BigDecimal longitude, @Query("includeFindATruck") Boolean includeFindATruck);

    /**
     * Qualifiers are paged with the same two query values as the history calls below.
     */
    @GET("units/{unitNumber}/qualifiers")
    Observable<UnitQualifiers> getUnitQualifiers(@Path("unitNumber") String unitNumber, @Query("pageNumber") Integer pageNumber,
                                                 @Query("pageSize") Integer pageSize);

    /**
     * This reuses the SosDetails model that SosReportsApi.getSosDetails returns.
     */
    @GET("units/{unitNumber}/activeSosReport")
    Observable<SosDetails> getUnitActiveSosReport(@Path("unitNumber") String unitNumber);

    /**
     * SOS history comes back as SosSummaryPage, the same page type the SOS report searches return.
     */
    @GET("units/{unitNumber}/sosReports")
        Observable<SosSummaryPage> getUnitSosHistory(@Path("unitNumber") String unitNumber, @Query("pageNumber") Integer pageNumber,
                                                 @Query("pageSize") Integer pageSize);

    /**
     * Service history is paged with the same pageNumber and pageSize query values.
     */
    @GET("units/{unitNumber}/serviceHistory")
        Observable<ServiceSummaryPage> getUnitServiceHistory(@Path("unitNumber") String unitNumber, @Query("pageNumber") Integer pageNumber,
                                                         @Query("pageSize") Integer pageSize);

    /**
     * This call lives under the maintenance serviceRequests path rather than units, and it returns
     * a List of Repair with no paging.
     */
    @GET("maintenance/serviceRequests/{unitNumber}/defects")
    Observable<List<Repair>> getExistingDefects(@Path("unitNumber") String unitNumber);


}
