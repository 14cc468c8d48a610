/*
 * Holds a single nullable email field bound to the JSON key email.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class ResetPasswordResponse extends ModelObject {

  @JsonProperty("email")
  @Nullable
  public String email = null;

}
