/*
 * Holds the server's latest and supported flags. Both are marked required for Swagger but are
 * still nullable, since ApiModelProperty only documents the model and does not make Jackson reject
 * a missing key.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;

/**
 * model for latest version and supported flags from the server
 */
public class Version extends ModelObject {

    @JsonProperty("latest")
    @ApiModelProperty(required = true)
    @Nullable
    public Boolean latest = null;

    @JsonProperty("supported")
    @ApiModelProperty(required = true)
    @Nullable
    public Boolean supported = null;
}
