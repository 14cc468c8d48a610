/*
 * Fetches, through a Retrofit call that returns an RxJava Observable, the modules a user may open
 * within one application.
 */
package com.branetor.mobile.commoncomponents.client.api;

import com.branetor.mobile.commoncomponents.client.model.UserApplicationModuleList;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface SecurityApi {
    /**
     * Both ids are placed into the path, and the request is sent only when the Observable is
     * subscribed.
     */
    @GET("security/{applicationId}/{userId}/modules")
    Observable<UserApplicationModuleList> getUserModules(@Path("applicationId") Integer applicationId, @Path("userId") String userId);
}
