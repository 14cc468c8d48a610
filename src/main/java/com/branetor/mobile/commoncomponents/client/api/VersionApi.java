/*
 * Asks the server whether a given app version on a given platform is supported, sending both
 * values as query parameters.
 */
package com.branetor.mobile.commoncomponents.client.api;

import com.branetor.mobile.commoncomponents.client.model.SupportedMobileVersionResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface VersionApi {

    @GET("appVersion")
    Observable<SupportedMobileVersionResponse> getSupportedMobileVersion(@Query("platform") String platform, @Query("version") String version);
}
