/*
 * Holds upper limits for fuel price and fuel quantity as nullable Double values, each null when
 * the JSON has no value for its key.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

/**
 * validation settings
 */
@ApiModel(description = "validation settings")
public class ValidationSettings extends ModelObject {

    @JsonProperty("fuelPriceMax")
    @Nullable
    public Double fuelPriceMax = null;

    @JsonProperty("fuelQuantityMax")
    @Nullable
    public Double fuelQuantityMax = null;
}
