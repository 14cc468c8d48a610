/*
 * Sort directions for a customer number listing, with one Order per sortable field; each stays
 * null unless set.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel(description = "")
public class CustomerNumberSorting extends ModelObject {

    @Nullable
    @JsonProperty("customerNumber")
    public Order customerNumber = null;

    @Nullable
    @JsonProperty("name")
    public Order name = null;

    @Nullable
    @JsonProperty("dot")
    public Order dot = null;

    /**
     * The key is spelled multidayBasis here, unlike the multiDayBasis key in CustomerInformation.
     */
    @Nullable
    @JsonProperty("multidayBasis")
    public Order multidayBasis = null;
}
