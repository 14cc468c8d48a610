package com.branetor.mobile.commoncomponents.client.api;

import com.branetor.mobile.commoncomponents.client.model.SupportedMobileVersionRequest;
import com.branetor.mobile.commoncomponents.client.model.SupportedMobileVersionResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.POST;

/**
 * Both methods send the same request type and decode the same response type. Only the path
 * differs: appVersion/validate or appVersion/v1/validate. A non-2xx status is emitted as an error,
 * and a null body fails before sending.
 */
public interface AppVersionApi {
  /**
   * Validate the application&#x27;s version number to determine if it is supported
   * Check that the supplied version is supported by the API. The purpose is to allow the app to display an upgrade notice to the user
   * @param body  (optional)
   * @return Observable&lt;SupportedMobileVersionResponse&gt;
   */
  @POST("appVersion/validate")
  Observable<SupportedMobileVersionResponse> validateSupportedMobileVersionOld(
          @retrofit2.http.Body SupportedMobileVersionRequest body
  );

  /**
   * v1 - Validate the application&#x27;s version number to determine if it is supported
   * Check that the supplied version is supported by the API. The purpose is to allow the app to display an upgrade notice to the user
   * @param body  (optional)
   * @return Observable&lt;SupportedMobileVersionResponse&gt;
   */
  @POST("appVersion/v1/validate")
  Observable<SupportedMobileVersionResponse> validateSupportedMobileVersion(
          @retrofit2.http.Body SupportedMobileVersionRequest body
  );
}
