package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

public class Promotion extends ModelObject {

    @JsonProperty("message")
    @Nullable public String message = null;

    /**
     * points is text, so any numeric use needs parsing.
     */
    @JsonProperty("points")
    @Nullable public String points = null;

}
