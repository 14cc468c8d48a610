/*
 * Describes one hardware unit as exchanged in JSON: device, adapter and registration identifiers,
 * firmware versions, indicator states and three timestamps. All fields are nullable and start
 * null, so a partly filled payload leaves missing values null instead of defaulted.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

/**
 * ELD Hardware model
 */
@ApiModel(description = "ELD Hardware model")
public class EldHardware extends ModelObject {

    @JsonProperty("hardwareId")
    @Nullable
    public String hardwareId = null;

    @JsonProperty("diagnosticEventIndicator")
    @Nullable
    public String diagnosticEventIndicator = null;

    @JsonProperty("mobileId")
    @Nullable
    public String mobileId = null;

    @JsonProperty("adapterId")
    @Nullable
    public String adapterId = null;

    /**
     * adapterFirmwareVersion and adapterAvailableFirmwareVersion are plain strings, and either may
     * be null, so any comparison between them is left to callers.
     */
    @JsonProperty("adapterFirmwareVersion")
    @Nullable
    public String adapterFirmwareVersion = null;

    @JsonProperty("adapterAvailableFirmwareVersion")
    @Nullable
    public String adapterAvailableFirmwareVersion = null;

    @JsonProperty("authenticationValue")
    @Nullable
    public String authenticationValue = null;

    @JsonProperty("eldIdentifier")
    @Nullable
    public String eldIdentifier = null;

    @JsonProperty("eldProvider")
    @Nullable
    public String eldProvider = null;

    @JsonProperty("eldRegistrationId")
    @Nullable
    public String eldRegistrationId = null;

    @JsonProperty("malfunctionIndicatorStatus")
    @Nullable
    public String malfunctionIndicatorStatus = null;

    @JsonProperty("eventSequenceId")
    @Nullable
    public String eventSequenceId = null;

    /**
     * The three timestamps are boxed Longs, so an absent time is null, and unboxing it into a long
     * throws NullPointerException.
     */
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
