/*
 * A plain holder that Jackson reads and writes through JsonProperty names matching the field
 * names. Every field starts null, so a property absent from the JSON stays null, and
 * ModelObject.toString renders the object as JSON.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

/**
 * ELD vehicle info model: the vehicle, trailers and shipping document of a driver at a time.
 */
@ApiModel(description = "ELD vehicle info model")
public class EldVehicleInfo extends ModelObject {

    @JsonProperty("vehicleId")
    @Nullable
    public String vehicleId = null;

    @JsonProperty("driverId")
    @Nullable
    public Long driverId = null;

    @JsonProperty("coDriverId")
    @Nullable
    public Long coDriverId = null;

    @JsonProperty("powerUnitNumber")
    @Nullable
    public String powerUnitNumber = null;

    @JsonProperty("vin")
    @Nullable
    public String vin = null;

    @JsonProperty("shippingDocNumber")
    @Nullable
    public String shippingDocNumber = null;

    /**
     * Trailers occupy three fixed slots rather than a list, so a fourth trailer has no field.
     */
    @JsonProperty("trailer1")
    @Nullable
    public String trailer1 = null;

    @JsonProperty("trailer2")
    @Nullable
    public String trailer2 = null;

    @JsonProperty("trailer3")
    @Nullable
    public String trailer3 = null;

    /**
     * The four times are nullable Long values; this class fixes neither their unit nor their
     * epoch.
     */
    @JsonProperty("dateTime")
    @Nullable
    public Long dateTime = null;

    @JsonProperty("createdDateTime")
    @Nullable
    public Long createdDateTime = null;

    @JsonProperty("updatedDateTime")
    @Nullable
    public Long updatedDateTime = null;

    @JsonProperty("synchronizedDateTime")
    @Nullable
    public Long synchronizedDateTime = null;
}
