/*
 * Posts truck-location queries, either a request-based lookup or a radius search, and decodes both
 * into FindTruckResponse.
 */
package com.branetor.mobile.commoncomponents.client.api;

import com.branetor.mobile.commoncomponents.client.model.FindATruckByRadiusRequest;
import com.branetor.mobile.commoncomponents.client.model.FindTruckRequest;
import com.branetor.mobile.commoncomponents.client.model.FindTruckResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.POST;

/**
 * The two methods differ only in path and request type, so callers handle a single response model
 * for both; a non-2xx reply arrives as an HttpException error.
 */
public interface RealtimeApi {
  /**
   * POST realtime/findATruckByRadius
   *
   * @return Observable&lt;FindTruckResponse&gt;
   */
  @POST("realtime/findATruckByRadius")
  Observable<FindTruckResponse> findATruckByRadius(
    @retrofit2.http.Body FindATruckByRadiusRequest findATruckByRadius
  );

  /**
   * POST realtime/findTruck
   *
   * @return Observable&lt;FindTruckResponse&gt;
   */
  @POST("realtime/findTruck")
  Observable<FindTruckResponse> findTruck(
    @retrofit2.http.Body FindTruckRequest findTruck
  );

}
