/*
 * Describes a response envelope read by Jackson whose data payload is a single DriverProfile,
 * alongside a name, paging, a success flag and error details.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

/**
 * DriverResponse
 */
@ApiModel
public class DriverResponse extends DriverApiResponse {
    @JsonProperty(value = "responseName")
    @Nullable
    public String responseName = null;

    @JsonProperty(value = "page")
    @Nullable
    public Page page = null;

    /**
     * Stays null when the JSON has no data key.
     */
    @JsonProperty(value = "data")
    @Nullable
    public DriverProfile data = null;

    @JsonProperty(value = "success")
    @Nullable
    public Boolean success = null;

    @JsonProperty(value = "errorData")
    @Nullable
    public DriverApiExceptionModel errorData = null;

}
