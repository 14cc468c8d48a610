package com.branetor.mobile.commoncomponents.client.api;

import com.branetor.mobile.commoncomponents.client.model.CustomerNumbersResponse;
import com.branetor.mobile.commoncomponents.client.model.SearchCustomerNumbersRequest;
import com.branetor.mobile.commoncomponents.client.model.TempCustomerNumberRespone;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface CompanyApi {
  /**
   * Create customer numbers for Company
   * Create customer numbers for Company
   * @param companyId (required)
   * @param body  (optional)
   * @param xSMUSER  (required)
   * @return Observable&lt;DriverApiResponse&gt;
   */
  @POST("batch/companies/{companyId}/customernumbers")
  Observable<com.branetor.mobile.commoncomponents.client.model.DriverApiResponse> addCustomerNumbers(
          @retrofit2.http.Path("companyId") String companyId, @retrofit2.http.Body List<com.branetor.mobile.commoncomponents.client.model.CustomerNumber> body, @retrofit2.http.Header("SM_USER") String xSMUSER
  );

  /**
   * Add Customers to NRA
   * Add Customers to NRA
   * @param xSMUSER  (required)
   * @param body  (optional)
   * @return Observable&lt;MapNraResponse&gt;
   */
  @POST("company/mapnra/add/")
  Observable<com.branetor.mobile.commoncomponents.client.model.MapNraResponse> addCustomerToNra(
          @retrofit2.http.Header("SM_USER") String xSMUSER, @retrofit2.http.Body com.branetor.mobile.commoncomponents.client.model.MapNraRequest body
  );

  /**
   * Change status customer numbers for Company
   * Change status customer numbers for Company
   * @param companyId (required)
   * @param body  (optional)
   * @param xSMUSER  (required)
   * @return Observable&lt;DriverApiResponse&gt;
   */
  @POST("batch/companies/{companyId}/customernumbers/status")
  Observable<com.branetor.mobile.commoncomponents.client.model.DriverApiResponse> changeStatusCustomerNumbers(
          @retrofit2.http.Path("companyId") String companyId, @retrofit2.http.Body List<com.branetor.mobile.commoncomponents.client.model.StatusCustomerNumber> body, @retrofit2.http.Header("SM_USER") String xSMUSER
  );

  /**
   * Company Create
   * This service creates a company and associated customer numbers
   * @param xSMUSER User&#x27;s IAM account request (required)
   * @param body  (optional)
   * @return Observable&lt;CompanyResponse&gt;
   */
  @POST("company")
  Observable<com.branetor.mobile.commoncomponents.client.model.CompanyResponse> createCompany(
          @retrofit2.http.Header("SM_USER") String xSMUSER, @retrofit2.http.Body com.branetor.mobile.commoncomponents.client.model.CreateCompanyRequest body
  );

  /**
   * Company Batch Drivers Create
   * This service creates a driver
   * @param companyId Company identity (required)
   * @param businessType Business type (required)
   * @param body  (optional)
   * @param xSMUSER User&#x27;s IAM account request (required)
   * @return Observable&lt;DriverApiResponse&gt;
   */
  @POST("batch/companies/{companyId}/{businessType}/unidentifiedDrivers")
  Observable<com.branetor.mobile.commoncomponents.client.model.DriverApiResponse> createUnidentifiedDrivers(
          @retrofit2.http.Path("companyId") String companyId, @retrofit2.http.Path("businessType") String businessType, @retrofit2.http.Body List<String> body, @retrofit2.http.Header("SM_USER") String xSMUSER
  );

  /**
   * Get Company by Id
   * This service get a company by Id.
   * @param companyId Company identity (required)
   * @param businessType Business type (required)
   * @param xSMUSER User&#x27;s IAM account request (required)
   * @return Observable&lt;CompanyResponse&gt;
   */
  @GET("company/{companyId}/{businessType}/")
  Observable<com.branetor.mobile.commoncomponents.client.model.CompanyResponse> getCompanyById(
          @retrofit2.http.Path("companyId") String companyId, @retrofit2.http.Path("businessType") String businessType, @retrofit2.http.Header("SM_USER") String xSMUSER
  );

  /**
   * Company HOS Stats
   * This service get company HOS stats
   * @param companyId Company identity (required)
   * @param businessType Business type (required)
   * @param xSMUSER User&#x27;s IAM account request (required)
   * @return Observable&lt;CompanyStatsResponse&gt;
   */
  @GET("company/{companyId}/{businessType}/hosstats")
  Observable<com.branetor.mobile.commoncomponents.client.model.CompanyStatsResponse> getCompanyHOSStats(
          @retrofit2.http.Path("companyId") String companyId, @retrofit2.http.Path("businessType") String businessType, @retrofit2.http.Header("SM_USER") String xSMUSER
  );

  /**
   * Company&#x27;s supported customer numbers
   * Company&#x27;s supported customer numbers
   * @param companyId (required)
   * @param businessType Business type (required)
   * @param xSMUSER  (required)
   * @return Observable&lt;CustomerNumbersResponse&gt;
   */
  @GET("company/{companyId}/{businessType}/customernumbers")
  Observable<com.branetor.mobile.commoncomponents.client.model.CustomerNumbersResponse> getCustomerNumbers(
          @retrofit2.http.Path("companyId") String companyId, @retrofit2.http.Path("businessType") String businessType, @retrofit2.http.Header("SM_USER") String xSMUSER
  );

  /**
   * Company&#x27;s supported customer numbers Extra
   * Company&#x27;s supported customer numbers Extra
   * @param companyId (required)
   * @param businessType Business type (required)
   * @param xSMUSER  (required)
   * @return Observable&lt;CustomerNumbersResponse&gt;
   */
  @GET("company/{companyId}/{businessType}/customernumbersextra")
  Observable<com.branetor.mobile.commoncomponents.client.model.CustomerNumbersResponse> getCustomerNumbersExtra(
          @retrofit2.http.Path("companyId") String companyId, @retrofit2.http.Path("businessType") String businessType, @retrofit2.http.Header("SM_USER") String xSMUSER
  );

  /**
   * Remove customer numbers for Company
   * Remove customer numbers for Company
   * @param companyId (required)
   * @param body  (optional)
   * @param xSMUSER  (required)
   * @return Observable&lt;DriverApiResponse&gt;
   */
  @DELETE("batch/companies/{companyId}/customernumbers")
  Observable<com.branetor.mobile.commoncomponents.client.model.DriverApiResponse> removeCustomerNumbers(
          @retrofit2.http.Path("companyId") String companyId, @retrofit2.http.Body List<String> body, @retrofit2.http.Header("SM_USER") String xSMUSER
  );

  /**
   * Search Customer Numbers
   * This service gets a list of customer numbers.
   * @param body  (optional)
   * @param xSMUSER 
   * @return Observable&lt;CustomerNumbersResponse&gt;
   */
  @POST("company/customernumbers/search")
  Observable<CustomerNumbersResponse> searchCustomerNumbers(
          @retrofit2.http.Body SearchCustomerNumbersRequest body, @retrofit2.http.Header("SM_USER") String xSMUSER
  );

  /**
   * Company Update
   * This service create and update company and associated customer numbers
   * @param xSMUSER  (required)
   * @param body  (optional)
   * @return Observable&lt;CompanyResponse&gt;
   */
  @PUT("company")
  Observable<com.branetor.mobile.commoncomponents.client.model.CompanyResponse> updateCompany(
          @retrofit2.http.Header("SM_USER") String xSMUSER, @retrofit2.http.Body com.branetor.mobile.commoncomponents.client.model.CreateCompanyRequest body
  );

  /**
   * Update Company existing customer numbers details
   * Update Company existing customer numbers details
   * @param companyId (required)
   * @param body  (optional)
   * @param xSMUSER  (required)
   * @return Observable&lt;DriverApiResponse&gt;
   */
  @PUT("batch/companies/{companyId}/details")
  Observable<com.branetor.mobile.commoncomponents.client.model.DriverApiResponse> updateCompanyDetails(
          @retrofit2.http.Path("companyId") String companyId, @retrofit2.http.Body com.branetor.mobile.commoncomponents.client.model.CompanyDetailsRequest body, @retrofit2.http.Header("SM_USER") String xSMUSER
  );

  /**
   * Company&#x27;s customer numbers update
   * This service updates a company&#x27;s customer numbers
   * @param companyId Company identity (required)
   * @param businessType Business type (required)
   * @param body  (optional)
   * @param xSMUSER User&#x27;s IAM account request (required)
   * @return Observable&lt;CustomerNumbersResponse&gt;
   */
  @POST("company/{companyId}/{businessType}/customernumbers")
  Observable<com.branetor.mobile.commoncomponents.client.model.CustomerNumbersResponse> updateCustomerNumbers(
          @retrofit2.http.Path("companyId") String companyId, @retrofit2.http.Path("businessType") String businessType, @retrofit2.http.Body List<com.branetor.mobile.commoncomponents.client.model.CustomerNumber> body, @retrofit2.http.Header("SM_USER") String xSMUSER
  );

  /**
   * Update DOT numbers for Company
   * Update DOT numbers for Company
   * @param companyId (required)
   * @param body  (optional)
   * @param xSMUSER  (required)
   * @return Observable&lt;DriverApiResponse&gt;
   */
  @POST("batch/companies/{companyId}/dots")
  Observable<com.branetor.mobile.commoncomponents.client.model.DriverApiResponse> updateDotNumbers(
          @retrofit2.http.Path("companyId") String companyId, @retrofit2.http.Body List<com.branetor.mobile.commoncomponents.client.model.CustomerNumber> body, @retrofit2.http.Header("SM_USER") String xSMUSER
  );

  /**
   * Update Customer Nra Code
   * Update Customer Nra Code
   * @param body  (optional)
   * @param xSMUSER 
   * @return Observable&lt;DriverApiResponse&gt;
   */
  @PUT("batch/companies/update/nra")
  Observable<com.branetor.mobile.commoncomponents.client.model.DriverApiResponse> updateNRA(
          @retrofit2.http.Body com.branetor.mobile.commoncomponents.client.model.ChangeCustomerNraRequest body, @retrofit2.http.Header("SM_USER") String xSMUSER
  );

  /**
   * Update Temp Customer Number
   * Update Temp Customer Number
   * @param tempCustomerNumber (required)
   * @param newCustomerNumber (required)
   * @param xSMUSER 
   * @return Observable&lt;TempCustomerNumberRespone&gt;
   */
  @POST("company/{tempCustomerNumber}/{newCustomerNumber}")
  Observable<TempCustomerNumberRespone> updateTempCustomerNumber(
          @retrofit2.http.Path("tempCustomerNumber") String tempCustomerNumber, @retrofit2.http.Path("newCustomerNumber") String newCustomerNumber, @retrofit2.http.Header("SM_USER") String xSMUSER
  );
}
