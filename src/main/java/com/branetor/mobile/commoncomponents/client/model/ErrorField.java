/*
 * Pairs the name of one failing input field with its message; Error.fields holds a list of these.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class ErrorField extends ModelObject {
    @JsonProperty("field")
    @Nullable
    public String field = null;

    @JsonProperty("message")
    @Nullable
    public String message = null;

}
