/*
 * Fetches the list of repair categories with a parameterless GET.
 */
package com.branetor.mobile.commoncomponents.client.api;

import com.branetor.mobile.commoncomponents.client.model.RepairCategory;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.GET;

/**
 * The Observable emits the decoded list once per subscription and signals HttpException on a
 * non-2xx status.
 */
public interface RepairCategoriesApi {
  /**
   * GET maintenance/repairCategories
   * 
   * @return Observable&lt;List&lt;RepairCategory&gt;&gt;
   */
  @GET("maintenance/repairCategories")
  Observable<List<RepairCategory>> getRepairCategories(
  );

}
