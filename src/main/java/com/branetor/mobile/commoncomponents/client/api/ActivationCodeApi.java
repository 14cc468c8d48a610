package com.branetor.mobile.commoncomponents.client.api;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Paths have no leading slash, so they resolve under the base URL's path, and that base must end
 * in "/". Each subscription sends a new request and emits one decoded body. A non-2xx reply
 * arrives as an HttpException error. Path values are URL-encoded, and a null one fails the
 * subscription with IllegalArgumentException. A null SM_USER leaves the header off.
 * createActivationCode and getActivationCodes share one path and differ only by verb.
 */
public interface ActivationCodeApi {
  /**
   * Create a new activation code tied to the input company ID and user info
   * @param companyId (required)
   * @param businessType (required)
   * @param xSMUSER (required)
   * @return Observable&lt;ActivationCodeResponse&gt;
   */
  @POST("activationCode/{companyId}/{businessType}")
  Observable<com.branetor.mobile.commoncomponents.client.model.ActivationCodeResponse> createActivationCode(
          @retrofit2.http.Path("companyId") String companyId, @retrofit2.http.Path("businessType") String businessType, @retrofit2.http.Header("SM_USER") String xSMUSER
  );

  /**
   * Batch aggregator of create activation codes
   * @param companyId (required)
   * @param businessType (required)
   * @param xSMUSER
   * @return Observable&lt;ActivationCodeResponse&gt;
   */
  @POST("batch/activationCode/{companyId}/{businessType}")
  Observable<com.branetor.mobile.commoncomponents.client.model.ActivationCodeResponse> createActivationCodeByBatch(
          @retrofit2.http.Path("companyId") String companyId, @retrofit2.http.Path("businessType") String businessType, @retrofit2.http.Header("SM_USER") String xSMUSER
  );

  /**
   * Get all activation codes. Search by companyId and businessType
   * @param companyId (required)
   * @param businessType (required)
   * @param xSMUSER (required)
   * @return Observable&lt;ActivationCodeResponse&gt;
   */
  @GET("activationCode/{companyId}/{businessType}")
  Observable<com.branetor.mobile.commoncomponents.client.model.ActivationCodeResponse> getActivationCodes(
          @retrofit2.http.Path("companyId") String companyId, @retrofit2.http.Path("businessType") String businessType, @retrofit2.http.Header("SM_USER") String xSMUSER
  );

  /**
   * Validate user activation code &amp; use it to retrieve company and customer information
   * @param userActivationCode (required)
   * @return Observable&lt;CustomerNumbersResponse&gt;
   */
  @GET("activationCode/validateandgetcustomers/{userActivationCode}")
  Observable<com.branetor.mobile.commoncomponents.client.model.CustomerNumbersResponse> getCustomersAndValidate(
          @retrofit2.http.Path("userActivationCode") String userActivationCode
  );

  /**
   * Validate activation code
   * @param userActivationCode (required)
   * @return Observable&lt;ActivationCodeValidationResponse&gt;
   */
  @GET("activationCode/validate/{userActivationCode}")
  Observable<com.branetor.mobile.commoncomponents.client.model.ActivationCodeValidationResponse> validateCode(
          @retrofit2.http.Path("userActivationCode") String userActivationCode
  );
}
