/*
 * Jackson-mapped maintenance location search by city, state, zip and country, with a BigDecimal
 * radius. Every field starts null, and unlike LocationSearch it has no GPS point or free-text
 * address.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.math.BigDecimal;

/**
 * MaintenanceLocationSearch
 */

@ApiModel
public class MaintenanceLocationSearch extends ModelObject {


    @JsonProperty("city")
    @Nullable
    public String city = null;

    @JsonProperty("state")
    @Nullable
    public String state = null;

    @JsonProperty("zip")
    @Nullable
    public String zip = null;

    @JsonProperty("radius")
    @Nullable
    public BigDecimal radius = null;

    @JsonProperty("country")
    @Nullable
    public String country = null;
}
