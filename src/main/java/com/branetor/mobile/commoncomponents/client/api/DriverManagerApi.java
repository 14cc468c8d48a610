package com.branetor.mobile.commoncomponents.client.api;

import com.branetor.mobile.commoncomponents.client.model.DriverApiResponse;
import com.branetor.mobile.commoncomponents.client.model.DriverRegistration;
import com.branetor.mobile.commoncomponents.client.model.DriverResponse;
import com.branetor.mobile.commoncomponents.client.model.UpdateProfileRequest;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;

/**
 * Shares the "drivermanager" POST and PUT routes with DefaultApi but sends a DriverRegistration on
 * create and reads DriverApiResponse and DriverResponse back. Retrofit throws when a body argument
 * is null.
 */
public interface DriverManagerApi {

    /**
     * Creates a new driver manager.
     *
     * @param sMUSER (required)
     * @param driverRegistration
     * @return Observable&lt;DriverApiResponse&gt;
     */
    @POST("drivermanager")
    Observable<DriverApiResponse> createDriverManager(@Header("SM_USER") String sMUSER, @Body DriverRegistration driverRegistration);

    /**
     * Updates a driver manager.
     *
     * @param sMUSER (required)
     * @param updateProfileRequest
     * @return Observable&lt;DriverResponse&gt;
     */
    @PUT("drivermanager")
    Observable<DriverResponse> updateDriverManager(@Header("SM_USER") String sMUSER, @Body UpdateProfileRequest updateProfileRequest);
}
