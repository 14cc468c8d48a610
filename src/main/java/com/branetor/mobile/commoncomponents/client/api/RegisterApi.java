/*
 * Registers a driver by posting a DriverRegistration and emits the decoded DriverResponse.
 */
package com.branetor.mobile.commoncomponents.client.api;

import com.branetor.mobile.commoncomponents.client.model.DriverRegistration;
import com.branetor.mobile.commoncomponents.client.model.DriverResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.POST;

/**
 * No header or query value is attached, so everything the server needs must be in the body.
 */
public interface RegisterApi {
  /**
   * POST register/driver
   *
   * @return Observable&lt;DriverResponse&gt;
   */
  @POST("register/driver")
  Observable<DriverResponse> registerDriverWithActivationCode(
    @retrofit2.http.Body DriverRegistration driverRegistration
  );

}
