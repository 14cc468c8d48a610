/*
 * Retrofit contract for fuel receipts: creating or updating a receipt profile, reading its receipt
 * history, validating a unit number, fetching validation settings, submitting a receipt and
 * uploading a receipt image. Each call returns a cold Observable that sends its request on
 * subscription.
 */
package com.branetor.mobile.commoncomponents.client.api;

import com.branetor.mobile.commoncomponents.client.model.FuelReceipt;
import com.branetor.mobile.commoncomponents.client.model.HistoryResponse;
import com.branetor.mobile.commoncomponents.client.model.ProfileInfo;
import com.branetor.mobile.commoncomponents.client.model.ValidateVehicleResponse;
import com.branetor.mobile.commoncomponents.client.model.ValidationSettings;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ReceiptsApi {
  /**
   * POST fuel-receipt/image-upload/{fuelReceiptId}
   *
   * @return Observable&lt;Boolean&gt;
   */
  @Multipart
@POST("fuel-receipt/image-upload/{fuelReceiptId}")
  Observable<Boolean> imageUpload(@retrofit2.http.Path("fuelReceiptId") Integer fuelReceiptId,@Part MultipartBody.Part image);

  /**
   * POST fuel-receipt/profile/create-update
   *
   * @return Observable&lt;Integer&gt;
   */
  @POST("fuel-receipt/profile/create-update")
  Observable<Integer> profileCreateUpdate(
    @retrofit2.http.Body ProfileInfo profileInfo
  );

  /**
   * GET fuel-receipt/profile/receipt-history
   *
   * @return Observable&lt;HistoryResponse&gt;
   */
  @GET("fuel-receipt/profile/receipt-history")
  Observable<HistoryResponse> profileReceiptHistory(
  );

  /**
   * POST fuel-receipt/submit-receipt
   *
   * @return Observable&lt;Integer&gt;
   */
  @POST("fuel-receipt/submit-receipt")
  Observable<Integer> submitFuelReceipt(
    @retrofit2.http.Body FuelReceipt fuelReceipt
  );

  /**
   * GET fuel-receipt/unit/{unitNumber}/validation
   *
   * @return Observable&lt;ValidateVehicleResponse&gt;
   */
  @GET("fuel-receipt/unit/{unitNumber}/validation")
  Observable<ValidateVehicleResponse> validateVehicle(
    @retrofit2.http.Path("unitNumber") String unitNumber
  );

  /**
   * GET fuel-receipt/validation-settings
   *
   * @return Observable&lt;ValidationSettings&gt;
   */
  @GET("fuel-receipt/validation-settings")
  Observable<ValidationSettings> validationSettings(
  );

}
