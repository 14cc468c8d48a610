/*
 * Requests the details resource for a given id query value and emits the response body as a
 * String.
 */
package com.branetor.mobile.commoncomponents.client.api;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;

/**
 * Which converter turns that body into a String depends on the Retrofit instance used to build
 * this interface.
 */
public interface PlayStoreApi {
  /**
   * GET details
   *
   * @return Observable&lt;String&gt;
   */
  @GET("details")
  Observable<String> version(
    @retrofit2.http.Query("id") String id
  );

}
