package com.branetor.mobile.commoncomponents.client.api;

import com.branetor.mobile.commoncomponents.client.model.BillingInProgress;
import com.branetor.mobile.commoncomponents.client.model.CodeDetail;
import com.branetor.mobile.commoncomponents.client.model.QuestionResponseDetail;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * askAQuestion returns Response<Void>, which keeps the status and headers but drops the body. A
 * non-2xx reply is emitted as a normal Response, not an error, so check isSuccessful(). The other
 * methods emit an HttpException for non-2xx. getAttachment and getRepairOrderDetailPDF emit a
 * String, so their decoding depends on the converter registered on the Retrofit instance.
 * repairOrderNumber and attachmentId are path segments: a null value fails the subscription with
 * IllegalArgumentException, and the value is URL-encoded, so a "/" becomes %2F instead of a new
 * segment. Every query parameter is nullable and is left out of the URL when null.
 * getRepairOrderDetailPDF takes corp and district before repairOrderNumber, while
 * getRepairOrderDetails takes repairOrderNumber first. All three are Strings, so a swapped
 * argument compiles and fails only at the server. searchRepairOrders pages with pageNumber and
 * pageSize and needs a non-null ROSearch body.
 */
public interface BillingRepairOrdersApi {
  /**
   * Ask a question for a repair order number.
   * Ask a question for a repair order number.
   * @param body  (optional)
   * @param repairOrderNumber The repair order number (required)
   * @param companyId Company ID of current user (optional)
   * @param userId User&#x27;s SMUser ID (optional)
   * @return Observable&lt;Response&lt;Void&gt;&gt;
   */
  @POST("maintenance/billing/billingRepairOrders/{repairOrderNumber}/question")
  Observable<Response<Void>> askAQuestion(
          @retrofit2.http.Body QuestionResponseDetail body, @retrofit2.http.Path("repairOrderNumber") String repairOrderNumber, @retrofit2.http.Query("companyId") Integer companyId, @retrofit2.http.Query("userId") String userId
  );

  /**
   * Get Attachment Details
   * Get Attachment Details.
   * @param attachmentId The Attachment ID (required)
   * @param companyId The company ID of current user (optional)
   * @param userId User&#x27;s SMUser ID (optional)
   * @return Observable&lt;String&gt;
   */
  @GET("maintenance/billing/billingRepairOrders/attachments/{attachmentId}")
  Observable<java.lang.String> getAttachment(
          @retrofit2.http.Path("attachmentId") Integer attachmentId, @retrofit2.http.Query("companyId") Integer companyId, @retrofit2.http.Query("userId") String userId
  );

  /**
   * Get list of repair orders in progress
   * Get the number of repair orders in progress.
   * @return Observable&lt;BillingInProgress&gt;
   */
  @GET("maintenance/billing/billingRepairOrders/billingInProgress")
  Observable<BillingInProgress> getBillingInProgress();

  /**
   * Get Repair Order Customer Filter Values
   * Get Repair Order Customer Filter Values.
   * @param unitNumber The unit number (optional)
   * @param groupId The Group ID (optional)
   * @param companyId The company ID of current user (optional)
   * @param userId User&#x27;s SMUser ID (optional)
   * @return Observable&lt;List&lt;CodeDetail&gt;&gt;
   */
  @GET("maintenance/billing/billingRepairOrders/accounts")
  Observable<List<CodeDetail>> getCustomerAccounts(
          @retrofit2.http.Query("unitNumber") String unitNumber, @retrofit2.http.Query("groupId") Integer groupId, @retrofit2.http.Query("companyId") Integer companyId, @retrofit2.http.Query("userId") String userId
  );

  /**
   * Get All Repair Order Locations
   * Get All Repair Order Locations.
   * @param unitNumber The Unit Number (optional)
   * @param groupId The Group ID (optional)
   * @param companyId The company ID of current user (optional)
   * @param userId User&#x27;s SMUser ID (optional)
   * @return Observable&lt;List&lt;CodeDetail&gt;&gt;
   */
  @GET("maintenance/billing/billingRepairOrders/locations")
  Observable<List<CodeDetail>> getRepairLocations(
          @retrofit2.http.Query("unitNumber") String unitNumber, @retrofit2.http.Query("groupId") Integer groupId, @retrofit2.http.Query("companyId") Integer companyId, @retrofit2.http.Query("userId") String userId
  );

  /**
   * Get Repair Order Details PDF
   * Get Repair Order Details PDF.
   * @param corp The corp code
   * @param district The district code
   * @param repairOrderNumber The repair order number (required)
   * @param location The location (optional)
   * @param unitNumber The unit number (optional)
   * @param companyId The company ID of current user (optional)
   * @param userId User&#x27;s SMUser ID (optional)
   * @return Observable&lt;String&gt;
   */
  @GET("maintenance/billing/billingRepairOrders/{repairOrderNumber}/pdf")
  Observable<java.lang.String> getRepairOrderDetailPDF(
          @retrofit2.http.Query("corp") String corp, @retrofit2.http.Query("district") String district, @retrofit2.http.Path("repairOrderNumber") String repairOrderNumber, @retrofit2.http.Query("location") String location, @retrofit2.http.Query("unitNumber") String unitNumber, @retrofit2.http.Query("companyId") Integer companyId, @retrofit2.http.Query("userId") String userId
  );

  /**
   * Get Repair Order Details
   * Get Repair Order Details.
   * @param repairOrderNumber The repair order number (required)
   * @param corp The corp code (optional)
   * @param district The district code (optional)
   * @param unitNumber The unit number (optional)
   * @param location The location (optional)
   * @param companyId The company ID of current user (optional)
   * @param userId User&#x27;s SMUser ID (optional)
   * @return Observable&lt;RODetail&gt;
   */
  @GET("maintenance/billing/billingRepairOrders/{repairOrderNumber}")
  Observable<com.branetor.mobile.commoncomponents.client.model.RODetail> getRepairOrderDetails(
          @retrofit2.http.Path("repairOrderNumber") String repairOrderNumber, @retrofit2.http.Query("corp") String corp, @retrofit2.http.Query("district") String district, @retrofit2.http.Query("unitNumber") String unitNumber, @retrofit2.http.Query("location") String location, @retrofit2.http.Query("companyId") Integer companyId, @retrofit2.http.Query("userId") String userId
  );

  /**
   * Search Repair Orders
   * Search Repair Orders.
   * @param body  (optional)
   * @param pageNumber The page number (optional)
   * @param pageSize The page size (optional)
   * @param groupId The group ID of currently selected group (optional)
   * @param companyId The company ID of current user (optional)
   * @param userId User&#x27;s SMUser ID (optional)
   * @param contractType job type/contract type (optional)
   * @return Observable&lt;ROListRecordPage&gt;
   */
  @POST("maintenance/billing/billingRepairOrders/search")
  Observable<com.branetor.mobile.commoncomponents.client.model.ROListRecordPage> searchRepairOrders(
          @retrofit2.http.Body com.branetor.mobile.commoncomponents.client.model.ROSearch body, @retrofit2.http.Query("pageNumber") Integer pageNumber, @retrofit2.http.Query("pageSize") Integer pageSize, @retrofit2.http.Query("groupId") Integer groupId, @retrofit2.http.Query("companyId") Integer companyId, @retrofit2.http.Query("userId") String userId, @retrofit2.http.Query("contractType") String contractType
  );
}
