/*
 * Response envelope listing EldLogItem summaries in data, alongside paging, success and error
 * fields.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel
public class EldLogsResponse extends DriverApiResponse {

    @JsonProperty("responseName")
    @Nullable
    public String responseName = null;

    @JsonProperty("page")
    @Nullable
    public Page page = null;

    /**
     * data is the one field that starts non-null, as an empty ArrayList, so a reply without the
     * key reads as no logs.
     */
    @JsonProperty("data")
    public List<EldLogItem> data = new ArrayList<>();

    @JsonProperty("success")
    @Nullable
    public Boolean success = null;

    @JsonProperty("errorData")
    @Nullable
    public DriverApiExceptionModel errorData = null;

}
