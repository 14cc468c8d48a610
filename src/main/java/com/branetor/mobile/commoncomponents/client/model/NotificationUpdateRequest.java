/*
 * Requests a status change for notifications, limiting the new status to READ or DISMISSED.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class NotificationUpdateRequest extends ModelObject {

    public enum NewStatusEnum {
        READ, 
        DISMISSED, 
    }

    @JsonProperty("newStatus")
    @Nullable public NewStatusEnum newStatus = null;

    /**
     * The range bounds are Long values, not Date as in NotificationSearch, so callers must convert
     * before setting them.
     */
    @JsonProperty("startDateTime")
    @Nullable public Long startDateTime = null;

    @JsonProperty("endDateTime")
    @Nullable public Long endDateTime = null;
}
