/*
 * Holds one SOS incident summary read from or sent as JSON through Jackson: incident text,
 * location, unit identifiers, report number, status and two timestamps. Several fields carry
 * @JsonAlias lists, so input using any listed key fills the same field, while output uses the
 * field's own name. Three Boolean header flags sit beside the JSON data and start out false.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.Date;

/**
 * Every JSON field defaults to null, so callers must null-check before use; only the three header
 * flags are non-null after construction.
 */
@ApiModel
public class SosSummary extends ModelObject {
    /**
     * Gets or Sets status
     */
    public enum StatusEnum {
        /**
         * Constants are matched by exact name against the JSON status string, e.g. "COMPLETE", so
         * renaming one changes the accepted value.
         */
        PROGRESS,
        SERVICE_PROVIDER_ASSIGNED,
        SERVICE_PROVIDER_ON_SITE,
        COMPLETE,
        SUBMITTED
    }

    /**
     * Sets the header flags to false rather than leaving the Boolean wrappers null, so unboxing
     * them in a condition does not throw a NullPointerException.
     */
    public SosSummary() {
        todayHeaderDisplayed = false;
        yesterdayHeaderDisplayed = false;
        earlierHeaderDisplayed = false;
    }
    /**
     * Complaint or cause of incident
     */
    @JsonAlias({"complaint", "cause"})
    @Nullable
    public  String cause = null;

    /**
     * City
     */
    @JsonProperty("city")
    @Nullable
    public  String city = null;

    /**
     * Unit category object
     */
    @JsonAlias({"unitCategory", "category"})
    @Nullable
    public  UnitCategory category = null;

    /**
     * Component code
     */
    @JsonProperty("componentCode")
    @Nullable
    public  String componentCode = null;

    /**
     * Component description
     */
    @JsonProperty("componentDescription")
    @Nullable
    public  String componentDescription = null;

    /**
     * Corrective message / correction
     */
    @JsonProperty("correction")
    @Nullable
    public  String correction = null;

    /**
     * SOS customer unit number
     */
    @JsonAlias({"customerUnitNumber", "myUnit"})
    @Nullable
    public  String customerUnitNumber = null;

    /**
     * Last modified date-time of the SOS record
     */
    @JsonProperty("lastUpdatedDateTime")
    @Nullable
    public  Date lastUpdatedDateTime = null;

    /**
     * Location/Terminal name
     */
    @JsonProperty("locationName")
    @Nullable
    public  String locationName = null;

    /**
     * SOS report number
     */
    @JsonProperty("reportNumber")
    @Nullable
    public  String reportNumber = null;

    /**
     * Incident reported time
     */
    @JsonAlias({"reportedTime", "incidentDate", "submittedDate"})
    @Nullable
    public  Date reportedTime = null;

    /**
     * State
     */
    @JsonProperty("state")
    @Nullable
    public  String state = null;

    /**
     * Gets or Sets status
     */
    @JsonProperty("status")
    @Nullable
    public StatusEnum status = null;

    /**
     * Unit number.
     */
    @JsonAlias({"unitNumber", "branetorUnit"})
    @Nullable
    public  String unitNumber = null;

    public Boolean todayHeaderDisplayed;

    public Boolean yesterdayHeaderDisplayed;

    public Boolean earlierHeaderDisplayed;
}
