/*
 * Returns one page of notifications: the list itself, a NotificationContext with the unread total,
 * and a Page giving the position within the full result.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel
public class NotificationsPage extends ModelObject {

    @JsonProperty("context")
    @Nullable public NotificationContext context = null;

    /**
     * Defaults to an empty list, so iterating needs no null check when the key is absent, though
     * an explicit JSON null still replaces it with null.
     */
    @JsonProperty("notifications")
    public List<Notification> notifications = new ArrayList<>();

    @JsonProperty("paging")
    @Nullable public Page paging = null;
}
