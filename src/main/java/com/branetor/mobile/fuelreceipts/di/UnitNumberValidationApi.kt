/*
 * Declares a Retrofit GET that puts a unit number in the path and emits the parsed validation
 * response as an Observable.
 */
package com.branetor.mobile.fuelreceipts.di

import com.branetor.mobile.commoncomponents.client.model.ValidateVehicleResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Path

interface UnitNumberValidationApi {

    @GET("fuel-receipt/v1/unit/{unitNumber}/validation")
    fun validateVehicle(@Path("unitNumber") unitNumber: String?): Observable<ValidateVehicleResponse>
}
