/*
 * One health report: which reporter sent it, a healthy flag, a description and a time, all mapped
 * from JSON by Jackson.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class EldHealthCheckStatus extends ModelObject {

    @JsonProperty("reporter")
    @Nullable
    public EldHealthCheckStatus.ReporterEnum reporter = null;

    @JsonProperty("isHealthy")
    @Nullable
    public Boolean isHealthy = null;

    @JsonProperty("description")
    @Nullable
    public String description = null;

    @JsonProperty("dateTime")
    @Nullable
    public Long dateTime = null;

    /**
     * By default, Jackson reads reporter by matching the JSON string to a constant name, so a new
     * reporter value needs a constant here.
     */
    public enum ReporterEnum {

        LINOMA,
        ERODS_BATCH_JOB,

    }
}
