/*
 * Holds the parsed reply of a call that returns EldVehicleInfo records, with response name,
 * paging, success flag and error data fields declared beside the members inherited from
 * DriverApiResponse.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel
public class EldVehicleInfoResponse extends DriverApiResponse {
    @JsonProperty("responseName")
    @Nullable public String responseName= null;

    @JsonProperty("page")
    @Nullable public Page page = null;

    /**
     * Starts as an empty list, so a reply that omits the data key still gives a list to iterate.
     */
    @JsonProperty("data")
    public List<EldVehicleInfo> data = new ArrayList<>();

    @JsonProperty("success")
    @Nullable
    public Boolean success = null;

    @JsonProperty("errorData")
    @Nullable
    public DriverApiExceptionModel errorData = null;

}
