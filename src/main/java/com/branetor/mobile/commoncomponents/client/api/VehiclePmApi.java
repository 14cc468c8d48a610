/*
 * Reads preventive maintenance data for one unit, namely its next PM and its PM metrics, and
 * searches scheduled PMs across a fleet.
 */
package com.branetor.mobile.commoncomponents.client.api;

import com.branetor.mobile.commoncomponents.client.model.PmMetrics;
import com.branetor.mobile.commoncomponents.client.model.PreventiveMaintenance;
import com.branetor.mobile.commoncomponents.client.model.ScheduledPmsPage;
import com.branetor.mobile.commoncomponents.client.model.ScheduledPmsSearch;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface VehiclePmApi {

    /**
     * The unit number fills the path, and the reply decodes into a single PreventiveMaintenance.
     */
    @GET("maintenance/vehiclePm/{pathUnitNumber}/next")
    Observable<PreventiveMaintenance> getNextPm(@Path("pathUnitNumber") String pathUnitNumber);

    @GET("maintenance/vehiclePm/{pathUnitNumber}/metrics")
    Observable<PmMetrics> getPmMetrics(@Path("pathUnitNumber") String pathUnitNumber);

    /**
     * Although named get, this is a POST that carries ScheduledPmsSearch as its body. Paging and
     * the group, company and user scope are query values, and each is dropped when null.
     */
    @POST("maintenance/vehiclePm/search")
    Observable<ScheduledPmsPage> getScheduledPMs(@Query("pageNumber") Integer pageNumber, @Query("pageSize") Integer pageSize,
                                                 @Query("groupId") Integer groupId, @Query("companyId") Integer companyId,
                                                 @Query("userId") String userId, @Body ScheduledPmsSearch body);
}
