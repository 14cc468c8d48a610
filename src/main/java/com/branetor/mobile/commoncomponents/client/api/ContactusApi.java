/*
 * Declares Retrofit endpoints under contactUs, each returning an RxJava Observable: one POST that
 * submits a contact request and three GETs that fetch string option lists.
 */
package com.branetor.mobile.commoncomponents.client.api;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ContactusApi {
  /**
   * Response<Void> gives the caller the HTTP status and headers without parsing any response body.
   */
  @POST("contactUs")
  Observable<Response<Void>> createRequestForContact1(
          @retrofit2.http.Body com.branetor.mobile.commoncomponents.client.model.RequestForContact body
  );
  
  @GET("contactUs/bestTimesToReach")
  Observable<List<String>> getBestTimesToReach1();
  
  @GET("contactUs/reasonsToContact")
  Observable<List<String>> getReasonsToContact1();
  
  @GET("contactUs/salutations")
  Observable<List<String>> getSalutations1();
}
