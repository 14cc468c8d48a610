/*
 * Wraps a Customer with its unit count and exposes it through the CustomerNumbersAdapter
 * interface, so code written against that interface can read the name and number. Each getter
 * returns an empty string when customer is null instead of failing.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.branetor.mobile.commoncomponents.customers.CustomerNumbersAdapter;

import io.swagger.annotations.ApiModel;

@ApiModel
public class CustomerDetails extends ModelObject implements CustomerNumbersAdapter {
    @JsonProperty("customer")
    @Nullable
    public Customer customer = null;

    @JsonProperty("unitsCount")
    @Nullable
    public Integer unitsCount = null;

    @Override
    public String getName() {
        // Returns customer.name as it is, so the result can still be null when the customer exists
        // but has no name. The "" fallback only covers a missing customer.
        if (customer != null)
            return customer.name;

        return "";
    }

    @Override
    public String getCustomersNumber() {
        if (customer != null)
            return customer.customerNumber;

        return "";
    }

    /**
     * Always returns an empty string, since this model has no field to supply it from.
     */
    @Override
    public String getDotNumber() {return ""; }
}
