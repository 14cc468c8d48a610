/*
 * Retrofit contract for searching companies and drivers, with all four methods sending the SM_USER
 * header. Company searches are scoped by a businessType path segment, while driver and
 * driver-admin searches post their criteria as a body.
 */
package com.branetor.mobile.commoncomponents.client.api;

import com.branetor.mobile.commoncomponents.client.model.CompanyActivationCodeResponse;
import com.branetor.mobile.commoncomponents.client.model.CompanySearch;
import com.branetor.mobile.commoncomponents.client.model.DriverAdminSearchRequest;
import com.branetor.mobile.commoncomponents.client.model.DriverApiResponse;
import com.branetor.mobile.commoncomponents.client.model.DriverSearchRequest;
import com.branetor.mobile.commoncomponents.client.model.SearchCompanyResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * searchCompany and searchCompanyActivationCode share the path search/company/{businessType} and
 * are told apart only by HTTP method. searchCompany is a POST with a CompanySearch body;
 * searchCompanyActivationCode is a GET with customerNumber and nra query values, each omitted when
 * null. Both driver searches decode into DriverApiResponse, and a null body fails the call before
 * sending.
 */
public interface SearchApi {
  /**
   * POST search/company/{businessType}
   *
   * @return Observable&lt;SearchCompanyResponse&gt;
   */
  @POST("search/company/{businessType}")
  Observable<SearchCompanyResponse> searchCompany(
    @retrofit2.http.Path("businessType") String businessType, @retrofit2.http.Header("SM_USER") String smUser, @retrofit2.http.Body CompanySearch companySearch
  );

  /**
   * GET search/company/{businessType}
   *
   * @return Observable&lt;CompanyActivationCodeResponse&gt;
   */
  @GET("search/company/{businessType}")
  Observable<CompanyActivationCodeResponse> searchCompanyActivationCode(
    @retrofit2.http.Path("businessType") String businessType, @retrofit2.http.Header("SM_USER") String smUser, @retrofit2.http.Query("customerNumber") String customerNumber, @retrofit2.http.Query("nra") String nra
  );

  /**
   * POST search/driveradmin
   *
   * @return Observable&lt;DriverApiResponse&gt;
   */
  @POST("search/driveradmin")
  Observable<DriverApiResponse> searchDriverAdmin(
    @retrofit2.http.Header("SM_USER") String smUser, @retrofit2.http.Body DriverAdminSearchRequest driverAdminSearchRequest
  );

  /**
   * POST search/drivers
   *
   * @return Observable&lt;DriverApiResponse&gt;
   */
  @POST("search/drivers")
  Observable<DriverApiResponse> searchDrivers(
    @retrofit2.http.Header("SM_USER") String smUser, @retrofit2.http.Body DriverSearchRequest driverSearchRequest
  );

}
