/*
 * Declares the Retrofit calls for checking a product's firmware version and downloading firmware,
 * built through PrilarioService.
 */
package com.branetor.eldmain.data.network;

import com.branetor.eldmain.data.models.PrilarioFirmwareDownloadRequest;
import com.branetor.eldmain.data.models.PrilarioFirmwareResponse;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Paths are relative to the driver-prilario v1 base URL set in PrilarioService.
 */
public interface PrilarioApi {

    @GET("checkFirmwareVersion")
    Observable<PrilarioFirmwareResponse> getFirmwareVersion(@Query("productId") Integer productId);

    /**
     * Returns the raw ResponseBody, so the firmware bytes skip the Jackson converter and the
     * caller must read and close the body.
     */
    @POST("downloadfirmware")
    Observable<ResponseBody> getFirmware(@Body PrilarioFirmwareDownloadRequest request);
}
