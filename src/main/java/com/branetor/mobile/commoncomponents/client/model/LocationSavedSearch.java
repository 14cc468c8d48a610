/*
 * Jackson-mapped saved location search tied to a user id, storing the typed address text and a GPS
 * point, both nullable and starting null.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

/**
 * LocationSavedSearch
 */

@ApiModel
public class LocationSavedSearch extends ModelObject {


    @JsonProperty("userId")
    @Nullable
    public String userId = null;

    @JsonProperty("freeTextAddress")
    @Nullable
    public String freeTextAddress = null;

    @JsonProperty("gpsLocation")
    @Nullable
    public GpsLocation gpsLocation = null;

}
