/*
 * Asks the server to authorize a realtime channel subscription and emits the resulting
 * PusherAuthData.
 */
package com.branetor.mobile.commoncomponents.client.api;

import com.branetor.mobile.commoncomponents.client.model.PusherAuthData;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.POST;

/**
 * socket_id and channel_name go in the query string, and with no body parameter the POST is sent
 * empty; a null value drops its parameter.
 */
public interface PusherauthorizerApi {
  /**
   * POST authorizePusherClient
   *
   * @return Observable&lt;PusherAuthData&gt;
   */
  @POST("authorizePusherClient")
  Observable<PusherAuthData> authorize(
    @retrofit2.http.Query("socket_id") String socketId, @retrofit2.http.Query("channel_name") String channelName
  );

}
