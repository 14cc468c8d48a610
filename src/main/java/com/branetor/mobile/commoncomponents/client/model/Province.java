/*
 * Holds one code, value and description triple, each a nullable string bound to the matching JSON
 * key.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class Province extends ModelObject {

    @JsonProperty("code")
    @Nullable public String code = null;

    @JsonProperty("value")
    @Nullable public String value = null;

    @JsonProperty("description")
    @Nullable public String description = null;
}
