/*
 * Lists the settings a user is allowed to change, and reads or saves settings for a company. Every
 * call sends the SM_USER header. The company calls place companyId and businessType in the path,
 * so the read and the save use the same URL and differ only in HTTP method and body.
 */
package com.branetor.mobile.commoncomponents.client.api;

import com.branetor.mobile.commoncomponents.client.model.CompanySettings;
import com.branetor.mobile.commoncomponents.client.model.CompanySettingsResponse;
import com.branetor.mobile.commoncomponents.client.model.DriverSettingsResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface SettingsApi {
    @GET("settings/allowedSettings")
    Observable<DriverSettingsResponse> getAllowedSettings(@Header("SM_USER") String sMUser);

    /**
     * settingType is added as an extra path segment; the response type is the same as for
     * getAllowedSettings.
     */
    @GET("settings/allowedSettings/{settingType}")
    Observable<DriverSettingsResponse> getAllowedSettingsForType(@Path("settingType") String settingType, @Header("SM_USER") String sMUser);

    @GET("settings/company/{companyId}/{businessType}/")
    Observable<CompanySettingsResponse> getCompanySettings(@Path("companyId") String companyId, @Path("businessType") String businessType, @Header("SM_USER") String sMUser);

    /**
     * The whole list is serialized as the body, and the reply decodes into the same
     * CompanySettingsResponse as the read.
     */
    @POST("settings/company/{companyId}/{businessType}/")
    Observable<CompanySettingsResponse> saveCompanySettings(@Path("companyId") String companyId, @Path("businessType") String businessType, @Header("SM_USER") String sMUser, @Body List<CompanySettings> companySettings);
}
