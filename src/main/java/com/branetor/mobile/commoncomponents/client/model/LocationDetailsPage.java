/*
 * Jackson-mapped page of location results: the LocationDetails on this page plus its paging data;
 * the list starts empty and paging starts null.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

/**
 * LocationDetailsPage
 */

@ApiModel
public class LocationDetailsPage extends ModelObject {


    @JsonProperty("locationDetails")
    public List<LocationDetails> locationDetails = new ArrayList<>();

    @JsonProperty("paging")
    @Nullable
    public Page paging = null;
}
