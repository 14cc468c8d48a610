/*
 * Data payload of ForgotPasswordProfileResponse, carrying phone and email strings and a RoleEnum.
 * Any field can be null when the JSON omits it.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class ForgotPasswordProfile extends ModelObject {

  @JsonProperty("phone")
  public @Nullable
  String phone = null;

  @JsonProperty("email")
  public @Nullable
  String email = null;

  public enum RoleEnum {
    DRIVER,
    DRIVER_ADMIN,
    PESA,
    OTHER
  }

  @JsonProperty("role")
  public @Nullable
  RoleEnum role = null;
}
