/*
 * Error details carried in an API response: level, message and code as strings, plus a
 * DriverApiCause that holds error lists by key.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel(description = "")
public class DriverApiExceptionModel extends ModelObject {

    @Nullable
    @JsonProperty("errorLevel")
    public String errorLevel = null;

    @Nullable
    @JsonProperty("errorMessage")
    public String errorMessage = null;

    @Nullable
    @JsonProperty("errorCode")
    public String errorCode = null;

    @Nullable
    @JsonProperty("cause")
    public DriverApiCause cause = null;
}
