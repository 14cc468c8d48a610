/*
 * Holds a company record as Jackson reads it from JSON: each public field is bound to the key
 * named in its @JsonProperty, and all but one start as null, so an absent key stays null.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

/**
 * DriverCompanyInfo
 */
@ApiModel
public class DriverCompanyInfo extends ModelObject {
    @JsonProperty(value = "companyId")
    @Nullable
    public String companyId = null;
    @JsonProperty(value = "name")
    @Nullable
    public String name = null;
    @JsonProperty(value = "businessType")

    @Nullable
    public BusinessTypeEnum businessType = null;
    @JsonProperty(value = "primaryPhoneNumber")
    @Nullable
    public String primaryPhoneNumber = null;
    @JsonProperty(value = "address")
    @Nullable
    public Address address = null;
    /**
     * Starts as an empty list rather than null, so callers can iterate it when the key is missing.
     */
    @JsonProperty(value = "companySettings")
    public List<CompanySettings> companySettings = new ArrayList<>();
    @JsonProperty(value = "nra")
    @Nullable
    public String nra = null;

    /**
     * Gets or Sets businessType
     */
    public enum BusinessTypeEnum {
        LEASE,

        COMMERCIAL,

        NRA,

        RENTAL
    }
}
