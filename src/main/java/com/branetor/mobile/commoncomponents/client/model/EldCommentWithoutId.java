/*
 * Holds a comment's log id, owner, value, type and timestamps without any comment id, and serves
 * as the base class of EldComment.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

/**
 * EldCommentWithoutId
 */
@ApiModel
public class EldCommentWithoutId extends ModelObject {
    @JsonProperty(value = "logId")
    @Nullable
    public Long logId = null;
    @JsonProperty(value = "ownerUsername")
    @Nullable
    public String ownerUsername = null;
    @JsonProperty(value = "value")
    @Nullable
    public String value = null;
    @JsonProperty(value = "type")
    @Nullable
    public String type = null;
    /**
     * createdDate and updatedDate are nullable Longs; nothing here fixes their unit or ties one to
     * the other.
     */
    @JsonProperty(value = "createdDate")
    @Nullable
    public Long createdDate = null;
    @JsonProperty(value = "updatedDate")
    @Nullable
    public Long updatedDate = null;
}
