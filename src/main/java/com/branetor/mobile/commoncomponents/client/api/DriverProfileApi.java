package com.branetor.mobile.commoncomponents.client.api;

import com.branetor.mobile.commoncomponents.client.model.DriverProfile;
import com.branetor.mobile.commoncomponents.client.model.DriverRegistration;
import com.branetor.mobile.commoncomponents.client.model.DriverResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * getProfileByUserName goes under "batch/" and, unlike getProfile, sends no SM_USER header.
 * userName is URL-encoded into a single path segment, and a null userName makes Retrofit throw. A
 * null driverId in getProfileById only drops the query parameter, sending a bare "driverProfile"
 * request. The trailing slashes and the capital P in "driverProfile" are sent exactly as written.
 */
public interface DriverProfileApi {

    /**
     * Get the driver profile
     *
     * @param userName   (required)
     * @param sMUSER (required)
     * @return Observable&lt;DriverResponse&gt;
     */
    @GET("driverProfile/{userName}/")
    Observable<DriverResponse> getProfile(@Path("userName") String userName, @Header("SM_USER") String sMUSER);


    /**
     * Get driver profile by driverId
     *
     * @param driverId (required)
     * @param sMUSER (required)
     * @return Observable&lt;DriverResponse&gt;
     */
    @GET("driverProfile")
    Observable<DriverResponse> getProfileById(@Query("driverId") Long driverId, @Header("SM_USER") String sMUSER);

    /**
     * Get the driver profile
     *
     * @param userName (required)
     * @return Observable&lt;DriverResponse&gt;
     */
    @GET("batch/driverProfile/{userName}/")
    Observable<DriverResponse> getProfileByUserName(@Path("userName") String userName);


    /**
     * This endpoint is used to self-register a new driver
     *
     * @param sMUSER              (required)
     * @param driverRegistration
     * @return Observable&lt;DriverResponse&gt;
     */
    @POST("driverProfile/")
    Observable<DriverResponse> registerDtiver(@Header("SM_USER") String sMUSER, @Body DriverRegistration driverRegistration);


    /**
     * Updates driver profile
     *
     * @param sMUSER        (required)
     * @param driverProfile
     * @return Observable&lt;DriverResponse&gt;
     */
    @PUT("driverProfile/")
    Observable<DriverResponse> updateProfile(@Header("SM_USER") String sMUSER, @Body DriverProfile driverProfile);

}
