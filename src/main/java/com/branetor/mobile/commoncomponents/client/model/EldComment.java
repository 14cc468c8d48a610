/*
 * Extends EldCommentWithoutId with a commentId, and declares again the six fields the parent
 * already has.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

/**
 * EldComment
 */
@ApiModel
public class EldComment extends EldCommentWithoutId {
    /**
     * These redeclared fields hide the parent's fields of the same names, so code holding an
     * EldCommentWithoutId reference reads the parent's copies, not these.
     */
    @JsonProperty(value = "createdDate")
    @Nullable
    public Long createdDate = null;
    @JsonProperty(value = "ownerUsername")
    @Nullable
    public String ownerUsername = null;
    @JsonProperty(value = "commentId")
    @Nullable
    public Long commentId = null;
    @JsonProperty(value = "logId")
    @Nullable
    public Long logId = null;
    @JsonProperty(value = "updatedDate")
    @Nullable
    public Long updatedDate = null;
    @JsonProperty(value = "type")
    @Nullable
    public String type = null;
    @JsonProperty(value = "value")
    @Nullable
    public String value = null;
}
