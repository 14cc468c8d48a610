/*
 * Describes a vehicle incident: the submission id, the vehicle's unit numbers, make, model and
 * year, its complaints and category, and SOS details and report status held as nested objects.
 * Every field but complaints is nullable.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel
public class VehicleIncident extends ModelObject {
    @JsonProperty("vehicleSubmissionId")
    @Nullable
    public Long vehicleSubmissionId = null;

    /**
     * Unlike the other fields this one has no initializer, but as an object reference it still
     * starts as null.
     */
    @JsonProperty("sosDetails")
    @Nullable
    public SosDetails sosDetails;

    @JsonProperty("unitNumber")
    @Nullable
    public String unitNumber = null;

    @JsonProperty("nonContractUnitNumber")
    @Nullable
    public String nonContractUnitNumber = null;

    @JsonProperty("otherUnitNumber")
    @Nullable
    public String otherUnitNumber = null;

    @JsonProperty("make")
    @Nullable
    public String make = null;

    @JsonProperty("model")
    @Nullable
    public String model = null;

    @JsonProperty("year")
    @Nullable
    public Integer year = null;

    /**
     * Starts as an empty ArrayList, so an absent complaints key leaves an empty list rather than
     * null.
     */
    @JsonProperty("complaints")
    public List<ComplaintMobile> complaints = new ArrayList<ComplaintMobile>();

    public enum UnitCategoryEnum {
        TRUCK,

        TRAILER,

        TRACTOR,

        OTHER
    }

    @JsonProperty("unitCategory")
    @Nullable
    public VehicleIncident.UnitCategoryEnum unitCategory = null;

    @JsonProperty("sosReportStatusDetails")
    @Nullable
    public SosReportStatusDetails sosReportStatusDetails = null;
}
