/*
 * Jackson-mapped weekly opening hours, with one LocationHoursPair per weekday, each keyed by a
 * three-letter day prefix such as monHours. Every day starts null, so a day missing from the JSON
 * has no hours object at all, and callers must check for null before reading its open or close
 * times.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

/**
 * LocationHours
 */

@ApiModel
public class LocationHours extends ModelObject {


    @JsonProperty("friHours")
    @Nullable
    public LocationHoursPair friHours = null;

    @JsonProperty("monHours")
    @Nullable
    public LocationHoursPair monHours = null;

    @JsonProperty("satHours")
    @Nullable
    public LocationHoursPair satHours = null;

    @JsonProperty("sunHours")
    @Nullable
    public LocationHoursPair sunHours = null;

    @JsonProperty("thuHours")
    @Nullable
    public LocationHoursPair thuHours = null;

    @JsonProperty("tueHours")
    @Nullable
    public LocationHoursPair tueHours = null;

    @JsonProperty("wedHours")
    @Nullable
    public LocationHoursPair wedHours = null;
}
