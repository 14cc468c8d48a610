/*
 * Response envelope for an export call: Jackson maps the JSON keys onto these public fields, with
 * data holding one EldExportJob and errorData the error model. Every field defaults to null when
 * its key is missing.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class EldExportResponse extends DriverApiResponse {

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
