/*
 * Request carrying a single nullable email string, which stays null unless set or present in the
 * JSON.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class ForgotUserNameRequest extends ModelObject {

  @JsonProperty("email")
  public @Nullable
  String email = null;
}
