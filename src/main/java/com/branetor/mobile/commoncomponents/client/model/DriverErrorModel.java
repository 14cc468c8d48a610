/*
 * Carries one error entry read by Jackson.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * DriverErrorModel
 */
public class DriverErrorModel {
    @JsonProperty(value = "errorDescription")
    @Nullable
    public String errorDescription = null;

    @JsonProperty(value = "errorCode")
    @Nullable
    public String errorCode = null;

    /**
     * Typed as Object, so Jackson fills it with whatever JSON shape arrives: a string, number,
     * boolean, map or list.
     */
    @JsonProperty(value = "value")
    @Nullable
    public Object value = null;
}
