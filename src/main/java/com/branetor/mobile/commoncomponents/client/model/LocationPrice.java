/*
 * Jackson-mapped price for one location, keyed by locationId; the price is a BigDecimal to keep
 * exact decimal amounts, and its update time is kept as text.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.math.BigDecimal;

/**
 * LocationPrice
 */

@ApiModel
public class LocationPrice extends ModelObject {


    @JsonProperty("locationId")
    @Nullable
    public Integer locationId = null;

    @JsonProperty("price")
    @Nullable
    public BigDecimal price = null;

    @JsonProperty("priceUpdated")
    @Nullable
    public String priceUpdated = null;
}
