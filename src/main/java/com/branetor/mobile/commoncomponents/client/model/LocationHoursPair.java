/*
 * Jackson-mapped hours for one day: open and close times kept as raw strings with no parsing here,
 * plus a list of open intervals that starts empty.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

/**
 * LocationHoursPair
 */
@ApiModel
public class LocationHoursPair extends ModelObject {

    @JsonProperty("closeTime")
    @Nullable
    public String closeTime = null;

    @JsonProperty("openTime")
    @Nullable
    public String openTime = null;

    @JsonProperty("openTimeIntervals")
    public List<String> openTimeIntervals = new ArrayList<>();
}
