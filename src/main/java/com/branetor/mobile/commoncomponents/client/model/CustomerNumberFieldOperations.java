/*
 * Groups one optional StringOperators object for each of the customerNumber, name and dot fields,
 * each bound to its JSON key.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel(description = "")
public class CustomerNumberFieldOperations extends ModelObject {

    @Nullable
    @JsonProperty("customerNumber")
    public StringOperators customerNumber = null;

    @Nullable
    @JsonProperty("name")
    public StringOperators name = null;

    @Nullable
    @JsonProperty("dot")
    public StringOperators dot = null;
}
