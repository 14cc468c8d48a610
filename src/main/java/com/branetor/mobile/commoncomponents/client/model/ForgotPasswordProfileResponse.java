/*
 * Response wrapper extending DriverApiResponse. Its data holds a ForgotPasswordProfile, next to
 * responseName, a Page, a success flag and DriverApiExceptionModel errorData.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class ForgotPasswordProfileResponse extends DriverApiResponse {

  @JsonProperty("responseName")
  public @Nullable
  String responseName = null;

  @JsonProperty("page")
  public @Nullable
  Page page = null;

  @JsonProperty("data")
  public @Nullable
  ForgotPasswordProfile data = null;

  /**
   * Nullable Boolean, so a check must handle null as well as true and false, for example with
   * Boolean.TRUE.equals(success).
   */
  @JsonProperty("success")
  public @Nullable
  Boolean success = null;

  @JsonProperty("errorData")
  public @Nullable
  DriverApiExceptionModel errorData = null;
}
