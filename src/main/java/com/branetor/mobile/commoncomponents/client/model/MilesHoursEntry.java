/*
 * Carries one usage reading as a Jackson-bound data holder with no methods; callers read and set
 * the public fields directly. Each field is read from and written to the JSON key named in its
 * @JsonProperty, and every field starts as null, so a key missing from the payload stays null.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class MilesHoursEntry extends ModelObject {

    @JsonProperty("alphaUsageCode")
    @Nullable public String alphaUsageCode = null;

    /**
     * The numeric readings are boxed Integer rather than int, so null can mean the value never
     * arrived; unboxing one without a null check throws NullPointerException.
     */
    @JsonProperty("beginMilesOrHours")
    @Nullable public Integer beginMilesOrHours = null;

    @JsonProperty("billCycle")
    @Nullable public String billCycle = null;

    @JsonProperty("billGroup")
    @Nullable public String billGroup = null;

    @JsonProperty("billingDistrict")
    @Nullable public String billingDistrict = null;

    @JsonProperty("comment")
    @Nullable public String comment = null;

    @JsonProperty("corp")
    @Nullable public String corp = null;

    @JsonProperty("customerPrime")
    @Nullable public String customerPrime = null;

    @JsonProperty("customerUnitNumber")
    @Nullable public String customerUnitNumber = null;

    /**
     * errorMsg is a plain string kept next to the data fields, so a single entry can carry its
     * input values and a message at once.
     */
    @JsonProperty("errorMsg")
    @Nullable public String errorMsg = null;

    @JsonProperty("forecastedMilesOrHours")
    @Nullable public Integer forecastedMilesOrHours = null;

    @JsonProperty("numericUsageCode")
    @Nullable public Integer numericUsageCode = null;

    @JsonProperty("owningDistrict")
    @Nullable public String owningDistrict = null;

    @JsonProperty("reportedMilesOrHours")
    @Nullable public Integer reportedMilesOrHours = null;

    /**
     * Boxed Boolean: null, true and false are three distinct states, so test with
     * Boolean.TRUE.equals rather than unboxing.
     */
    @JsonProperty("saveStatus")
    @Nullable public Boolean saveStatus = null;

    @JsonProperty("totalMiles")
    @Nullable public Integer totalMiles = null;

    @JsonProperty("transNumber")
    @Nullable public String transNumber = null;

    @JsonProperty("unitNumber")
    @Nullable public String unitNumber = null;

    @JsonProperty("updatedBy")
    @Nullable public String updatedBy = null;

    @JsonProperty("useForecast")
    @Nullable public Boolean useForecast = null;

    @JsonProperty("vehicleType")
    @Nullable public String vehicleType = null;

    /**
     * The date is kept as a raw string and is not parsed here, so any format check falls to the
     * caller.
     */
    @JsonProperty("weekEndDate")
    @Nullable public String weekEndDate = null;
}
