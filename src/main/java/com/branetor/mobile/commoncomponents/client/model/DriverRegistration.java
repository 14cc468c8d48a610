/*
 * Holds the fields sent to register a driver, bound by Jackson to JSON keys of the same names. It
 * repeats many of DriverProfile's personal fields and adds password, retypePassword,
 * activationCode and forceCreation; nothing here compares the two password fields.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

/**
 * DriverRegistration
 */
@ApiModel
public class DriverRegistration extends ModelObject {
    @JsonProperty(value = "givenName")
    @Nullable
    public String givenName = null;
    @JsonProperty(value = "middleName")
    @Nullable
    public String middleName = null;
    @JsonProperty(value = "surName")
    @Nullable
    public String surName = null;
    @JsonProperty(value = "email")
    @Nullable
    public String email = null;
    @JsonProperty(value = "driverLicense")
    @Nullable
    public String driverLicense = null;
    @JsonProperty(value = "driverLicenseState")
    @Nullable
    public String driverLicenseState = null;
    @JsonProperty(value = "driverLicenseCountry")
    @Nullable
    public String driverLicenseCountry = null;
    @JsonProperty(value = "country")
    @Nullable
    public String country = null;
    @JsonProperty(value = "phone")
    @Nullable
    public String phone = null;
    @JsonProperty(value = "password")
    @Nullable
    public String password = null;

    /**
     * Gets or Sets role
     */
    public enum RoleEnum {
        DRIVER,

        DRIVER_ADMIN,

        PESA,

        OTHER
    }

    /**
     * RoleEnum and DriverStatusEnum here are separate types from DriverProfile's enums of the same
     * names, so copying a value between the classes needs a by-name conversion such as
     * valueOf(name()).
     */
    @JsonProperty(value = "role")
    @Nullable
    public RoleEnum role = null;

    @JsonProperty(value = "retypePassword")
    @Nullable
    public String retypePassword = null;

    /**
     * Gets or Sets driverStatus
     */
    public enum DriverStatusEnum {
        VERIFIED,

        NOT_VERIFIED
    }

    @JsonProperty(value = "driverStatus")
    @Nullable
    public DriverStatusEnum driverStatus = null;

    @JsonProperty(value = "deactivated")
    @Nullable
    public String deactivated = null;

    @JsonProperty(value = "userName")
    @Nullable
    public String userName = null;

    @JsonProperty(value = "activationCode")
    @Nullable
    public String activationCode = null;

    @JsonProperty(value = "companyId")
    @Nullable
    public String companyId = null;

    @JsonProperty(value = "businessType")
    @Nullable
    public String businessType = null;

    /**
     * A Boolean rather than boolean, so null, true and false are three distinguishable states.
     */
    @JsonProperty(value = "forceCreation")
    @Nullable
    public Boolean forceCreation = null;

    @JsonProperty(value = "defaultCustomerNumber")
    @Nullable
    public String defaultCustomerNumber = null;

    /**
     * Starts as an empty list, so an unset value serializes as [] instead of null.
     */
    @JsonProperty(value = "driverSettings")
    public List<DriverSettings> driverSettings = new ArrayList<>();

}
