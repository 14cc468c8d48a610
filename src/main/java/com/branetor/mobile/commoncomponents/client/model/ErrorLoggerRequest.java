/*
 * Builds an error-log upload tagged with hardware and vehicle ids, an object type, a free-form
 * payload and a creation time.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

/**
 * Null fields are left out of the JSON written, so unset values are not sent as explicit nulls.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@ApiModel
public class ErrorLoggerRequest extends ModelObject {

    @JsonProperty("hardwareId")
    @Nullable
    public String hardwareId = null;

    @JsonProperty("vehicleId")
    @Nullable
    public String vehicleId = null;

    @JsonProperty("objectType")
    @Nullable
    public String objectType = null;

    @JsonProperty("payload")
    @Nullable
    public Object payload = null;

    @JsonProperty("created")
    @Nullable
    public Long created = null;

}
