/*
 * Driver and carrier settings held with a log, as the snapshot of EldLog. They cover the customer
 * and parent customer, HOS exemption, yard move and personal conveyance values, licence, period
 * start and time zone, carrier address and DOT number, driver name, ruleset ids and
 * Canada-specific values. All JSON-mapped fields are nullable and start null. The one extra field,
 * rulesetName, is local to the app and never travels in JSON.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class EldSnapshot extends ModelObject {

    @JsonProperty("customerNumber")
    @Nullable
    public String customerNumber = null;

    /**
     * hosExempt, yardMoves and personalConveyance are Strings, not Booleans, so callers compare
     * the text the server sends.
     */
    @JsonProperty("hosExempt")
    @Nullable
    public String hosExempt = null;

    @JsonProperty("hosExemptComment")
    @Nullable
    public String hosExemptComment = null;

    @JsonProperty("yardMoves")
    @Nullable
    public String yardMoves = null;

    @JsonProperty("personalConveyance")
    @Nullable
    public String personalConveyance = null;

    @JsonProperty("driverLicense")
    @Nullable
    public String driverLicense = null;

    @JsonProperty("driverLicenseState")
    @Nullable
    public String driverLicenseState = null;

    @JsonProperty("twentyFourHourPeriodStart")
    @Nullable
    public String twentyFourHourPeriodStart = null;

    @JsonProperty("timeZone")
    @Nullable
    public String timeZone = null;

    @JsonProperty("timeZoneName")
    @Nullable
    public String timeZoneName = null;

    @JsonProperty("address1")
    @Nullable
    public String address1 = null;

    @JsonProperty("address2")
    @Nullable
    public String address2 = null;

    @JsonProperty("city")
    @Nullable
    public String city = null;

    @JsonProperty("state")
    @Nullable
    public String state = null;

    @JsonProperty("zip")
    @Nullable
    public String zip = null;

    @JsonProperty("dotNumber")
    @Nullable
    public String dotNumber = null;

    @JsonProperty("carrierName")
    @Nullable
    public String carrierName = null;

    @JsonProperty("parentCustomerName")
    @Nullable
    public String parentCustomerName = null;

    @JsonProperty("parentCustomerNumber")
    @Nullable
    public String parentCustomerNumber = null;

    @JsonProperty("firstName")
    @Nullable
    public String firstName = null;

    @JsonProperty("lastName")
    @Nullable
    public String lastName = null;

    @JsonProperty("rulesetId")
    @Nullable
    public Long rulesetId = null;

    // Name of rulesetId for use within the app
    @JsonIgnore
    public String rulesetName = null;

    @JsonProperty("operatingZone")
    @Nullable
    public Long operatingZone = null;

    /**
     * canadaRulesetId, like operatingZone, is a boxed Long and is null when absent.
     */
    @JsonProperty("canadaRulesetId")
    @Nullable
    public Long canadaRulesetId = null;

    @JsonProperty("canadaAuthenticationIdAndroid")
    @Nullable
    public String canadaAuthenticationIdAndroid = null;

    @JsonProperty("canadaAuthenticationIdIOS")
    @Nullable
    public String canadaAuthenticationIdIOS = null;

}
