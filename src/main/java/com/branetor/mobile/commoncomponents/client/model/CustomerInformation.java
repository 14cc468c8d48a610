/*
 * Describes a customer account: a name, two Address objects, a multi-day basis and start time, a
 * DOT number, time zone fields, unidentified driver details and a list of CustomerSetting entries.
 * Jackson fills each public field from the JSON key of the same name. Scalar fields default to
 * null, while customerSettings starts as an empty list, so callers can iterate it without a null
 * check when the key is missing.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel(description = "")
public class CustomerInformation extends ModelObject {

    @Nullable
    @JsonProperty("name")
    public String name = null;

    @Nullable
    @JsonProperty("address")
    public Address address = null;

    @Nullable
    @JsonProperty("homeTerminalAddress")
    public Address homeTerminalAddress = null;

    @Nullable
    @JsonProperty("multiDayBasis")
    public String multiDayBasis = null;

    @Nullable
    @JsonProperty("startTime")
    public String startTime = null;

    @Nullable
    @JsonProperty("dotNumber")
    public String dotNumber = null;

    /**
     * Boxed Boolean, so a missing value stays null and is not read as false.
     */
    @Nullable
    @JsonProperty("homeTerminalActive")
    public Boolean homeTerminalActive = null;

    /**
     * Offset, zone name and adjustDST all arrive as strings and are not parsed here, so code that
     * uses them must convert them itself.
     */
    @Nullable
    @JsonProperty("timeZoneOffset")
    public String timeZoneOffset = null;

    @Nullable
    @JsonProperty("timeZoneName")
    public String timeZoneName = null;

    @Nullable
    @JsonProperty("adjustDST")
    public String adjustDST = null;

    @Nullable
    @JsonProperty("unidentifiedDriverId")
    public Long unidentifiedDriverId = null;

    @Nullable
    @JsonProperty("unidentifiedDriverUserName")
    public String unidentifiedDriverUserName = null;

    @Nullable
    @JsonProperty("terminalCustomerNumber")
    public String terminalCustomerNumber = null;

    @Nullable
    @JsonProperty("terminalParentCustomerNumber")
    public String terminalParentCustomerNumber = null;

    @JsonProperty("customerSettings")
    public List<CustomerSetting> customerSettings = new ArrayList<>();
}
