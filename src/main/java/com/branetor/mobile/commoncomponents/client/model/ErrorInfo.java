/*
 * Holds an error as a plain string code and message, unlike Error, whose code is a fixed enum.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class ErrorInfo extends ModelObject {
    @JsonProperty("code")
    @Nullable
    public String code = null;

    @JsonProperty("message")
    @Nullable
    public String message = null;

}
