package com.branetor.mobile.commoncomponents.client.api;

import com.branetor.mobile.commoncomponents.client.model.DriverApiResponse;
import com.branetor.mobile.commoncomponents.client.model.DriverHOSRequest;
import com.branetor.mobile.commoncomponents.client.model.DriverHOSResponse;
import com.branetor.mobile.commoncomponents.client.model.DriverRegistration;
import com.branetor.mobile.commoncomponents.client.model.DriverResponse;
import com.branetor.mobile.commoncomponents.client.model.UpdateProfileRequest;
import com.branetor.mobile.commoncomponents.client.model.UserInfo;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;

/**
 * Every call takes SM_USER first and its body second. Retrofit throws on a null body, whereas a
 * null SM_USER only leaves out the header. createNewDriver and updateDriver use the plural
 * "drivers", while createDriverHOSRequest and deactivateUser post under the singular "driver/", so
 * the two prefixes are separate routes. Deactivation is a POST carrying a UserInfo body, not a
 * DELETE.
 */
public interface DriversApi {

    /**
     * Register a HOS Request
     * Creates a HOS change request for driver
     *
     * @param sMUSER      (required)
     * @param hosRequest (required)
     * @return Observable&lt;DriverHOSResponse&gt;
     */
    @POST("driver/hosrequest")
    Observable<DriverHOSResponse> createDriverHOSRequest(@Header("SM_USER") String sMUSER, @Body DriverHOSRequest hosRequest);


    /**
     * Create a new driver
     *
     * @param sMUSER              (required)
     * @param driverRegistration
     * @return Observable&lt;DriverApiResponse&gt;
     */
    @POST("drivers")
    Observable<DriverApiResponse> createNewDriver(@Header("SM_USER") String sMUSER, @Body DriverRegistration driverRegistration);


    /**
     * Deactivate a driver
     *
     * @param sMUSER   (required)
     * @param userInfo (required)
     * @return Observable&lt;DriverResponse&gt;
     */
    @POST("driver/drvdeactivationrequest")
    Observable<DriverResponse> deactivateUser(@Header("SM_USER") String sMUSER, @Body UserInfo userInfo);


    /**
     * Update driver's data
     *
     * @param sMUSER        (required)
     * @param updateProfileRequest
     * @return Observable&lt;DriverResponse&gt;
     */
    @PUT("drivers")
    Observable<DriverResponse> updateDriver(@Header("SM_USER") String sMUSER, @Body UpdateProfileRequest updateProfileRequest);

}
