package com.branetor.mobile.drivers.feature.fuelreceipt.di

import com.branetor.mobile.commoncomponents.client.api.ReceiptsApi
import com.branetor.mobile.commoncomponents.client.model.FuelReceipt
import com.branetor.mobile.commoncomponents.client.model.HistoryResponse
import com.branetor.mobile.commoncomponents.client.model.ValidateVehicleResponse
import com.branetor.mobile.commoncomponents.client.net.ServiceProxy

import io.reactivex.rxjava3.core.Observable

import okhttp3.MultipartBody

/**
 * The fuel receipt calls of the server: history, unit check, submit and the receipt picture.
 */
class FuelReceiptInteractor(private val receiptsApi: ReceiptsApi) {

    fun getProfileReceiptHistory(): Observable<HistoryResponse> {
        // The history is read fresh, not from the proxy's cache.
        ServiceProxy.resetCacheForNextCall()
        return receiptsApi.profileReceiptHistory()
    }

    fun validateVehicle(number: String): Observable<ValidateVehicleResponse> = receiptsApi.validateVehicle(number)

    fun submitFuelReceipt(receipt: FuelReceipt): Observable<Int> = receiptsApi.submitFuelReceipt(receipt)

    fun imageUpload(fuelReceiptId: Int, part: MultipartBody.Part): Observable<Boolean> =
        receiptsApi.imageUpload(fuelReceiptId, part)
}
