/*
 * Response envelope whose data is a typed list of CustomerNumber, carried with paging, a success
 * flag and error details.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel(description = "")
public class CustomerNumbersResponse extends DriverApiResponse {

    /**
     * These fields reuse the names of DriverApiResponse fields and hide them, so code that reads
     * through a DriverApiResponse reference sees the parent's copies.
     */
    @Nullable
    @JsonProperty("responseName")
    public String responseName = null;

    @Nullable
    @JsonProperty("page")
    public Page page = null;

    @JsonProperty("data")
    public List<CustomerNumber> data = new ArrayList<>();

    @Nullable
    @JsonProperty("success")
    public Boolean success = null;

    @Nullable
    @JsonProperty("errorData")
    public DriverApiExceptionModel errorData = null;
}
