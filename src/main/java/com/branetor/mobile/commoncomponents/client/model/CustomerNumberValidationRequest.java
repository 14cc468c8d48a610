/*
 * Request body that pairs an activation code with a customer number; both are strings, null until
 * set and bound to same-named JSON keys.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel(description = "")
public class CustomerNumberValidationRequest extends ModelObject {

    @Nullable
    @JsonProperty("activationCode")
    public String activationCode = null;

    @Nullable
    @JsonProperty("customerNumber")
    public String customerNumber = null;
}
