/*
 * A Retrofit interface with three POST calls, one per session kind. Each sends its request body as
 * JSON, sends the app's id and key as AppId and ApiKey headers, and returns Settings2.
 */
package com.mivilin.rescuesdk.internal;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * The website's session calls, sent with the app's package name and API key.
 */
public interface SessionClient {

    @Headers({"Accept:application/json", "Content-Type:application/json"})
    @POST("Applet/api/Sessions/v1/InitPrivateSession")
    Call<Settings2> initPrivateSession(@Header("AppId") String appId, @Header("ApiKey") String apiKey,
                                       @Body InitPrivateRequest session);

    @Headers({"Accept:application/json", "Content-Type:application/json"})
    @POST("Applet/api/Sessions/v1/InitChannelIdSession")
    Call<Settings2> initChannelIdSession(@Header("AppId") String appId, @Header("ApiKey") String apiKey,
                                         @Body InitChannelIdRequest session);

    @Headers({"Accept:application/json", "Content-Type:application/json"})
    @POST("Applet/api/Sessions/v1/InitChannelNameSession")
    Call<Settings2> initChannelNameSession(@Header("AppId") String appId, @Header("ApiKey") String apiKey,
                                           @Body InitChannelNameRequest session);
}
