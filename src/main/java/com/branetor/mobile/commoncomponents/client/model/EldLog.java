/*
 * Full daily log for one driver, extending BaseEldLog with the log's dates, certification and edit
 * flags, time-zone data, driver identity, and nested vehicle, co-driver, hardware and snapshot
 * records. Scalar fields start null, while the three list fields start as empty lists, so an
 * absent list key yields an empty list. EldLogResponse carries one EldLog, whereas EldLogsResponse
 * uses the lighter EldLogItem.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel
public class EldLog extends BaseEldLog {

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

    @JsonProperty("vehicleInfo")
    public List<EldVehicleInfo> vehicleInfo = new ArrayList<>();

    @JsonProperty("createdDateTime")
    @Nullable
    public Long createdDateTime = null;

    @JsonProperty("userName")
    @Nullable
    public String userName = null;

    @JsonProperty("endDateTime")
    @Nullable
    public Long endDateTime = null;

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

    @JsonProperty("coDriversInfo")
    public List<CoDriverInfo> coDriversInfo = new ArrayList<>();

    @JsonProperty("lastActiveDutyEventTime")
    @Nullable
    public Long lastActiveDutyEventTime = null;

    @JsonProperty("snapshot")
    @Nullable
    public EldSnapshot snapshot = null;

    @JsonProperty("lastCertifyEventTime")
    @Nullable
    public Long lastCertifyEventTime = null;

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
     * This StatusEnum is a separate type from EldLogItem.StatusEnum, even though the constants
     * match, so moving a status between the two types means mapping by name, for example with
     * valueOf(status.name()).
     */
    @JsonProperty("status")
    @Nullable
    public EldLog.StatusEnum status = null;

    @JsonProperty("adjustDST")
    @Nullable
    public String adjustDST = null;

    @JsonProperty("hardware")
    public List<EldHardware> hardware = new ArrayList<>();

}
