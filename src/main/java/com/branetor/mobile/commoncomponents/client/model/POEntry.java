/*
 * Carries a poNumber together with the repair order, unit, corp, district and location it belongs
 * to, plus an autoPo flag, all bound by Jackson and null until set.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class POEntry extends ModelObject {

    @JsonProperty("autoPo")
    @Nullable public Boolean autoPo = null;

    @JsonProperty("corp")
    @Nullable public String corp = null;

    @JsonProperty("district")
    @Nullable public String district = null;

    /**
     * error is a nested ErrorInfo object, null when the payload has none, so each entry can carry
     * its own error next to its data.
     */
    @JsonProperty("error")
    @Nullable public ErrorInfo error = null;

    @JsonProperty("location")
    @Nullable public String location = null;

    @JsonProperty("poNumber")
    @Nullable public String poNumber = null;

    @JsonProperty("repairOrderNumber")
    @Nullable public String repairOrderNumber = null;

    @JsonProperty("unitNumber")
    @Nullable public String unitNumber = null;
}
