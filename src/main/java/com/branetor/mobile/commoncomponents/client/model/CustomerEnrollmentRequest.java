/*
 * Carries an activation code and an admin profile as a Jackson-mapped request body; both fields
 * start null and stay null when the JSON omits them.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel(description = "")
public class CustomerEnrollmentRequest extends ModelObject {

    @Nullable
    @JsonProperty("activationCode")
    public String activationCode = null;

    @Nullable
    @JsonProperty("adminProfile")
    public UserDetails adminProfile = null;
}
