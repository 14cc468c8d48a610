/*
 * Jackson-mapped reply extending DriverApiResponse with a response name, paging data, a string
 * data payload, a success flag and error details. All of these start null, so an unset success
 * reads as neither true nor false.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

/**
 * The response of the driver API call
 */

@ApiModel
public class MapNraResponse extends DriverApiResponse {


    @JsonProperty("responseName")
    @Nullable
    public String responseName = null;

    @JsonProperty("page")
    @Nullable
    public Page page = null;

    @JsonProperty("data")
    @Nullable
    public String data = null;

    @JsonProperty("success")
    @Nullable
    public Boolean success = null;

    @JsonProperty("errorData")
    @Nullable
    public DriverApiExceptionModel errorData = null;
}
