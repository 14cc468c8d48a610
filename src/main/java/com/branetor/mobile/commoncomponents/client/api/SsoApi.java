/*
 * Posts to two single sign-on login endpoints, one for drivers and one for fleet users, and
 * signals only completion or error.
 */
package com.branetor.mobile.commoncomponents.client.api;

import io.reactivex.rxjava3.core.Completable;

import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface SsoApi {

    /**
     * The username travels in a uid header, while the fleet call puts the user id in the path.
     */
    @POST("penske/driverapi/v1/change/lastLogin")
    Completable driverSsoGetUser(@Header("Cookie") String cookie, @Header("uid") String username);

    @POST("branetor/ceapi/v1/us/en/{pathUserId}/login")
    Completable fleetSsoGetUser(@Header("Cookie") String cookie, @Path("pathUserId") String pathUserid);
}
