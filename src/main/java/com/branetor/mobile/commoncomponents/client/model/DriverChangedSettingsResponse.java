/*
 * Response envelope listing DriverChangedSetting entries with paging, a success flag and error
 * details; it extends ModelObject directly rather than DriverApiResponse.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel(description = "")
public class DriverChangedSettingsResponse extends ModelObject {

    @Nullable
    @JsonProperty("responseName")
    public String responseName = null;

    @Nullable
    @JsonProperty("page")
    public Page page = null;

    /**
     * Starts empty, so a response without data still gives an iterable list.
     */
    @JsonProperty("data")
    public List<DriverChangedSetting> data = new ArrayList<>();

    @Nullable
    @JsonProperty("success")
    public Boolean success = null;

    @Nullable
    @JsonProperty("errorData")
    public DriverApiExceptionModel errorData = null;
}
