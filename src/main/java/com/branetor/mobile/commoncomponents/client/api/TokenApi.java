/*
 * Requests an OAuth2 access token through a single form-encoded POST.
 */
package com.branetor.mobile.commoncomponents.client.api;

import com.branetor.mobile.commoncomponents.client.model.AccessTokenResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface TokenApi {
    /**
     * FormUrlEncoded turns each Field into a form entry in the body, and a null refresh_token is
     * left out. client_id, client_secret and Authorization are sent as headers instead.
     */
    @FormUrlEncoded
    @POST("branetor/oauthconf/v1/oauth2/token")
    Observable<AccessTokenResponse> oauth2TokenPost(@Field("grant_type") String grantType, @Field("scope") String scopeCommaSeparated,
                                                    @Field("refresh_token") String refreshToken, @Header("client_secret") String clientSecret,
                                                    @Header("Authorization") String basicAuthWithApiKeyAsUser, @Header("client_id") String clientId);
}
