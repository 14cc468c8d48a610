/*
 * Retrofit contract for calls made without a signed-in user: customer enrollment with admin
 * creation, admin pre-population, access requests, forgotten-username and password-reset requests,
 * and validation of a customer number, email or user id. No method sends the SM_USER header. The
 * three validation calls and requestAccess1 return Response<Void>, so their outcome is carried by
 * the status code. The Observable emits the Response even for 4xx and 5xx replies, and callers
 * must check isSuccessful().
 */
package com.branetor.mobile.commoncomponents.client.api;

import com.branetor.mobile.commoncomponents.client.model.CustomerEnrollmentRequest;
import com.branetor.mobile.commoncomponents.client.model.CustomerEnrollmentResponse;
import com.branetor.mobile.commoncomponents.client.model.CustomerNumberValidationRequest;
import com.branetor.mobile.commoncomponents.client.model.ForgotUserNameResponse;
import com.branetor.mobile.commoncomponents.client.model.PrePopulateAdminRequest;
import com.branetor.mobile.commoncomponents.client.model.ResetPasswordResponse;
import com.branetor.mobile.commoncomponents.client.model.UserDetails;
import com.branetor.mobile.commoncomponents.client.model.UserEmailValidationRequest;
import com.branetor.mobile.commoncomponents.client.model.UserIdValidationRequest;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.Response;
import retrofit2.http.POST;

/**
 * Customer numbers, the email and the user id travel as path segments. Retrofit percent-encodes
 * them, including any slash, so a value cannot add path segments. A null value fails the call with
 * IllegalArgumentException before anything is sent. forgotUserName1 and resetPassword1 are POSTs
 * without a body parameter, so an empty body is sent. enrollCustomerAndCreateAdminProfile1,
 * prePopulateAdminUser1 and requestAccess1 pair the path customer number with a body; both are
 * sent as given, and keeping them consistent is up to the caller.
 */
public interface PublicApi {
  /**
   * POST public/enrollment/{customerNumber}
   *
   * @return Observable&lt;CustomerEnrollmentResponse&gt;
   */
  @POST("public/enrollment/{customerNumber}")
  Observable<CustomerEnrollmentResponse> enrollCustomerAndCreateAdminProfile1(
    @retrofit2.http.Path("customerNumber") String pathCustomerNumber, @retrofit2.http.Body CustomerEnrollmentRequest customerEnrollmentRequest
  );

  /**
   * POST public/{email}/forgotUserName
   *
   * @param pathEmail email
   * @return Observable&lt;ForgotUserNameResponse&gt;
   */
  @POST("public/{email}/forgotUserName")
  Observable<ForgotUserNameResponse> forgotUserName1(
    @retrofit2.http.Path("email") String pathEmail
  );

  /**
   * POST public/enrollment/{customerNumber}/prePopulateAdmin
   *
   * @return Observable&lt;UserDetails&gt;
   */
  @POST("public/enrollment/{customerNumber}/prePopulateAdmin")
  Observable<UserDetails> prePopulateAdminUser1(
    @retrofit2.http.Path("customerNumber") String pathCustomerNumber, @retrofit2.http.Body PrePopulateAdminRequest prePopulateAdminRequest
  );

  /**
   * POST public/accessRequest/{customerNumber}
   *
   * @return Observable&lt;Response&lt;Void&gt;&gt;
   */
  @POST("public/accessRequest/{customerNumber}")
  Observable<Response<Void>> requestAccess1(
    @retrofit2.http.Path("customerNumber") String pathCustomerNumber, @retrofit2.http.Body UserDetails userDetails
  );

  /**
   * POST public/{pathUserId}/resetPassword
   *
   * @param pathUserId userId
   * @return Observable&lt;ResetPasswordResponse&gt;
   */
  @POST("public/{pathUserId}/resetPassword")
  Observable<ResetPasswordResponse> resetPassword1(
    @retrofit2.http.Path("pathUserId") String pathUserId
  );

  /**
   * POST public/enrollment/customerNumber/validate
   *
   * @return Observable&lt;Response&lt;Void&gt;&gt;
   */
  @POST("public/enrollment/customerNumber/validate")
  Observable<Response<Void>> validateCustomerNumber1(
    @retrofit2.http.Body CustomerNumberValidationRequest customerNumberValidationRequest
  );

  /**
   * POST public/enrollment/email/validate
   *
   * @return Observable&lt;Response&lt;Void&gt;&gt;
   */
  @POST("public/enrollment/email/validate")
  Observable<Response<Void>> validateEmailPublic1(
    @retrofit2.http.Body UserEmailValidationRequest userEmailValidationRequest
  );

  /**
   * POST public/enrollment/userId/validate
   *
   * @return Observable&lt;Response&lt;Void&gt;&gt;
   */
  @POST("public/enrollment/userId/validate")
  Observable<Response<Void>> validateUserIdPublic1(
    @retrofit2.http.Body UserIdValidationRequest userIdValidationRequest
  );

}
