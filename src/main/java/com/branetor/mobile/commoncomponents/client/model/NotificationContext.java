/*
 * Carries a single unread count; because it is boxed, a missing key leaves null rather than zero.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class NotificationContext extends ModelObject {
    @JsonProperty("totalUnread")
    @Nullable public Integer totalUnread = null;
}
