package com.branetor.mobile.commoncomponents.client.api;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.POST;

/**
 * A null contractType or groupId is left out of the query string, not sent as an empty value. A
 * null body fails the request before anything is sent.
 */
public interface AggregateApi {
  /**
   * Get all Aggregate Maintenance data for a given unit list
   * Get all Aggregate Maintenance data for a given unit list
   * @param body  (optional)
   * @param contractType job type/contract type (optional)
   * @param groupId  (optional)
   * @return Observable&lt;AggregateCountsResponse&gt;
   */
  @POST("maintenance/v2/aggregate/counts")
  Observable<com.branetor.mobile.commoncomponents.client.model.AggregateCountsResponse> getAggregateCounts(
          @retrofit2.http.Body com.branetor.mobile.commoncomponents.client.model.AggregateCountsRequest body, @retrofit2.http.Query("contractType") String contractType, @retrofit2.http.Query("groupId") Integer groupId
  );
}
