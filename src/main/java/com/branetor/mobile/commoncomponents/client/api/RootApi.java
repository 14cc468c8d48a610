/*
 * Performs a parameterless GET on check and emits the response body as a String.
 */
package com.branetor.mobile.commoncomponents.client.api;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;

/**
 * How that body becomes a String depends on the Retrofit instance's converters.
 */
public interface RootApi {
  /**
   * GET check
   * 
   * @return Observable&lt;String&gt;
   */
  @GET("check")
  Observable<String> checkRoot(
  );

}
