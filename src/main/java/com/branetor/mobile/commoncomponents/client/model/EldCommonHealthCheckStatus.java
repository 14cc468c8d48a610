/*
 * Reports a health flag with a timestamp, both nullable for Jackson binding.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

/**
 * EldCommonHealthCheckStatus
 */
@ApiModel
public class EldCommonHealthCheckStatus extends ModelObject {
    /**
     * Boxed Boolean, so null stays distinct from an explicit false.
     */
    @JsonProperty(value = "isHealthy")
    @Nullable
    public Boolean isHealthy = null;
    @JsonProperty(value = "dateTime")
    @Nullable
    public Long dateTime = null;
}
