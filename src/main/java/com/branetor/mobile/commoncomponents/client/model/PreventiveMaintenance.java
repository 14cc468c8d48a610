/*
 * Describes one scheduled maintenance item: work order, due date, due meter reading with its unit,
 * scheduled date, confirmation state, location and a goal value.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.math.BigDecimal;

@ApiModel
public class PreventiveMaintenance extends ModelObject {

    @JsonProperty("workOrderId")
    @Nullable public String workOrderId = null;

    @JsonProperty("dueDate")
    @Nullable public String dueDate = null;

    /**
     * dueMeter is a BigDecimal, so compare it with compareTo rather than equals, which also checks
     * scale; for example, 2.0 and 2.00 differ under equals.
     */
    @JsonProperty("dueMeter")
    @Nullable public BigDecimal dueMeter = null;

    /**
     * Read dueMeter together with meterType, since the number alone does not say whether it counts
     * cycles, miles, kilometers or hours.
     */
    public enum MeterTypeEnum {
        CYCLES, 
        MILES, 
        KILOMETERS, 
        HOURS, 
    }

    @JsonProperty("meterType")
    @Nullable public MeterTypeEnum meterType = null;

    @JsonProperty("scheduledDate")
    @Nullable public String scheduledDate = null;

    public enum ConfirmationEnum {
        CONFIRMED, 
        UNCONFIRMED, 
        PENDING_RESCHEDULE, 
    }

    @JsonProperty("confirmation")
    @Nullable public ConfirmationEnum confirmation = null;

    /**
     * location is typed Object, so Jackson fills it with whatever structure the JSON holds, such
     * as a Map when the value is a JSON object.
     */
    @JsonProperty("location")
    @Nullable public Object location = null;

    @JsonProperty("nextPmScheduledGoalTimeOfAllJobs")
    @Nullable public Integer nextPmScheduledGoalTimeOfAllJobs = null;
}
