package com.branetor.mobile.commoncomponents.client.api;

import com.branetor.mobile.commoncomponents.client.model.BillingMetricsDetail;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;

/**
 * All four query parameters are nullable. Any null one is omitted from the URL instead of being
 * sent empty, so a caller can filter by any subset of unitNumber, groupId, companyId and userId.
 */
public interface BillingMetricsApi {
  /**
   * Get CustomerIssuedWO, TransferCharges, SeasonalBilling as billing metrics details
   * Get Customer issued WO, Transfer Charges, Seasonal Billing count&#x27;s.
   * @param unitNumber The unit number (optional)
   * @param groupId The group ID of currently selected group (optional)
   * @param companyId The company ID of current user (optional)
   * @param userId User&#x27;s SMUser ID (optional)
   * @return Observable&lt;BillingMetricsDetail&gt;
   */
  @GET("maintenance/billing/billingMetrics")
  Observable<BillingMetricsDetail> getBillingMetrics(
          @retrofit2.http.Query("unitNumber") String unitNumber, @retrofit2.http.Query("groupId") Integer groupId, @retrofit2.http.Query("companyId") Integer companyId, @retrofit2.http.Query("userId") String userId
  );
}
