/*
 * Summary row for one log, as listed by EldLogsResponse. It has the same date, flag and time-zone
 * fields as EldLog, plus customer number, unit and VIN, but none of the nested vehicle, co-driver,
 * hardware or snapshot records. Every field is nullable and starts null.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class EldLogItem extends BaseEldLog {

    @JsonProperty("date")
    @Nullable
    public Long date = null;

    @JsonProperty("twentyFourHourPeriodStart")
    @Nullable
    public String twentyFourHourPeriodStart = null;

    @JsonProperty("isEditRequested")
    @Nullable
    public Boolean isEditRequested = null;

    @JsonProperty("isCertified")
    @Nullable
    public Boolean isCertified = null;

    @JsonProperty("givenName")
    @Nullable
    public String givenName = null;

    @JsonProperty("timeZoneOffset")
    @Nullable
    public String timeZoneOffset = null;

    @JsonProperty("userName")
    @Nullable
    public String userName = null;

    @JsonProperty("endDateTime")
    @Nullable
    public Long endDateTime = null;

    /**
     * customerNumber is typed CustomerNumber here, while EldExportRequest and EldSnapshot hold a
     * customer number as a String.
     */
    @JsonProperty("customerNumber")
    @Nullable
    public CustomerNumber customerNumber = null;

    @JsonProperty("unit")
    @Nullable
    public String unit = null;

    @JsonProperty("startDateTime")
    @Nullable
    public Long startDateTime = null;

    @JsonProperty("timeZoneName")
    @Nullable
    public String timeZoneName = null;

    @JsonProperty("driverId")
    @Nullable
    public Long driverId = null;

    @JsonProperty("surname")
    @Nullable
    public String surname = null;

    @JsonProperty("logId")
    @Nullable
    public Long logId = null;

    @JsonProperty("vin")
    @Nullable
    public String vin = null;

    /**
     * Log Status
     */
    public enum StatusEnum {

        CREATED,
        EXEMPT,
        UNASSIGNED,
        NOT_CERTIFIED,
        CERTIFIED,
        RE_CERTIFIED,
        PENDING_CHANGES,
        CHANGES_ACCEPTED,
        CHANGES_REJECTED
    }

    ;
    /**
     * This status uses EldLogItem.StatusEnum, a separate type from EldLog.StatusEnum with the same
     * constants. By default, Jackson matches the JSON string against these constant names.
     */
    @JsonProperty("status")
    @Nullable
    public EldLogItem.StatusEnum status = null;

    @JsonProperty("adjustDST")
    @Nullable
    public String adjustDST = null;

}
