/*
 * Jackson-mapped result of a location search: the GPS point searched around and the matching
 * LocationDetails. Swagger documents both as required, yet gpsLocation still starts null and is
 * annotated nullable, while locations starts empty.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;

/**
 * LocationSearchResult
 */

@ApiModel
public class LocationSearchResult extends ModelObject {


    @JsonProperty("gpsLocation")
    @ApiModelProperty(required = true)
    @Nullable
    public GpsLocation gpsLocation = null;

    @JsonProperty("locations")
    @ApiModelProperty(required = true)
    public ArrayList<com.branetor.mobile.commoncomponents.client.model.LocationDetails> locations = new ArrayList<>();
}
