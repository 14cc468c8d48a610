/*
 * Describes a schedule entry by bill cycle, start date, end date and status, all kept as raw
 * strings.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class EntrySchedule extends ModelObject {
    @JsonProperty("billCycle")
    @Nullable
    public String billCycle = null;

    /**
     * Dates stay strings here, so any parsing or comparison of start and end is left to callers.
     */
    @JsonProperty("endDate")
    @Nullable
    public String endDate = null;

    @JsonProperty("startDate")
    @Nullable
    public String startDate = null;

    @JsonProperty("status")
    @Nullable
    public String status = null;

}
