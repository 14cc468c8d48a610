/*
 * Describes a customer number record and exposes it through CustomerNumbersAdapter, so code
 * written against that interface can read it. Jackson fills the public fields. The three overrides
 * return name, customerNumber and dot unchanged, so each one returns null when its key was absent.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.branetor.mobile.commoncomponents.customers.CustomerNumbersAdapter;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel(description = "")
public class CustomerNumber extends ModelObject implements CustomerNumbersAdapter {

    @Nullable
    @JsonProperty("billGroup")
    public String billGroup = null;

    @Nullable
    @JsonProperty("customerNumber")
    public String customerNumber = null;

    @Nullable
    @JsonProperty("name")
    public String name = null;

    @Nullable
    @JsonProperty("nra")
    public String nra = null;

    @Nullable
    @JsonProperty("dot")
    public String dot = null;

    @Nullable
    @JsonProperty("address")
    public Address address = null;

    @JsonProperty("settings")
    public List<CustomerNumberSetting> settings = new ArrayList<>();

    @Nullable
    @JsonProperty("parentCustomerNumber")
    public String parentCustomerNumber = null;

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getCustomersNumber() {
        return customerNumber;
    }

    /**
     * The JSON key is dot, while the interface calls the value the DOT number; this getter
     * connects the two names.
     */
    @Override
    public String getDotNumber() {
        return dot;
    }
}
