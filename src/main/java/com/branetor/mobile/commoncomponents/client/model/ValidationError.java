/*
 * Describes one validation error as three nullable strings, type, message and detail, each read
 * from the JSON key of the same name.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class ValidationError extends ModelObject {

    @JsonProperty("errorType")
    @Nullable
    public String errorType = null;

    @JsonProperty("message")
    @Nullable
    public String message = null;

    @JsonProperty("detail")
    @Nullable
    public String detail = null;
}
