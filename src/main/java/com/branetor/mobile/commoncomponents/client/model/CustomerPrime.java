/*
 * A customer prime entry: its number, its company name and whether it has notifications, the last
 * as a boxed Boolean so an absent value stays null rather than false.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel(description = "")
public class CustomerPrime extends ModelObject {

    @Nullable
    @JsonProperty("companyName")
    public String companyName = null;

    @Nullable
    @JsonProperty("hasNotifications")
    public Boolean hasNotifications = null;

    @Nullable
    @JsonProperty("primeNum")
    public String primeNum = null;
}
