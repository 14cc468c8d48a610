/*
 * Sends up to three optional query strings for a company lookup (company name, customer name and
 * customer number), each null unless set.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class FindCompanyRequest extends ModelObject {

    @JsonProperty("companyNameQuery")
    @Nullable
    public String companyNameQuery = null;

    @JsonProperty("customerNameQuery")
    @Nullable
    public String customerNameQuery = null;

    @JsonProperty("customerNumberQuery")
    @Nullable
    public String customerNumberQuery = null;

}
