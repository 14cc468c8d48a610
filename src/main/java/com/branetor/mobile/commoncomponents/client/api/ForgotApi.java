/*
 * Retrofit endpoints for account recovery. Username and password requests post a body, and profile
 * lookups put the user name in the path. None of these calls sends an SM_USER or Cookie header.
 */
package com.branetor.mobile.commoncomponents.client.api;

import com.branetor.mobile.commoncomponents.client.model.ForgotPasswordProfileResponse;
import com.branetor.mobile.commoncomponents.client.model.ForgotPasswordRequest;
import com.branetor.mobile.commoncomponents.client.model.ForgotPasswordResponse;
import com.branetor.mobile.commoncomponents.client.model.ForgotUserNameRequest;
import com.branetor.mobile.commoncomponents.client.model.ForgotUserNameResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ForgotApi {

    @POST("forgot/username")
    Observable<ForgotUserNameResponse> forgotUsername(@Body ForgotUserNameRequest queryObj);

    @POST("forgot/password")
    Observable<ForgotPasswordResponse> forgotPassword(@Body ForgotPasswordRequest queryObj);

    /**
     * Retrofit URL-encodes userName as a path segment, so a slash in it stays inside the segment,
     * and a null name fails before any request is sent. The trailing slash is part of the path.
     */
    @GET("forgot/password/profile/{userName}/")
    Observable<ForgotPasswordProfileResponse> getForgotPasswordProfile(@Path("userName") String userName);

    @GET("forgot/password/profileandrole/{userName}/")
    Observable<ForgotPasswordProfileResponse> getForgotPasswordProfileAndRole(@Path("userName") String userName);
}
