/*
 * Response wrapper extending DriverApiResponse, shaped like ForgotPasswordProfileResponse except
 * that data is a plain String. success is a nullable Boolean, and errorData carries a
 * DriverApiExceptionModel.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class ForgotPasswordResponse extends DriverApiResponse {

  @JsonProperty("responseName")
  public @Nullable
  String responseName = null;

  @JsonProperty("page")
  public @Nullable
  Page page = null;

  @JsonProperty("data")
  public @Nullable
  String data = null;

  @JsonProperty("success")
  public @Nullable
  Boolean success = null;

  @JsonProperty("errorData")
  public @Nullable
  DriverApiExceptionModel errorData = null;
}
