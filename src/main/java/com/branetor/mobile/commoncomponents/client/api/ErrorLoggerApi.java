/*
 * Posts an error-log request body to errorlogger/log, with driverId as a query parameter and the
 * user id in a header named uid rather than the SM_USER header used by other clients.
 */
package com.branetor.mobile.commoncomponents.client.api;

import com.branetor.mobile.commoncomponents.client.model.ErrorLoggerRequest;
import com.branetor.mobile.commoncomponents.client.model.ErrorLoggerResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ErrorLoggerApi {

    @POST("errorlogger/log")
    Observable<ErrorLoggerResponse> logErrorObject(@Query("driverId") Long driverId, @Body ErrorLoggerRequest logBody, @Header("uid") String uid);
}
