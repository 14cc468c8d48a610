/*
 * Response envelope listing EldReportRequest entries in data, alongside paging, success and error
 * fields.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel
public class EldReportRequests extends DriverApiResponse {

    @JsonProperty("responseName")
    @Nullable
    public String responseName = null;

    @JsonProperty("page")
    @Nullable
    public Page page = null;

    /**
     * data starts as an empty list, so a reply that omits the key reads as zero requests.
     */
    @JsonProperty("data")
    public List<EldReportRequest> data = new ArrayList<>();

    @JsonProperty("success")
    @Nullable
    public Boolean success = null;

    @JsonProperty("errorData")
    @Nullable
    public DriverApiExceptionModel errorData = null;

}
