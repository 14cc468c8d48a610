/*
 * A date string paired with an integer amount; the date is not parsed here, and either value may
 * be null.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel(description = "")
public class DateUnitCount extends ModelObject {

    @Nullable
    @JsonProperty("date")
    public String date = null;

    @Nullable
    @JsonProperty("amount")
    public Integer amount = null;
}
