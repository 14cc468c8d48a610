/*
 * Request body for an ELD export, carrying a user's name fields, a time window, unit, VIN,
 * comment, file destination, status and customer number. Every field starts null, so Jackson fills
 * only the keys present and any key left out stays null.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class EldExportRequest extends ModelObject {

    @JsonProperty("userName")
    @Nullable
    public String userName = null;

    @JsonProperty("givenName")
    @Nullable
    public String givenName = null;

    @JsonProperty("surname")
    @Nullable
    public String surname = null;

    /**
     * startTime and endTime are boxed Longs, so an unset bound is null rather than zero.
     */
    @JsonProperty("startTime")
    @Nullable
    public Long startTime = null;

    @JsonProperty("endTime")
    @Nullable
    public Long endTime = null;

    @JsonProperty("unit")
    @Nullable
    public String unit = null;

    @JsonProperty("vin")
    @Nullable
    public String vin = null;

    @JsonProperty("comment")
    @Nullable
    public String comment = null;

    @JsonProperty("fileDestination")
    @Nullable
    public String fileDestination = null;

    @JsonProperty("status")
    @Nullable
    public String status = null;

    @JsonProperty("customerNumber")
    @Nullable
    public String customerNumber = null;

}
