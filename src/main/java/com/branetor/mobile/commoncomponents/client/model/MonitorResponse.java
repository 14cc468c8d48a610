/*
 * Wraps a MonitorData payload with paging, a success flag and error details, adding these
 * JSON-bound fields to DriverApiResponse.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class MonitorResponse extends DriverApiResponse {

    @JsonProperty("responseName")
    @Nullable public String responseName = null;

    @JsonProperty("page")
    @Nullable public Page page = null;

    @JsonProperty("data")
    @Nullable public MonitorData data = null;

    /**
     * success is boxed, so it is null when the key is missing; check for null before unboxing.
     */
    @JsonProperty("success")
    @Nullable public Boolean success = null;

    @JsonProperty("errorData")
    @Nullable public DriverApiExceptionModel errorData = null;
}
