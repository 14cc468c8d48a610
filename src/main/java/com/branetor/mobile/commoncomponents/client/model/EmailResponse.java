/*
 * Carries the result of an email request as two optional strings, a status and a message, each
 * null unless the reply supplies it.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class EmailResponse extends ModelObject {
    @JsonProperty("emailStatus")
    @Nullable
    public String emailStatus = null;

    @JsonProperty("message")
    @Nullable
    public String message = null;

}
