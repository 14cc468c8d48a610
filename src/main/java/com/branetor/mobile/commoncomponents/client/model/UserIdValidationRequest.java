/*
 * Request body pairing a user id with an activation code and customer number; the fields match the
 * email request except that userId takes the place of email.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class UserIdValidationRequest extends ModelObject {

    @JsonProperty("activationCode")
    @Nullable
    public String activationCode = null;

    @JsonProperty("customerNumber")
    @Nullable
    public String customerNumber = null;

    @JsonProperty("userId")
    @Nullable
    public String userId = null;
}
