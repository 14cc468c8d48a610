/*
 * Jackson-mapped nearest-location reply that wraps a LocationSearchResult together with newRadius,
 * a BigDecimal radius returned beside it; both start null.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.math.BigDecimal;

/**
 * LocationSearchNearestResult
 */

@ApiModel
public class LocationSearchNearestResult extends ModelObject {


    @JsonProperty("locationSearchResult")
    @Nullable
    public LocationSearchResult locationSearchResult = null;

    @JsonProperty("newRadius")
    @Nullable
    public BigDecimal newRadius = null;
}
