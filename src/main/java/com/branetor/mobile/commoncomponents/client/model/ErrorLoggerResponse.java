/*
 * Receives the reply to an error-log upload; unlike EldVehicleInfoResponse, its data is a single
 * nullable string rather than a list.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class ErrorLoggerResponse extends DriverApiResponse {
    @JsonProperty("responseName")
    @Nullable
    public String responseName= null;

    @JsonProperty("page")
    @Nullable
    public Page page = null;

    @JsonProperty("data")
    @Nullable
    public String data = null;

    /**
     * A Boolean, so null means the reply carried no success flag, which is distinct from false.
     */
    @JsonProperty("success")
    @Nullable
    public Boolean success = null;

    @JsonProperty("errorData")
    @Nullable
    public DriverApiExceptionModel errorData = null;

}
