package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.Date;

/**
 * SOS summary context
 */
@ApiModel
public class SosSummaryContext extends ModelObject {
    /**
     * From date
     */
    @JsonProperty("dateFrom")
    @Nullable
    public  Date dateFrom = null;

    /**
     * To date
     */
    @JsonProperty("dateTo")
    @Nullable
    public  Date dateTo = null;

    /**
     * Last modified date-time of the SOS record
     */
    @JsonProperty("lastUpdatedDateTime")
    @Nullable
    public  Date lastUpdatedDateTime = null;

}
