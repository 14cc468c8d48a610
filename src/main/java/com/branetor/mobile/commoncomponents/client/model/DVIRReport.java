/*
 * Result entry for a DVIR report: a header id string and a boxed error flag, both null when the
 * JSON carries no value.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel(description = "")
public class DVIRReport extends ModelObject {

    @Nullable
    @JsonProperty("headerID")
    public String headerID = null;

    @Nullable
    @JsonProperty("error")
    public Boolean error = null;
}
