/*
 * Exposes a single monitoring GET whose only input is the SM_USER header.
 */
package com.branetor.mobile.commoncomponents.client.api;

import com.branetor.mobile.commoncomponents.client.model.MonitorResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;

/**
 * The path keeps its trailing slash as written; a null smUser omits the header.
 */
public interface MonitoringApi {
  /**
   * GET monitor/
   *
   * @return Observable&lt;MonitorResponse&gt;
   */
  @GET("monitor/")
  Observable<MonitorResponse> monitorDriverApi(
    @retrofit2.http.Header("SM_USER") String smUser
  );

}
