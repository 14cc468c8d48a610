/*
 * A district as a code and a name, both optional strings mapped to same-named JSON keys.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel(description = "")
public class District extends ModelObject {

    @Nullable
    @JsonProperty("code")
    public String code = null;

    @Nullable
    @JsonProperty("name")
    public String name = null;
}
