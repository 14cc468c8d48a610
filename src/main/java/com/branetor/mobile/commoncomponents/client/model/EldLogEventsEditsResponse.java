/*
 * Response envelope whose data is one EldEventEditsLog. Jackson fills the public fields from the
 * matching JSON keys, and any key left out leaves its field null, including data itself, so
 * callers must check data before using it.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class EldLogEventsEditsResponse extends DriverApiResponse {

    @JsonProperty("responseName")
    @Nullable
    public String responseName = null;

    @JsonProperty("page")
    @Nullable
    public Page page = null;

    @JsonProperty("data")
    @Nullable
    public EldEventEditsLog data = null;

    @JsonProperty("success")
    @Nullable
    public Boolean success = null;

    @JsonProperty("errorData")
    @Nullable
    public DriverApiExceptionModel errorData = null;

}
