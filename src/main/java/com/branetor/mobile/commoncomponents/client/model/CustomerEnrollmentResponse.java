/*
 * Holds the account details returned for an enrollment, with each field bound by Jackson to the
 * JSON key of the same name and left null when that key is absent.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel(description = "")
public class CustomerEnrollmentResponse extends ModelObject {

    @Nullable
    @JsonProperty("email")
    public String email = null;

    @Nullable
    @JsonProperty("firstName")
    public String firstName = null;

    @Nullable
    @JsonProperty("lastName")
    public String lastName = null;

    @Nullable
    @JsonProperty("password")
    public String password = null;

    @Nullable
    @JsonProperty("phone")
    public String phone = null;

    /**
     * The identifier is a String, not a number, so it keeps exactly the text the JSON sends.
     */
    @Nullable
    @JsonProperty("userId")
    public String userId = null;
}
