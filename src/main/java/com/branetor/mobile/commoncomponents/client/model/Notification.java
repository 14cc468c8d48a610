/*
 * Describes one notification as read through Jackson, with each field bound to its JSON key and
 * most fields null until the payload supplies them.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.Date;
import java.util.List;

@ApiModel
public class Notification extends ModelObject {

    @JsonProperty("autoEnrolledUserId")
    @Nullable public String autoEnrolledUserId = null;

    @JsonProperty("category")
    @Nullable public String category = null;

    @JsonProperty("corp")
    @Nullable public String corp = null;

    /**
     * dateTime is a java.util.Date, so its JSON form depends on how the Jackson mapper is set up
     * to handle dates.
     */
    @JsonProperty("dateTime")
    @Nullable public Date dateTime = null;

    @JsonProperty("flagged")
    @Nullable public Boolean flagged = null;

    @JsonProperty("id")
    @Nullable public Long id = null;

    @JsonProperty("message")
    @Nullable public String message = null;

    @JsonProperty("repairOrderNumber")
    @Nullable public String repairOrderNumber = null;

    @JsonProperty("workOrderId")
    @Nullable public String workOrderId = null;

    @JsonProperty("reportNumber")
    @Nullable public String reportNumber = null;

    @JsonProperty("schedulerPhoneNumber")
    @Nullable public String schedulerPhoneNumber = null;

    /**
     * This StatusEnum is nested in Notification and is a separate type from the same-named enums
     * in NotificationSearch and NotificationStatus. Values must be converted by name to move
     * between them.
     */
    public enum StatusEnum {
        UNREAD, 
        READ, 
        SEEN, 
        DISMISSED, 
    }

    @JsonProperty("status")
    @Nullable public StatusEnum status = null;

    @JsonProperty("type")
    @Nullable public NotificationTypes type = null;

    @JsonProperty("unitNumber")
    @Nullable public String unitNumber = null;

    /**
     * These two fields have no initializer, so they are null when the key is absent. Lists in
     * sibling classes such as NotificationsPage start out as empty lists instead.
     */
    @JsonProperty("eventsDetails")
    public List<EventDetail> eventsDetails;

    @JsonProperty("safetyCampaignName")
    public String safetyCampaignName;

}
