/*
 * Binds driver profile fields to JSON, each defaulting to null so that only keys the payload
 * supplies hold values.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

/**
 * Create a profile or update it. To update, an existing ID is required.
 */
@ApiModel(description = "Create a profile or update it. To update, an existing ID is required.")
public class ProfileInfo extends ModelObject {

    /**
     * Leaving driverId null gives the create form of this object; for an update, set it from an
     * existing profile.
     */
    @JsonProperty("driverId")
    @Nullable public Integer driverId = null;

    @JsonProperty("firstName")
    @Nullable public String firstName = null;

    @JsonProperty("lastName")
    @Nullable public String lastName = null;

    @JsonProperty("phoneNumber")
    @Nullable public String phoneNumber = null;

    @JsonProperty("emailAddress")
    @Nullable public String emailAddress = null;

    @JsonProperty("companyName")
    @Nullable public String companyName = null;
}
