/*
 * SessionCaller that builds a SessionClient from the given RestClient and hands the request to
 * SessionCallExecutor together with the injected appId and apiKey.
 */
package com.mivilin.rescuesdk.internal;

import com.google.inject.name.Named;

import javax.inject.Inject;

import retrofit2.Call;

public class SessionCallFactory implements SessionCaller {

  private final String appId;
  private final String apiKey;

  @Inject
  public SessionCallFactory(@Named("appId") String appId, @Named("apiKey") String apiKey) {
    this.appId = appId;
    this.apiKey = apiKey;
  }


  @Override
  public Call<Settings2> createCall(RestClient restClient, SessionRequest request) {
    // A new client and executor are made for each call, and nothing is cached between calls.
    SessionClient sessionClient = restClient.create(SessionClient.class);
    SessionCallExecutor callExecutor = new SessionCallExecutor(sessionClient);
    return callExecutor.execute(appId, apiKey, request);
  }

}
