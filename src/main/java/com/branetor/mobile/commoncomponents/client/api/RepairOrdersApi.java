package com.branetor.mobile.commoncomponents.client.api;

import com.branetor.mobile.commoncomponents.client.model.RepairOrder;
import com.branetor.mobile.commoncomponents.client.model.RescheduleRepairOrderRequest;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.PUT;

public interface RepairOrdersApi {
  /**
   * PUT maintenance/repairOrders/{workOrderId}/confirm
   *
   * @param workOrderId Work Order Id
   * @return Observable&lt;Response&lt;Void&gt;&gt;
   */
  @PUT("maintenance/repairOrders/{workOrderId}/confirm")
  Observable<Response<Void>> confirmPM(
    @retrofit2.http.Path("workOrderId") String workOrderId
  );

  /**
   * GET maintenance/repairOrders/{workOrderId}/datesForReschedule
   *
   * @param workOrderId Work Order Id
   * @return Observable&lt;List&lt;String&gt;&gt;
   */
  @GET("maintenance/repairOrders/{workOrderId}/datesForReschedule")
  Observable<List<String>> getAvailablePMDates(
    @retrofit2.http.Path("workOrderId") String workOrderId
  );

  /**
   * GET maintenance/repairOrders/{workOrderId}
   *
   * @param workOrderId Work Order Id
   * @return Observable&lt;RepairOrder&gt;
   */
  @GET("maintenance/repairOrders/{workOrderId}")
  Observable<RepairOrder> getRepairOrder(
    @retrofit2.http.Path("workOrderId") String workOrderId
  );

  /**
   * PUT maintenance/repairOrders/{workOrderId}
   *
   * @param workOrderId Work Order Id
   * @return Observable&lt;Response&lt;Void&gt;&gt;
   */
  @PUT("maintenance/repairOrders/{workOrderId}")
  Observable<Response<Void>> rescheduleRepairOrder(
    @retrofit2.http.Path("workOrderId") String workOrderId, @retrofit2.http.Body RescheduleRepairOrderRequest rescheduleRepairOrder
  );

}
