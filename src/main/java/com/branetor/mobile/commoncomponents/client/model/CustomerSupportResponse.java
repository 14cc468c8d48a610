/*
 * Response envelope for a support request whose data is a single string rather than an object.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel(description = "")
public class CustomerSupportResponse extends DriverApiResponse {

    /**
     * These fields hide the same-named ones in DriverApiResponse; the parent declares data as
     * Object, while this class declares it as String.
     */
    @Nullable
    @JsonProperty("responseName")
    public String responseName = null;

    @Nullable
    @JsonProperty("page")
    public Page page = null;

    @Nullable
    @JsonProperty("data")
    public String data = null;

    @Nullable
    @JsonProperty("success")
    public Boolean success = null;

    @Nullable
    @JsonProperty("errorData")
    public DriverApiExceptionModel errorData = null;
}
