/*
 * Retrofit interface for the three session-start endpoints. Each one POSTs its request object as a
 * JSON body and returns a call that yields Settings2, and the three differ only in path and
 * request type.
 */
package com.mivilin.rescuesdk.internal;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface SessionApi {

  /**
   * The paths have no leading slash, so Retrofit resolves them against its base URL.
   */
  @Headers({"Accept:application/json", "Content-Type:application/json"})
  @POST("Applet/api/Sessions/v1/InitPrivateSession")
  Call<Settings2> initPrivateSession(@Body InitPrivateRequest session);

  @Headers({"Accept:application/json", "Content-Type:application/json"})
  @POST("Applet/api/Sessions/v1/InitChannelIdSession")
  Call<Settings2> initChannelIdSession(@Body InitChannelIdRequest session);

  @Headers({"Accept:application/json", "Content-Type:application/json"})
  @POST("Applet/api/Sessions/v1/InitChannelNameSession")
  Call<Settings2> initChannelNameSession(@Body InitChannelNameRequest session);

}
