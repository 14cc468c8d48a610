/*
 * Bundles the parameters for exporting a driver's data over a time range, with a comment,
 * destinations and a job type.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

/**
 * EldDriverExportRequest
 */
@ApiModel
public class EldDriverExportRequest extends ModelObject {
    @JsonProperty(value = "driverId")
    @Nullable
    public Long driverId = null;
    /**
     * startTime and endTime are nullable Longs; nothing here checks that startTime precedes
     * endTime or fixes their unit.
     */
    @JsonProperty(value = "startTime")
    @Nullable
    public Long startTime = null;
    @JsonProperty(value = "endTime")
    @Nullable
    public Long endTime = null;
    @JsonProperty(value = "comment")
    @Nullable
    public String comment = null;
    /**
     * The destinations and jobType are free strings; no enum limits their values here.
     */
    @JsonProperty(value = "fileDestination")
    @Nullable
    public String fileDestination = null;
    @JsonProperty(value = "federalEmail")
    @Nullable
    public String federalEmail = null;
    @JsonProperty(value = "federalDestination")
    @Nullable
    public String federalDestination = null;
    @JsonProperty(value = "jobType")
    @Nullable
    public String jobType = null;
}
