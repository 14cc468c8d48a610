/*
 * Wraps one customer unit number string under the JSON key customerUnitNumber, null when absent.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel(description = "")
public class CustomerUnitNumber extends ModelObject {

    @Nullable
    @JsonProperty("customerUnitNumber")
    public String customerUnitNumber = null;
}
