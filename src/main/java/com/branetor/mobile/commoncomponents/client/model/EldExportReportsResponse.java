/*
 * Wraps a driver-API reply whose data is a list of EldExportReport entries, along with paging, a
 * success flag and error details.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel
public class EldExportReportsResponse extends DriverApiResponse {
    @JsonProperty("responseName")
    @Nullable
    public String responseName = null;

    @JsonProperty("page")
    @Nullable
    public Page page = null;

    /**
     * Starts empty, so a fresh response can be iterated without a null check. success below is a
     * Boolean and stays null, not false, when it is absent.
     */
    @JsonProperty("data")
    public List<EldExportReport> data = new ArrayList<EldExportReport>();

    @JsonProperty("success")
    @Nullable
    public Boolean success = null;

    @JsonProperty("errorData")
    @Nullable
    public DriverApiExceptionModel errorData = null;
}
