/*
 * Default contact details as four optional strings, email, fax, mobile and phone, each bound to
 * the JSON key of the same name and left unformatted.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel(description = "")
public class DefaultContactInfo extends ModelObject {

    @Nullable
    @JsonProperty("email")
    public String email = null;

    @Nullable
    @JsonProperty("fax")
    public String fax = null;

    @Nullable
    @JsonProperty("mobile")
    public String mobile = null;

    @Nullable
    @JsonProperty("phone")
    public String phone = null;
}
