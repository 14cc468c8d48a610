/*
 * Saves a list of POEntry values for repair order billing with a single PUT and emits the list the
 * server returns.
 */
package com.branetor.mobile.commoncomponents.client.api;

import com.branetor.mobile.commoncomponents.client.model.POEntry;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.PUT;

/**
 * companyId and userId are query values and are dropped when null; the list goes in the body and
 * must not be null.
 */
public interface RepairOrderPOApi {
  /**
   * PUT maintenance/billing/repairOrderPO
   *
   * @return Observable&lt;List&lt;POEntry&gt;&gt;
   */
  @PUT("maintenance/billing/repairOrderPO")
  Observable<List<POEntry>> savePONumbers(
    @retrofit2.http.Body List<POEntry> poEntry, @retrofit2.http.Query("companyId") Integer companyId, @retrofit2.http.Query("userId") String userId
  );

}
