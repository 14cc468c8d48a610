/*
 * Request that names the account by userName. Here email and phone are Boolean flags, unlike the
 * String fields with the same names in ForgotPasswordProfile.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class ForgotPasswordRequest extends ModelObject {

  @JsonProperty("email")
  public @Nullable
  Boolean email = null;

  @JsonProperty("phone")
  public @Nullable
  Boolean phone = null;

  @JsonProperty("userName")
  public @Nullable
  String userName = null;
}
