/*
 * Response envelope extending DriverApiResponse whose data is a single String, next to a name,
 * Page, success flag and error data.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel()
public class ActivationCodeSentResponse extends DriverApiResponse {
  @JsonProperty("responseName")
  @Nullable
  public String responseName = null;
  @JsonProperty("page")
  @Nullable
  public Page page = null;
  /**
   * data is null when the key is absent, so check it before use.
   */
  @JsonProperty("data")
  @Nullable
  public String data = null;
  @JsonProperty("success")
  @Nullable
  public Boolean success = null;
  @JsonProperty("errorData")
  @Nullable
  public DriverApiExceptionModel errorData = null;
}
