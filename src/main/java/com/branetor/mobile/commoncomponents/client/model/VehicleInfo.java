/*
 * Holds a vehicle's make, model and year as nullable fields under matching JSON keys; year is an
 * Integer, so a missing value stays null rather than zero.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class VehicleInfo extends ModelObject {

    @JsonProperty("make")
    @Nullable
    public String make = null;

    @JsonProperty("year")
    @Nullable
    public Integer year = null;

    @JsonProperty("model")
    @Nullable
    public String model = null;
}
