/*
 * Holds the filter values of a user activity report query, each sent under the JSON key named in
 * its JsonProperty annotation. Every field starts as null, which a caller can leave in place for
 * any filter it does not set.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

/**
 * contains query attributes for reporting user details
 */
@ApiModel
public class UserActivityReportQuery extends ModelObject {

    @JsonProperty("emailQuery")
    @Nullable
    public String emailQuery = null;

    /**
     * Buckets for how long ago a user last logged in; with Jackson's default enum handling the
     * constant names themselves are the JSON values, so renaming one changes what is sent.
     */
    public enum LastLoggedInEnum {
        MORE_THAN_30_DAYS_AGO,

        MORE_THAN_60_DAYS_AGO,

        MORE_THAN_90_DAYS_AGO,

        MORE_THAN_A_YEAR_AGO,

        NEVER
    }

    @JsonProperty("firstName")
    @Nullable
    public String firstName = null;

    @JsonProperty("groupId")
    @Nullable
    public Integer groupId = null;

    @JsonProperty("lastLoggedIn")
    @Nullable
    public UserActivityReportQuery.LastLoggedInEnum lastLoggedIn = null;

    @JsonProperty("lastName")
    @Nullable
    public String lastName = null;

    /**
     * user role
     */
    public enum RoleEnum {
        USER,

        INVOICING_USER,

        ADMIN,

        SUPER_ADMIN
    }

    @JsonProperty("role")
    @Nullable
    public RoleEnum role = null;

    /**
     * account status
     */
    public enum StatusEnum {
        ACTIVE,

        DEACTIVATED
    }

    @JsonProperty("status")
    @Nullable
    public UserActivityReportQuery.StatusEnum status = null;
}
