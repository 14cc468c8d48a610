/*
 * Asks for trucks around a point, given as latitude and longitude doubles and a radius.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.math.BigDecimal;

@ApiModel(description = "list of unit numbers to find the locations of")
public class FindATruckByRadiusRequest extends ModelObject {
    @JsonProperty("latitude")
    @Nullable public Double latitude = null;

    @JsonProperty("longitude")
    @Nullable public Double longitude = null;

    /**
     * Radius is a BigDecimal while the coordinates are Doubles, so it keeps exactly the decimal
     * digits it is given.
     */
    @JsonProperty("radius")
    @Nullable public BigDecimal radius = null;

}
