/*
 * Describes a response envelope read by Jackson, with a name, paging details, a success flag,
 * error details and a payload.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

/**
 * DriverHOSResponse
 */
@ApiModel
public class DriverHOSResponse extends DriverApiResponse {
    @JsonProperty(value = "responseName")
    @Nullable
    public String responseName = null;

    @JsonProperty(value = "page")
    @Nullable
    public Page page = null;

    /**
     * Unlike DriverResponse, whose data is a profile object, the payload here is kept as a plain
     * String.
     */
    @JsonProperty(value = "data")
    @Nullable
    public String data = null;

    @JsonProperty(value = "success")
    @Nullable
    public Boolean success = null;

    @JsonProperty(value = "errorData")
    @Nullable
    public DriverApiExceptionModel errorData = null;

}
