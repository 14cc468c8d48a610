/*
 * Holds the details of one rented unit: customer and billing data, renting and returning
 * locations, dates out and due, rental duration, odometer and mileage readings, license, and a
 * vehicle description with make, model, year and VIN. Every field is nullable and null by default,
 * so any of them may be absent. FleetRentalSection holds a list of these.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.Date;

@ApiModel
public class FleetRentalSummary extends ModelObject {
    @JsonProperty("billGroup")
    @Nullable public String billGroup = null;

    @JsonProperty("category")
    @Nullable public String category = null;

    /**
     * Stored as a Double, whereas lastMileageReading is an Integer, so the two readings need
     * conversion before they can be compared.
     */
    @JsonProperty("currentOdometerReading")
    @Nullable public Double currentOdometerReading = null;

    /**
     * Dates use java.util.Date, so the JSON format they accept depends on how the ObjectMapper is
     * configured.
     */
    @JsonProperty("currentOdometerReadingDateTime")
    @Nullable public Date currentOdometerReadingDateTime = null;

    @JsonProperty("customerName")
    @Nullable public String customerName = null;

    @JsonProperty("customerNumber")
    @Nullable public String customerNumber = null;

    @JsonProperty("dateOut")
    @Nullable public Date dateOut = null;

    @JsonProperty("district")
    @Nullable public String district = null;

    @JsonProperty("dueIn")
    @Nullable public Date dueIn = null;

    /**
     * Days and weeks are separate fields; this class neither derives one from the other nor checks
     * that they agree.
     */
    @JsonProperty("durationInDays")
    @Nullable public Integer durationInDays = null;

    @JsonProperty("durationInWeeks")
    @Nullable public Integer durationInWeeks = null;

    @JsonProperty("expectedReturnDate")
    @Nullable public Date expectedReturnDate = null;

    @JsonProperty("gvw")
    @Nullable public String gvw = null;

    @JsonProperty("lastMileageReading")
    @Nullable public Integer lastMileageReading = null;

    @JsonProperty("lastMileageReadingDate")
    @Nullable public Date lastMileageReadingDate = null;

    @JsonProperty("leaseUnit")
    @Nullable public String leaseUnit = null;

    @JsonProperty("license")
    @Nullable public License license = null;

    @JsonProperty("locationDisplay")
    @Nullable public String locationDisplay = null;

    @JsonProperty("make")
    @Nullable public String make = null;

    @JsonProperty("model")
    @Nullable public String model = null;

    @JsonProperty("nonContractUnitNumber")
    @Nullable public String nonContractUnitNumber = null;

    @JsonProperty("poNumber")
    @Nullable public String poNumber = null;

    /**
     * An Integer, unlike poNumber, which is a String.
     */
    @JsonProperty("raNumber")
    @Nullable public Integer raNumber = null;

    /**
     * A free-text duration kept beside the numeric durationInDays and durationInWeeks.
     */
    @JsonProperty("rentDuration")
    @Nullable public String rentDuration = null;

    @JsonProperty("rentalType")
    @Nullable public String rentalType = null;

    @JsonProperty("rentingLocationCity")
    @Nullable public String rentingLocationCity = null;

    @JsonProperty("rentingLocationName")
    @Nullable public String rentingLocationName = null;

    @JsonProperty("rentingLocationState")
    @Nullable public String rentingLocationState = null;

    @JsonProperty("returningLocationName")
    @Nullable public String returningLocationName = null;

    @JsonProperty("unitDescription")
    @Nullable public String unitDescription = null;

    @JsonProperty("unitNumber")
    @Nullable public String unitNumber = null;

    /**
     * The JSON key is all lower case, unittype, matching the field name.
     */
    @JsonProperty("unittype")
    @Nullable public String unittype = null;

    @JsonProperty("vin")
    @Nullable public String vin = null;

    @JsonProperty("year")
    @Nullable public Integer year = null;

}
