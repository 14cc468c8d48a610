/*
 * Wraps a driver-API reply carrying a single EldExportJob, plus paging, a success flag and error
 * details. Unlike the list responses, data here starts null, so callers must check it before use.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class EldExportJobResponse extends DriverApiResponse {
    @JsonProperty("responseName")
    @Nullable
    public String responseName = null;

    @JsonProperty("page")
    @Nullable
    public Page page = null;

    @JsonProperty("data")
    @Nullable
    public EldExportJob data = null;

    @JsonProperty("success")
    @Nullable
    public Boolean success = null;

    @JsonProperty("errorData")
    @Nullable
    public DriverApiExceptionModel errorData = null;
}
