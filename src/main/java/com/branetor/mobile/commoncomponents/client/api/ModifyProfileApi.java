/*
 * Declares the Retrofit contract for profile changes: activation status, username, password and
 * temporary-password updates, each sent as a POST with a request body serialized by the Retrofit
 * instance's converter. Retrofit builds a proxy from the interface, and every call returns a cold
 * RxJava 3 Observable. The HTTP request runs only when the Observable is subscribed, and again on
 * each new subscription. Relative paths are resolved against the Retrofit base URL.
 */
package com.branetor.mobile.commoncomponents.client.api;

import com.branetor.mobile.commoncomponents.client.model.ChangeActivationStatusRequest;
import com.branetor.mobile.commoncomponents.client.model.ChangeActivationStatusResponse;
import com.branetor.mobile.commoncomponents.client.model.ChangeDriverUsernameRequest;
import com.branetor.mobile.commoncomponents.client.model.ChangePasswordRequest;
import com.branetor.mobile.commoncomponents.client.model.ChangePasswordResponse;
import com.branetor.mobile.commoncomponents.client.model.ChangeTempPasswordRequest;
import com.branetor.mobile.commoncomponents.client.model.ChangeUsernameRequest;
import com.branetor.mobile.commoncomponents.client.model.ChangeUsernameResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.POST;

/**
 * Five of the six methods send the SM_USER header; changeTempPassword sends only its body. A null
 * smUser makes Retrofit omit the header, while a null body argument fails the request with
 * IllegalArgumentException. username and change/username are separate endpoints with different
 * request types but the same response type. changeActivationStatus and
 * fiSetupChangeActivationStatus share request and response types but post to different paths. A
 * non-2xx reply reaches subscribers as an HttpException error.
 */
public interface ModifyProfileApi {
  /**
   * POST change/activationStatus
   *
   * @return Observable&lt;ChangeActivationStatusResponse&gt;
   */
  @POST("change/activationStatus")
  Observable<ChangeActivationStatusResponse> changeActivationStatus(
    @retrofit2.http.Body ChangeActivationStatusRequest changeActivationStatusRequest, @retrofit2.http.Header("SM_USER") String smUser
  );

  /**
   * POST username
   *
   * @return Observable&lt;ChangeUsernameResponse&gt;
   */
  @POST("username")
  Observable<ChangeUsernameResponse> changeDriverUsername(
    @retrofit2.http.Header("SM_USER") String smUser, @retrofit2.http.Body ChangeDriverUsernameRequest changeDriverUsernameRequest
  );

  /**
   * POST change/password
   *
   * @return Observable&lt;ChangePasswordResponse&gt;
   */
  @POST("change/password")
  Observable<ChangePasswordResponse> changePassword(
    @retrofit2.http.Header("SM_USER") String smUser, @retrofit2.http.Body ChangePasswordRequest changePasswordRequest
  );

  /**
   * POST change/temp/password/
   *
   * @return Observable&lt;ChangePasswordResponse&gt;
   */
  @POST("change/temp/password/")
  Observable<ChangePasswordResponse> changeTempPassword(
    @retrofit2.http.Body ChangeTempPasswordRequest changeTempPasswordRequest
  );

  /**
   * POST change/username
   *
   * @return Observable&lt;ChangeUsernameResponse&gt;
   */
  @POST("change/username")
  Observable<ChangeUsernameResponse> changeUserName(
    @retrofit2.http.Header("SM_USER") String smUser, @retrofit2.http.Body ChangeUsernameRequest changeUsernameRequest
  );

  /**
   * POST fisetup/changeActivationStatus
   *
   * @return Observable&lt;ChangeActivationStatusResponse&gt;
   */
  @POST("fisetup/changeActivationStatus")
  Observable<ChangeActivationStatusResponse> fiSetupChangeActivationStatus(
    @retrofit2.http.Body ChangeActivationStatusRequest changeActivationStatusRequest, @retrofit2.http.Header("SM_USER") String smUser
  );

}
