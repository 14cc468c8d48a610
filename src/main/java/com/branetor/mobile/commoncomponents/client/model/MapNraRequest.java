/*
 * Jackson-mapped request that pairs a customer number with an NRA number, both strings that stay
 * null until set.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

/**
 * MapNraRequest
 */

@ApiModel
public class MapNraRequest extends ModelObject {


    @JsonProperty("customerNumber")
    @Nullable
    public String customerNumber = null;

    @JsonProperty("nraNumber")
    @Nullable
    public String nraNumber = null;
}
