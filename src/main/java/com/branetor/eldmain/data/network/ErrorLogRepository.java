/*
 * Sends one error-log request for a driver to the ErrorLoggerApi endpoint through a client from
 * DriverService.createServiceNoOauth and returns the response as an Observable; error handling and
 * scheduling are left to the caller, which here is ErrorLogInteractor.
 */
package com.branetor.eldmain.data.network;

import com.branetor.mobile.commoncomponents.client.api.ErrorLoggerApi;
import com.branetor.mobile.commoncomponents.client.model.ErrorLoggerRequest;
import com.branetor.mobile.commoncomponents.client.model.ErrorLoggerResponse;
import com.branetor.mobile.commoncomponents.client.net.DriverService;

import io.reactivex.rxjava3.core.Observable;

public class ErrorLogRepository {

    public Observable<ErrorLoggerResponse> pushErrorLog(Long driverId, ErrorLoggerRequest request, String userName) {
        return DriverService.createServiceNoOauth(ErrorLoggerApi.class).logErrorObject(driverId, request, userName);
    }
}
