package com.branetor.mobile.commoncomponents.client.api;

import com.branetor.mobile.commoncomponents.client.model.FuelPricesRequest;
import com.branetor.mobile.commoncomponents.client.model.FuelPricesResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The path is versioned under fuel-price/v1. Retrofit rejects a null request body before anything
 * is sent.
 */
public interface FuelpricesApi {
    /**
     * 
     * Returns fuel prices based on the provided data.
     * 
     * @param fuelPricesRequest
     *            request body
     * @return Observable&lt;FuelPricesResponse&gt;
     */
    @POST("fuel-price/v1/get-prices")
    Observable<FuelPricesResponse> getPrices(@Body FuelPricesRequest fuelPricesRequest);

}
