/*
 * Pairs an etaId with an arrival flag and an arrivalTime, all as nullable boxed types for Jackson.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

/**
 * The ETA response information for reporting arrival status
 */
@ApiModel(description = "The ETA response information for reporting arrival status")
public class ETAResponse extends ModelObject {
    @JsonProperty(value = "etaId")
    @Nullable
    public Integer etaId = null;
    /**
     * Boxed Boolean, so an unset value stays null, distinct from false.
     */
    @JsonProperty(value = "didArrive")
    @Nullable
    public Boolean didArrive = null;
    @JsonProperty(value = "arrivalTime")
    @Nullable
    public Long arrivalTime = null;

}
