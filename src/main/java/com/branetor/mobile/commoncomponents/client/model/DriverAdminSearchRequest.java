/*
 * Search criteria that add to DriverSearchRequest: paging, role, name, customer, company, email,
 * active and business type filters, a choice of response format, and optional ExtendedSearch and
 * Sorting objects. Every field starts null.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel(description = "")
public class DriverAdminSearchRequest extends DriverSearchRequest {

    /**
     * pageNumber and pageSize are separate boxed values, and nothing here checks their range or
     * sign.
     */
    @Nullable
    @JsonProperty("pageNumber")
    public Integer pageNumber = null;

    @Nullable
    @JsonProperty("role")
    public RoleEnum role = null;

    @Nullable
    @JsonProperty("surName")
    public String surName = null;

    @Nullable
    @JsonProperty("defaultCustomerNumber")
    public String defaultCustomerNumber = null;

    @Nullable
    @JsonProperty("givenName")
    public String givenName = null;

    @Nullable
    @JsonProperty("active")
    public Boolean active = null;

    @Nullable
    @JsonProperty("pageSize")
    public Integer pageSize = null;

    @Nullable
    @JsonProperty("responseFormat")
    public ResponseFormatEnum responseFormat = null;

    @Nullable
    @JsonProperty("companyId")
    public String companyId = null;

    @Nullable
    @JsonProperty("extendedSearch")
    public ExtendedSearch extendedSearch = null;

    @Nullable
    @JsonProperty("sorting")
    public Sorting sorting = null;

    @Nullable
    @JsonProperty("businessType")
    public String businessType = null;

    @Nullable
    @JsonProperty("email")
    public String email = null;

    /**
     * BASE and FULL are the two formats a caller can request; under Jackson's default enum
     * handling the constant names are the JSON values.
     */
    @SuppressWarnings("unused")
    public enum ResponseFormatEnum {
        BASE,
        FULL
    }

    @SuppressWarnings("unused")
    public enum RoleEnum {
        DRIVER_ADMIN,
        PESA
    }
}
