/*
 * Collects the details of a support request: salutation, first and last name, availability,
 * preferred contact method, email, phone, reason and free-text comments. Every field is a nullable
 * string mapped to the JSON key of the same name, and this class does no validation.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel(description = "")
public class CustomerSupportRequest extends ModelObject {

    @Nullable
    @JsonProperty("salutation")
    public String salutation = null;

    @Nullable
    @JsonProperty("firstName")
    public String firstName = null;

    @Nullable
    @JsonProperty("lastName")
    public String lastName = null;

    @Nullable
    @JsonProperty("availability")
    public String availability = null;

    /**
     * Free text; nothing here links it to whether the email or phone field is filled.
     */
    @Nullable
    @JsonProperty("contactMethod")
    public String contactMethod = null;

    @Nullable
    @JsonProperty("email")
    public String email = null;

    @Nullable
    @JsonProperty("phone")
    public String phone = null;

    @Nullable
    @JsonProperty("reason")
    public String reason = null;

    @Nullable
    @JsonProperty("comments")
    public String comments = null;
}
