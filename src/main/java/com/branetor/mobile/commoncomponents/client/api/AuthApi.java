package com.branetor.mobile.commoncomponents.client.api;

import com.branetor.mobile.commoncomponents.client.model.Login;
import com.branetor.mobile.commoncomponents.client.model.LoginRequest;
import com.branetor.mobile.commoncomponents.client.model.LogoutRequest;
import com.branetor.mobile.commoncomponents.client.model.LogoutResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.POST;

/**
 * Retrofit keeps the trailing slashes in these paths, so the server sees them. login and loginTest
 * share request and response types and differ only by path. A null body fails before sending, and
 * a non-2xx status arrives through onError.
 */
public interface AuthApi {
  /**
   * Application login
   * This service retrieves information about a user; user&#x27;s account be found in Siteminder(IAM).
   * @param body  (optional)
   * @return Observable&lt;Login&gt;
   */
  @POST("login/auth/endpoint/")
  Observable<Login> login(
          @retrofit2.http.Body LoginRequest body
  );

  /**
   * Application test login Info
   * This service retrieves information about a user; user&#x27;s account be found in Siteminder(IAM).
   * @param body  (optional)
   * @return Observable&lt;Login&gt;
   */
  @POST("login/test/endpoint/")
  Observable<Login> loginTest(
          @retrofit2.http.Body LoginRequest body
  );

  /**
   * Logout
   * Terminates the users active session and removes the session cookie from the request
   * @param body  (optional)
   * @return Observable&lt;LogoutResponse&gt;
   */
  @POST("logout/")
  Observable<LogoutResponse> logout(
          @retrofit2.http.Body LogoutRequest body
  );
}
