/*
 * Describes one export job as exchanged in JSON: its id and status, creation and update times, the
 * period it covers, its destination, per-state report counts, the requesting user and a comment.
 * Every field starts null and is read and written directly by callers.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class EldExportJob extends ModelObject {
    @JsonProperty("jobId")
    @Nullable
    public Long jobId = null;

    @JsonProperty("status")
    @Nullable
    public String status = null;

    /**
     * The times are stored as Long values exactly as received; this class applies no unit or zone
     * to them.
     */
    @JsonProperty("createdTime")
    @Nullable
    public Long createdTime = null;

    @JsonProperty("updatedTime")
    @Nullable
    public Long updatedTime = null;

    @JsonProperty("periodStartTime")
    @Nullable
    public Long periodStartTime = null;

    @JsonProperty("periodEndTime")
    @Nullable
    public Long periodEndTime = null;

    @JsonProperty("destination")
    @Nullable
    public String destination = null;

    /**
     * Each count here and in the fields below is a boxed Integer that stays null when absent.
     * Unboxing one to int without a check throws NullPointerException.
     */
    @JsonProperty("reportsCount")
    @Nullable
    public Integer reportsCount = null;

    @JsonProperty("pendingCount")
    @Nullable
    public Integer pendingCount = null;

    @JsonProperty("inProgressCount")
    @Nullable
    public Integer inProgressCount = null;

    @JsonProperty("warningCount")
    @Nullable
    public Integer warningCount = null;

    @JsonProperty("failedCount")
    @Nullable
    public Integer failedCount = null;

    @JsonProperty("completedCount")
    @Nullable
    public Integer completedCount = null;

    @JsonProperty("userName")
    @Nullable
    public String userName = null;

    @JsonProperty("givenName")
    @Nullable
    public String givenName = null;

    @JsonProperty("surname")
    @Nullable
    public String surname = null;

    @JsonProperty("comment")
    @Nullable
    public String comment = null;
}
