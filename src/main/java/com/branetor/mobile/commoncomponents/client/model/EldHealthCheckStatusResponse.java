/*
 * Response envelope whose data is a single EldCommonHealthCheckStatus, not the
 * EldHealthCheckStatus model, so the health payload must match that other type. The remaining
 * paging, success and error fields default to null.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class EldHealthCheckStatusResponse extends DriverApiResponse {

    @JsonProperty("responseName")
    @Nullable
    public String responseName = null;

    @JsonProperty("page")
    @Nullable
    public Page page = null;

    @JsonProperty("data")
    @Nullable
    public EldCommonHealthCheckStatus data = null;

    @JsonProperty("success")
    @Nullable
    public Boolean success = null;

    @JsonProperty("errorData")
    @Nullable
    public DriverApiExceptionModel errorData = null;

}
