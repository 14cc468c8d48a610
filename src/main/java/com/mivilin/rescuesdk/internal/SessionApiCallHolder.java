/*
 * A SessionRequest.Target that records the Retrofit call for whichever session kind a request
 * picks. The request calls one start method, and getCall then returns the matching SessionApi
 * call.
 */
package com.mivilin.rescuesdk.internal;

import retrofit2.Call;

public class SessionApiCallHolder implements SessionRequest.Target {

    private final SessionApi sessionApi;
    private Call<Settings2> call;

    public SessionApiCallHolder(SessionApi sessionApi) {
        this.sessionApi = sessionApi;
    }

    /**
     * Null until a request has been accepted. Each start method overwrites the call stored before
     * it.
     */
    public Call<Settings2> getCall() {
        return call;
    }

    @Override
    public void startPrivateSession(InitPrivateRequest session) {
        call = sessionApi.initPrivateSession(session);
    }

    @Override
    public void startChannelIdSession(InitChannelIdRequest session) {
        call = sessionApi.initChannelIdSession(session);
    }

    @Override
    public void startChannelNameSession(InitChannelNameRequest session) {
        call = sessionApi.initChannelNameSession(session);
    }
}
