/*
 * Sends one activation code string, bound to the activationCode JSON key and null until set.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class PrePopulateAdminRequest extends ModelObject {

    @JsonProperty("activationCode")
    @Nullable public String activationCode = null;
}
