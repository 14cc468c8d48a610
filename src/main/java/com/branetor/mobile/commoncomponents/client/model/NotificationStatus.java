/*
 * Wraps a single status value in an object, which lets NotificationSearch hold its statuses as a
 * list of these objects rather than bare enum values.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class NotificationStatus extends ModelObject {

    public enum StatusEnum {
        UNREAD, 
        READ, 
        SEEN, 
        DISMISSED, 
    }

    @JsonProperty("status")
    @Nullable public StatusEnum status = null;
}
