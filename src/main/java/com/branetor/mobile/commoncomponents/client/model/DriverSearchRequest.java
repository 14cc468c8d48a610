/*
 * Collects search filters, sorting and paging for a driver query, each as a nullable field that
 * Jackson binds to the key of the same name.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

/**
 * DriverSearchRequest
 */
@ApiModel
public class DriverSearchRequest extends ModelObject {
    @JsonProperty(value = "givenName")
    @Nullable
    public String givenName = null;
    @JsonProperty(value = "surName")
    @Nullable
    public String surName = null;
    @JsonProperty(value = "email")
    @Nullable
    public String email = null;

    @JsonProperty(value = "companyId")
    @Nullable
    public String companyId = null;

    @JsonProperty(value = "businessType")
    @Nullable
    public String businessType = null;

    /**
     * Boxed Boolean, so null stays distinct from an explicit false.
     */
    @JsonProperty(value = "active")
    @Nullable
    public Boolean active = null;

    @JsonProperty(value = "defaultCustomerNumber")
    @Nullable
    public String defaultCustomerNumber = null;

    @JsonProperty(value = "extendedSearch")
    @Nullable
    public ExtendedSearch extendedSearch = null;

    @JsonProperty(value = "sorting")
    @Nullable
    public Sorting sorting = null;

    /**
     * pageNumber and pageSize are boxed Integers; nothing here checks their range or which number
     * the first page has.
     */
    @JsonProperty(value = "pageNumber")
    @Nullable
    public Integer pageNumber = null;

    @JsonProperty(value = "pageSize")
    @Nullable
    public Integer pageSize = null;

    /**
     * Gets or Sets responseFormat
     */
    public enum ResponseFormatEnum {
        BASE,

        FULL
    }

    /**
     * Takes BASE or FULL; by default Jackson matches the constant to its exact name in the JSON.
     */
    @JsonProperty(value = "responseFormat")
    @Nullable
    public ResponseFormatEnum responseFormat = null;

}
