/*
 * Request body pairing an email with an activation code and customer number; each field is
 * nullable, starts as null and uses its JsonProperty key.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class UserEmailValidationRequest extends ModelObject {

    @JsonProperty("activationCode")
    @Nullable
    public String activationCode = null;

    @JsonProperty("customerNumber")
    @Nullable
    public String customerNumber = null;

    @JsonProperty("email")
    @Nullable
    public String email = null;
}
