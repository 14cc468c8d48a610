/*
 * Carries a single message string, which is null when the payload has no message key.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class PasswordRestMessage extends ModelObject {
    
    @JsonProperty("message")
    @Nullable public String message = null;
}
