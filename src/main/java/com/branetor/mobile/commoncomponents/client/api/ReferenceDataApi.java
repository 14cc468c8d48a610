package com.branetor.mobile.commoncomponents.client.api;

import com.branetor.mobile.commoncomponents.client.model.ConfigDetails;
import com.branetor.mobile.commoncomponents.client.model.ContractTypeAggregator;
import com.branetor.mobile.commoncomponents.client.model.Country;
import com.branetor.mobile.commoncomponents.client.model.RentalType;
import com.branetor.mobile.commoncomponents.client.model.ReportConfigDetails;
import com.branetor.mobile.commoncomponents.client.model.State;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.GET;

/**
 * Every method is a parameterless GET except getStates. Its country code is a path value, so a
 * null throws and a "/" in it is percent-encoded. The segment leaseAndContactMaintenanceStatuses
 * must match the server exactly, whatever the method is called. getUiCachingConfig returns the raw
 * body as a String and needs a converter that can produce one.
 */
public interface ReferenceDataApi {
  /**
   * GET referenceData/config
   * 
   * @return Observable&lt;List&lt;ConfigDetails&gt;&gt;
   */
  @GET("referenceData/config")
  Observable<List<ConfigDetails>> getConfig(
  );

  /**
   * Get list of contract types
   *
   * @return Observable&lt;List&lt;ContractTypeAggregator&gt;&gt;
   */
  @GET("referenceData/contractTypes")
  Observable<List<ContractTypeAggregator>> getContractTypes(
  );

  /**
   * Get list of countries
   *
   * @return Observable&lt;List&lt;Country&gt;&gt;
   */
  @GET("referenceData/countries")
  Observable<List<Country>> getCountries1(
  );

  /**
   * Get the lease and contract maintenance statuses
   *
   * @return Observable&lt;List&lt;String&gt;&gt;
   */
  @GET("referenceData/leaseAndContactMaintenanceStatuses")
  Observable<List<String>> getLeaseAndContractMaintenanceStatuses(
  );

  /**
   * Get list of rental types
   *
   * @return Observable&lt;List&lt;RentalType&gt;&gt;
   */
  @GET("referenceData/rentalTypes")
  Observable<List<RentalType>> getRentalTypes(
  );

  /**
   * GET referenceData/reportsConfig
   * 
   * @return Observable&lt;List&lt;ReportConfigDetails&gt;&gt;
   */
  @GET("referenceData/reportsConfig")
  Observable<List<ReportConfigDetails>> getReportsConfig(
  );

  /**
   * Get list of states for a country
   *
   * @return Observable&lt;List&lt;State&gt;&gt;
   */
  @GET("referenceData/{countryCode}/states")
  Observable<List<State>> getStates(
    @retrofit2.http.Path("countryCode") String pathCountryCode
  );

  /**
   * GET referenceData/cachingConfig
   * 
   * @return Observable&lt;String&gt;
   */
  @GET("referenceData/cachingConfig")
  Observable<String> getUiCachingConfig(
  );

  /**
   * Get the list of unit categories
   *
   * @return Observable&lt;List&lt;String&gt;&gt;
   */
  @GET("referenceData/unitCategories")
  Observable<List<String>> getUnitCategories(
  );

}
