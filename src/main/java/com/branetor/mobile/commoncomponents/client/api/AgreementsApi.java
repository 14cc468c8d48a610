package com.branetor.mobile.commoncomponents.client.api;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Every call sends Accept-Encoding: identity. With OkHttp, setting Accept-Encoding explicitly
 * turns off its transparent gzip handling, so the reply must arrive uncompressed to decode. The
 * two user calls carry SM_USER and Cookie per call, and getLatest sends neither. A null
 * agreementId drops the query parameter. acceptUserAgreement emits an untyped Object whose shape
 * depends on the converter.
 */
public interface AgreementsApi {
  /**
   * Notify if user has agreed to a document
   * This service is used to set the date that use has agreed to a document.
   * @param parameter  (optional)
   * @param xSMUSER User&#x27;s IAM account request (required)
   * @param cookie Cookie from the login service response (required)
   * @return Observable&lt;Object&gt;
   */
  @Headers({
    "Accept-Encoding: identity",
  })
  @POST("branetor/custagreeapi/v1/users/agreements")
  Observable<java.lang.Object> acceptUserAgreement(
          @retrofit2.http.Query("agreementId") Integer parameter, @retrofit2.http.Header("SM_USER") String xSMUSER, @retrofit2.http.Header("Cookie") String cookie
  );

  /**
   * Checks if USER needs to agree to a document
   * This service is used to check if user needs to agree to a document.
   * @param applicationId  (required)
   * @param agreementTypeId  (required)
   * @param xSMUSER User&#x27;s IAM account request (required)
   * @param cookie Cookie from the login service response (required)
   * @return Observable&lt;Agreement&gt;
   */
  @GET("branetor/custagreeapi/v1/users/needsagreement/applicationId/{applicationId}/agreementTypeId/{agreementTypeId}")
  @Headers({
    "Accept-Encoding: identity",
  })
  Observable<com.branetor.mobile.commoncomponents.client.model.Agreement> getDocumentNotAgreedTo(
          @retrofit2.http.Path("applicationId") String applicationId, @retrofit2.http.Path("agreementTypeId") String agreementTypeId, @retrofit2.http.Header("SM_USER") String xSMUSER, @retrofit2.http.Header("Cookie") String cookie
  );

  /**
   * Get the most current agreement for application
   * This service gets the most current agreement for a given application
   * @param applicationId  (required)
   * @param agreementTypeId  (required)
   * @return Observable&lt;Agreement&gt;
   */
  @GET("branetor/custagreeapiPub/v1/agreements/latest/applicationId/{applicationId}/agreementTypeId/{agreementTypeId}")
  @Headers({
    "Accept-Encoding: identity",
  })
  Observable<com.branetor.mobile.commoncomponents.client.model.Agreement> getLatest(
          @retrofit2.http.Path("applicationId") String applicationId, @retrofit2.http.Path("agreementTypeId") String agreementTypeId
  );
}
