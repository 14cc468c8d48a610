/*
 * Request target that, for whichever session kind the request calls, creates the matching
 * SessionClient call with the stored app id and API key and keeps it for getCall.
 */
package com.mivilin.rescuesdk.internal;

import retrofit2.Call;

public class SessionCallHolder implements SessionRequest.Target {

  private final SessionClient sessionClient;
  private final String appId;
  private final String apiKey;
  /**
   * This stays null until a start method runs, and a second start method replaces the earlier
   * call.
   */
  private Call<Settings2> call;

  public SessionCallHolder(SessionClient sessionClient, String appId, String apiKey) {
    this.sessionClient = sessionClient;
    this.appId = appId;
    this.apiKey = apiKey;
  }

  /**
   * Meant to be read after SessionRequest.accept, as SessionCallExecutor does.
   */
  public Call<Settings2> getCall() {
    return call;
  }

  @Override
  public void startChannelIdSession(InitChannelIdRequest session) {
    call = sessionClient.initChannelIdSession(this.appId, this.apiKey, session);
  }

  @Override
  public void startPrivateSession(InitPrivateRequest session) {
    call = sessionClient.initPrivateSession(this.appId, this.apiKey, session);
  }

  @Override
  public void startChannelNameSession(InitChannelNameRequest session) {
    call = sessionClient.initChannelNameSession(this.appId, this.apiKey, session);
  }

}
