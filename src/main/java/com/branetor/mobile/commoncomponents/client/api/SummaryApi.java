/*
 * Fetches repair-order billing summaries for active and historical orders, applying the same four
 * query filters to both calls.
 */
package com.branetor.mobile.commoncomponents.client.api;

import com.branetor.mobile.commoncomponents.client.model.SummaryActiveDetail;
import com.branetor.mobile.commoncomponents.client.model.SummaryHistoryDetail;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SummaryApi {
    /**
     * Retrofit omits any null filter from the query string, so a caller can pass null for any
     * filter it does not use.
     */
    @GET("maintenance/billing/summary/active")
    Observable<SummaryActiveDetail> getRepairOrderSummaryActive(@Query("unitNumber") String unitNumber, @Query("groupId") Integer groupId, @Query("companyId") Integer companyId, @Query("userId") String userId);

    @GET("maintenance/billing/summary/history")
    Observable<SummaryHistoryDetail> getRepairOrderSummaryHistory(@Query("unitNumber") String unitNumber, @Query("groupId") Integer groupId, @Query("companyId") Integer companyId, @Query("userId") String userId);
}
