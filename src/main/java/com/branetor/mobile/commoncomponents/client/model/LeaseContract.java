/*
 * Jackson-mapped lease contract terms: the mileage allowance, billing frequency, effective and
 * expiration dates, several rates held as CurrencyAmount values, term lengths and a schedule
 * string. Every field starts null, so a missing JSON key reads as unknown rather than zero.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.Date;

/**
 * LeaseContract
 */

@ApiModel
public class LeaseContract extends ModelObject {


    /**
     * With Jackson's default settings, billing frequency is matched by constant name, so the JSON
     * text must be exactly FISCAL, MONTHLY, SPECIAL or WEEKLY, and renaming a constant changes the
     * wire value.
     */
    public enum BillingFrequencyEnum {
        FISCAL,
        MONTHLY,
        SPECIAL,
        WEEKLY;

    }

    @JsonProperty("annualMiles")
    @Nullable
    public Integer annualMiles = null;

    @JsonProperty("billingFrequency")
    @Nullable
    public BillingFrequencyEnum billingFrequency = null;

    @JsonProperty("effectiveDate")
    @Nullable
    public Date effectiveDate = null;

    @JsonProperty("expirationDate")
    @Nullable
    public Date expirationDate = null;

    @JsonProperty("fixedRate")
    @Nullable
    public CurrencyAmount fixedRate = null;

    @JsonProperty("leaseTermMonths")
    @Nullable
    public Integer leaseTermMonths = null;

    @JsonProperty("mileageRate")
    @Nullable
    public CurrencyAmount mileageRate = null;

    @JsonProperty("monthsUntilTerm")
    @Nullable
    public Integer monthsUntilTerm = null;

    @JsonProperty("reeferRunningRate")
    @Nullable
    public CurrencyAmount reeferRunningRate = null;

    @JsonProperty("reeferStandbyRate")
    @Nullable
    public CurrencyAmount reeferStandbyRate = null;

    @JsonProperty("scheduleA")
    @Nullable
    public String scheduleA = null;
}
