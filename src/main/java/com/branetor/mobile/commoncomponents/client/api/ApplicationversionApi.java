package com.branetor.mobile.commoncomponents.client.api;

import com.branetor.mobile.commoncomponents.client.model.ResourceVersion;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;

/**
 * This is a single GET with no parameters, and each subscription sends a fresh request.
 */
public interface ApplicationversionApi {
  /**
   * Get current application version
   * Get current application version
   * @return Observable&lt;ResourceVersion&gt;
   */
  @GET("version")
  Observable<ResourceVersion> getVersion();
}
