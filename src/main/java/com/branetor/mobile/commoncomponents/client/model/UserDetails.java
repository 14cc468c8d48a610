/*
 * Carries a user's basic properties, each under the JSON key in its JsonProperty annotation. All
 * scalar fields are nullable and start as null, while customerList starts as an empty ArrayList.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;

/**
 * basic user properties
 */
@ApiModel(description = "basic user properties")
public class UserDetails extends ModelObject {

    @JsonProperty("companyId")
    @Nullable
    public Integer companyId = null;

    @JsonProperty("companyName")
    @Nullable
    public String companyName = null;

    @JsonProperty("customerNumber")
    @Nullable
    public String customerNumber = null;

    /**
     * Declared as ArrayList rather than List, so only an ArrayList can be assigned here; when the
     * key is absent from the JSON it stays empty instead of null.
     */
    @JsonProperty("customerList")
    public ArrayList<CustomerDetails> customerList = new ArrayList<CustomerDetails>();

    @JsonProperty("email")
    @Nullable
    public String email = null;

    @JsonProperty("emailConfirm")
    @Nullable
    public String emailConfirm = null;

    @JsonProperty("firstName")
    @Nullable
    public String firstName = null;

    @JsonProperty("fullUserName")
    @Nullable
    public String fullUserName = null;

    @JsonProperty("lastName")
    @Nullable
    public String lastName = null;

    @JsonProperty("phone")
    @Nullable
    public String phone = null;

    @JsonProperty("userId")
    @Nullable
    public String userId = null;
}
