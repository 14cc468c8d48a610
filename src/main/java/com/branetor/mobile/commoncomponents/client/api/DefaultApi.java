package com.branetor.mobile.commoncomponents.client.api;

import com.branetor.mobile.commoncomponents.client.model.ActivationCodes;
import com.branetor.mobile.commoncomponents.client.model.Company;
import com.branetor.mobile.commoncomponents.client.model.CompanySearch;
import com.branetor.mobile.commoncomponents.client.model.CreateCompanyRequest;
import com.branetor.mobile.commoncomponents.client.model.DriverProfile;
import com.branetor.mobile.commoncomponents.client.model.DriverProfiles;
import com.branetor.mobile.commoncomponents.client.model.DriverRegistration;
import com.branetor.mobile.commoncomponents.client.model.ForgotPasswordRequest;
import com.branetor.mobile.commoncomponents.client.model.ForgotUserNameRequest;
import com.branetor.mobile.commoncomponents.client.model.PasswordRestMessage;
import com.branetor.mobile.commoncomponents.client.model.UpdateProfileRequest;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface DefaultApi {


    /**
     * Forget password webservice to send email.
     * Forget password API.
     *
     * @param forgotPasswordRequest  (optional)
     * @return Observable&lt;PasswordRestMessage&gt;
     */
    @POST("forgot/password")
    Observable<PasswordRestMessage> forgotPassword(@Body ForgotPasswordRequest forgotPasswordRequest);


    /**
     * Forget username webservice to send email.
     * Forget username API.
     *
     * @param forgotUserNameRequest  (optional)
     * @return Observable&lt;PasswordRestMessage&gt;
     */
    @POST("forgot/username")
    Observable<PasswordRestMessage> forgotUsername(@Body ForgotUserNameRequest forgotUserNameRequest);


    /**
     * Get Company Drivers.
     * This endpoint fetches the list of drivers assigned to the company.
     *
     * @param sMUSER  (required)
     * @param companyId  (required)
     * @return Observable&lt;DriverProfiles&gt;
     */
    @GET("drivers/{companyId}")
    Observable<DriverProfiles> getCompanyDrivers(@Header("SM_USER") String sMUSER, @Path("companyId") String companyId);


    /**
     * Get selfProfile.
     * This endpoint gets the driver's own profile.
     *
     * @param sMUSER  (required)
     * @return Observable&lt;DriverProfile&gt;
     */
    @GET("selfprofile/")
    Observable<DriverProfile> getSelfProfile(@Header("SM_USER") String sMUSER);


    /**
     * Get profile.
     * This endpoint gets the profile of the given driver.
     *
     * @param sMUSER  (required)
     * @param driverId  (required)
     * @return Observable&lt;DriverProfile&gt;
     */
    @GET("driverprofile/{driverId}")
    Observable<DriverProfile> getprofile(@Header("SM_USER") String sMUSER, @Path("driverId") String driverId);


    /**
     * Register activation code.
     * This endpoint saves the registered activation codes.
     *
     * @param sMUSER  (required)
     * @param driverRegistration  (optional)
     * @return Observable&lt;DriverProfile&gt;
     */
    @POST("driverprofile/")
    Observable<DriverProfile> registerActivationCode(@Header("SM_USER") String sMUSER, @Body DriverRegistration driverRegistration);


    /**
     * Register driver.
     * This endpoint registers a driver with an activation code.
     *
     * @param driverRegistration  (optional)
     * @return Observable&lt;DriverProfile&gt;
     */
    @POST("register/driver")
    Observable<DriverProfile> registerDriverWithActivationCode(@Body DriverRegistration driverRegistration);


    /**
     * Search company info.
     * This endpoint fetches the company.
     *
     * @param sMUSER  (required)
     * @param companySearch  (optional)
     * @return Observable&lt;Company&gt;
     */
    @POST("search/company")
    Observable<Company> searchcompany(@Header("SM_USER") String sMUSER, @Body CompanySearch companySearch);


    /**
     * Update selfProfile.
     * This endpoint allows to update the driver self profile.
     *
     * @param sMUSER  (required)
     * @param updateProfileRequest  (optional)
     * @return Observable&lt;DriverProfile&gt;
     */
    @PUT("selfprofile/")
    Observable<DriverProfile> updateSelfProfile(@Header("SM_USER") String sMUSER, @Body UpdateProfileRequest updateProfileRequest);


    /**
     * Update profile.
     * This endpoint allows to update the driver profiles.
     *
     * @param sMUSER  (required)
     * @param driverProfile  (optional)
     * @return Observable&lt;DriverProfile&gt;
     */
    @PUT("driverprofile/")
    Observable<DriverProfile> updateprofile(@Header("SM_USER") String sMUSER, @Body DriverProfile driverProfile);


    /**
     * Create Activation Codes
     * This API creates activation codes for the given companyId and driverType
     *
     * @param sMUSER  (required)
     * @param companyId  (required)
     * @param driverType  (required)
     * @return Observable&lt;ActivationCodes&gt;
     */
    @POST("activationcode/{companyId}/{businessType}")
    Observable<ActivationCodes> createActivationCode(@Header("SM_USER") String sMUSER, @Path("companyId") String companyId, @Path("businessType") String driverType);


    /**
     * Create company
     *
     * @param sMUSER  (required)
     * @param createCompanyRequest  (optional)
     * @return Observable&lt;Company&gt;
     */
    @POST("company")
    Observable<Company> createCompany(@Header("SM_USER") String sMUSER, @Body CreateCompanyRequest createCompanyRequest);


    /**
     * Create Driver Manager
     *
     * @param sMUSER  (required)
     * @param driverProfile  (optional)
     * @return Observable&lt;DriverProfile&gt;
     */
    @POST("drivermanager")
    Observable<DriverProfile> createDriverManager(@Header("SM_USER") String sMUSER, @Body DriverProfile driverProfile);


    /**
     * Update company information
     *
     * @param sMUSER  (required)
     * @param createCompanyRequest  (optional)
     * @return Observable&lt;Company&gt;
     */
    @PUT("company")
    Observable<Company> updateCompany(@Header("SM_USER") String sMUSER, @Body CreateCompanyRequest createCompanyRequest);


    /**
     * Update Driver Manager profile
     * This endpoint allows to update the Driver Manager profile.
     *
     * @param sMUSER  (required)
     * @param updateProfileRequest  (optional)
     * @return Observable&lt;DriverProfile&gt;
     */
    @PUT("drivermanager")
    Observable<DriverProfile> updateDriverManager(@Header("SM_USER") String sMUSER, @Body UpdateProfileRequest updateProfileRequest);


    /**
     * Get list of activation codes
     *
     * @param sMUSER  (required)
     * @param companyId  (required)
     * @param driverType  (required)
     * @return Observable&lt;ActivationCodes&gt;
     */
    @GET("activationcode/{companyId}/{businessType}")
    Observable<ActivationCodes> getActivationCodes(@Header("SM_USER") String sMUSER, @Path("companyId") String companyId, @Path("businessType") String driverType);

}
