/*
 * Picks the SessionClient call for a request by letting the request visit a SessionCallHolder that
 * carries the app id and API key.
 */
package com.mivilin.rescuesdk.internal;

import retrofit2.Call;

public class SessionCallExecutor {

  private SessionClient sessionClient;

  public SessionCallExecutor(SessionClient sessionClient) {
    this.sessionClient = sessionClient;
  }

  public Call<Settings2> execute(String appId, String apiKey, SessionRequest request) {
    SessionCallHolder holder = new SessionCallHolder(sessionClient, appId, apiKey);
    request.accept(holder);
    // This is null if the request's accept calls no Target method.
    return holder.getCall();
  }

}
