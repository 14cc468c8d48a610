/*
 * Carries a request to resolve a suggested edit on a log. It holds the log and suggested-edit ids
 * plus a ResolutionEnum choice of accepted, rejected or added changes, all null until set.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class EldEventEditRequest extends ModelObject {
    @JsonProperty("logId")
    @Nullable
    public Long logId = null;

    @JsonProperty("suggestedEditId")
    @Nullable
    public Long suggestedEditId = null;

    @JsonProperty("resolution")
    @Nullable
    public ResolutionEnum resolution = null;

    public enum ResolutionEnum {
        CHANGES_ACCEPTED,
        CHANGES_REJECTED,
        CHANGES_ADDED
    }
}
