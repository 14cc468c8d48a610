package com.mivilin.rescuesdk.internal;

import retrofit2.Call;

/**
 * Makes the website call of a session request.
 */
public interface SessionCaller {

    Call<Settings2> createCall(RestClient restClient, SessionRequest request);
}
