/*
 * Holds the filters for a notification query: a date range, a flagged-only switch, a single status
 * and lists of statuses and type names.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@ApiModel
public class NotificationSearch extends ModelObject {

    /**
     * This enum is separate from the other StatusEnum types with the same constants. Jackson maps
     * each by constant name, so the JSON text is shared even though the Java types differ.
     */
    public enum StatusEnum {
        UNREAD, 
        READ, 
        SEEN, 
        DISMISSED, 
    }

    @JsonProperty("endDateTime")
    @Nullable public Date endDateTime = null;

    @JsonProperty("showFlaggedOnly")
    @Nullable public Boolean showFlaggedOnly = null;

    @JsonProperty("startDateTime")
    @Nullable public Date startDateTime = null;

    @JsonProperty("status")
    @Nullable public StatusEnum status = null;

    /**
     * Both lists start empty, so an absent key reads as an empty list rather than null.
     */
    @JsonProperty("statuses")
    public List<NotificationStatus> statuses = new ArrayList<>();

    @JsonProperty("types")
    public List<String> types = new ArrayList<>();
}
