package com.mivilin.rescuesdk.internal;

import java.io.IOException;

import retrofit2.Response;

/**
 * Turns an error answer of the website into the session's error event.
 */
public interface ResponseErrorHandler {

    void handleError(RestClient restClient, Response response) throws IOException;
}
