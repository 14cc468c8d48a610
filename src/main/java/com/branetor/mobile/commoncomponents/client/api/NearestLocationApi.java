/*
 * Posts a LocationSearch body to locations/searchNearest and emits the decoded
 * LocationSearchNearestResult once subscribed.
 */
package com.branetor.mobile.commoncomponents.client.api;

import com.branetor.mobile.commoncomponents.client.model.LocationSearch;
import com.branetor.mobile.commoncomponents.client.model.LocationSearchNearestResult;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.POST;

/**
 * No headers or query values are added; all search input travels in the body, which must not be
 * null.
 */
public interface NearestLocationApi {
  /**
   * POST locations/searchNearest
   *
   * @return Observable&lt;LocationSearchNearestResult&gt;
   */
  @POST("locations/searchNearest")
  Observable<LocationSearchNearestResult> findLocation(
    @retrofit2.http.Body LocationSearch locationSearch
  );

}
