/*
 * Creates a SessionApi service from the given client, and a SessionRequestRunner turns the request
 * into its call.
 */
package com.mivilin.rescuesdk.internal;

import retrofit2.Call;

/**
 * Session calls without the app's credentials (SessionApi).
 */
public class SessionCallerImpl implements SessionCaller {

    @Override
    public Call<Settings2> createCall(RestClient restClient, SessionRequest request) {
        return new SessionRequestRunner(restClient.create(SessionApi.class)).createCall(request);
    }
}
