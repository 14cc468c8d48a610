/*
 * Declares a Retrofit GET of the snapshot endpoint, sending a caller-supplied Cookie header and a
 * dateTime query parameter that Retrofit leaves out when it is null.
 */
package com.branetor.mobile.commoncomponents.client.api;

import com.branetor.mobile.commoncomponents.client.model.SnapshotResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface EldSnapshotApi {

    @GET("snapshot")
    Observable<SnapshotResponse> getActiveSnapshot(@Header("Cookie") String cookie, @Query("dateTime") Long dateTime);
}
