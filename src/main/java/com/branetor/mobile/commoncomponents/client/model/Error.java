/*
 * Models an error reply as an enumerated code, a message, a list of per-field problems as
 * ErrorField items, and an untyped body.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel
public class Error extends ModelObject {
    @JsonProperty("code")
    @Nullable
    public CodeEnum code = null;

    /**
     * Jackson matches incoming codes against these exact upper-case constant names.
     */
    public enum CodeEnum {
        INVALID_VALUE,
        VALUE_EXISTS,
        INSUFFICIENT_PERMISSIONS_FOR_INTERNAL_USER,
        USERID_NOT_FOUND,

    }

    @JsonProperty("message")
    @Nullable
    public String message = null;
    /**
     * Empty by default, so callers can loop over it even when no field errors are sent.
     */
    @JsonProperty("fields")
    public List<ErrorField> fields = new ArrayList<>();
    /**
     * Typed as Object, so Jackson fills it with whatever JSON structure arrives.
     */
    @JsonProperty("body")
    @Nullable
    public Object body = null;
}
