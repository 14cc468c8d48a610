/*
 * Describes a fleet jobs query: a service date range as strings, unit and repair-order number
 * text, a category, a status filter list, two flags, and a sort field and direction.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;

@ApiModel
public class FleetJobsSearch extends ModelObject {
    @JsonProperty("serviceFrom")
    @Nullable public String serviceFrom = null;

    @JsonProperty("serviceTo")
    @Nullable public String serviceTo = null;

    @JsonProperty("unitNumberQuery")
    @Nullable public String unitNumberQuery = null;

    @JsonProperty("roNumberQuery")
    @Nullable public String roNumberQuery = null;

    @JsonProperty("category")
    @Nullable public String category = null;

    /**
     * Starts as an empty ArrayList, so callers can add statuses without creating the list first.
     */
    @JsonProperty("roStatusList")
    @Nullable public ArrayList<StatusEnum> roStatusList = new ArrayList<>();

    /**
     * Only these two statuses can be placed in roStatusList.
     */
    public enum StatusEnum {
        ARRIVED,
        WORKING
    }

    @JsonProperty("hasAlerts")
    @Nullable public Boolean hasAlerts = null;

    @JsonProperty("subsProvided")
    @Nullable public Boolean subsProvided = null;

    @JsonProperty("sortBy")
    @Nullable public String sortBy = null;

    /**
     * Paired with sortBy, which names the sort field as free text, while this enum limits the
     * direction to ASC or DESC.
     */
    @JsonProperty("sortOrder")
    @Nullable public SortOrderEnum sortOrder = null;

    public enum SortOrderEnum {
        ASC,
        DESC
    }

}
