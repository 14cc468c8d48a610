/*
 * Declares Retrofit endpoints for test login, login and logout. Each call returns an RxJava
 * Observable, and the POST is sent only when that Observable is subscribed. The request object is
 * serialized as the body, and each path is resolved against the client's base URL.
 */
package com.branetor.eldmain.ui;

import com.branetor.mobile.commoncomponents.client.model.Login;
import com.branetor.mobile.commoncomponents.client.model.LoginRequest;
import com.branetor.mobile.commoncomponents.client.model.LogoutRequest;
import com.branetor.mobile.commoncomponents.client.model.LogoutResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AuthApiLoginHelper {
    @POST("login/test/endpoint/")
    Observable<Login> loginTest(@Body LoginRequest body);

    @POST("login/auth/endpoint/")
    Observable<Login> login(@Body LoginRequest body);

    @POST("logout/")
    Observable<LogoutResponse> logout(@Body LogoutRequest body);
}
