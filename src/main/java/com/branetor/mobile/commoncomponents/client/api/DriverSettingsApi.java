package com.branetor.mobile.commoncomponents.client.api;

import com.branetor.mobile.commoncomponents.client.model.DriverApiResponse;
import com.branetor.mobile.commoncomponents.client.model.DriverChangedSettingsResponse;
import com.branetor.mobile.commoncomponents.client.model.DriverSettings;
import com.branetor.mobile.commoncomponents.client.model.DriverSettingsResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The changedSettings calls identify the user with a "uid" header. getDriverSettings and
 * updateDriverSettings instead use SM_USER plus a userName path segment. A null header value only
 * leaves out that header, but a null body list or userName makes Retrofit throw. Both bodies are
 * lists: applyChangedSettings sends plain strings, and updateDriverSettings sends DriverSettings
 * objects.
 */
public interface DriverSettingsApi {

    /**
     * Apply driver changed settings.
     *  This endpoint applies the passed configuration for the devices of the specified driver
     *
     * @param uid User ID (required)
     * @param requestBody  (required)
     * @return Observable&lt;DriverApiResponse&gt;
     */
    @POST("settings/driver/changedSettings/apply")
    Observable<DriverApiResponse> applyChangedSettings(@Header("uid") String uid, @Body List<String> requestBody);


    /**
     * Check if there are changed driver settings.
     *  This endpoint checks if any settings were changed for the driver
     *
     * @param uid User ID (required)
     * @return Observable&lt;DriverChangedSettingsResponse&gt;
     */
    @GET("settings/driver/changedSettings/check")
    Observable<DriverChangedSettingsResponse> checkChangedSettings(@Header("uid") String uid);


    /**
     * Get driver settings.
     *  This endpoint provides response body with settings for the input user.
     *
     * @param userName  (required)
     * @param sMUSER  (required)
     * @return Observable&lt;DriverSettingsResponse&gt;
     */
    @GET("settings/driver/{userName}/")
    Observable<DriverSettingsResponse> getDriverSettings(@Path("userName") String userName, @Header("SM_USER") String sMUSER);


    /**
     * Update driver settings.
     *  Update the given settings for the input user.
     *
     * @param userName  (required)
     * @param requestBody  (required)
     * @param sMUSER  (required)
     * @return Observable&lt;DriverSettingsResponse&gt;
     */
    @POST("settings/driver/{userName}/")
    Observable<DriverSettingsResponse> updateDriverSettings(@Path("userName") String userName, @Body List<DriverSettings> requestBody, @Header("SM_USER") String sMUSER);

}
