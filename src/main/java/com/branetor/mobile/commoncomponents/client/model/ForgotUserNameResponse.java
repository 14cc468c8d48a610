/*
 * Response wrapper extending DriverApiResponse whose fields match ForgotPasswordResponse one for
 * one: a String data payload, a nullable Boolean success and DriverApiExceptionModel errorData.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class ForgotUserNameResponse extends DriverApiResponse {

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
