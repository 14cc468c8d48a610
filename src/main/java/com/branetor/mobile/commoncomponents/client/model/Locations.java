/*
 * Jackson-mapped selectable location entry: a location string and a selected flag, both null until
 * set or read from JSON.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

/**
 * Locations
 */

@ApiModel
public class Locations extends ModelObject {


    @JsonProperty("location")
    @Nullable
    public String location = null;

    @JsonProperty("selected")
    @Nullable
    public Boolean selected = null;
}
