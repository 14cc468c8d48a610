/*
 * Uses the same request dispatch as SessionCallExecutor, but against SessionApi and with no app id
 * or key. The request chooses which SessionApiCallHolder method builds the call, and getCall
 * returns it.
 */
package com.mivilin.rescuesdk.internal;

import retrofit2.Call;

public class SessionRequestRunner {

  private SessionApi sessionApi;

  public SessionRequestRunner(SessionApi sessionApi) {
    this.sessionApi = sessionApi;
  }

  public Call<Settings2> createCall(SessionRequest request) {
    SessionApiCallHolder holder = new SessionApiCallHolder(sessionApi);
    request.accept(holder);
    return holder.getCall();
  }
}
