/*
 * Response envelope extending DriverApiResponse whose data is a Boolean result, next to a name,
 * Page, success flag and error data.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel()
public class ActivationCodeValidationResponse extends DriverApiResponse {
  @JsonProperty("responseName")
  @Nullable
  public String responseName = null;
  @JsonProperty("page")
  @Nullable
  public Page page = null;
  /**
   * data is a boxed Boolean, so null, for an absent key, stays separate from a false result.
   */
  @JsonProperty("data")
  @Nullable
  public Boolean data = null;
  @JsonProperty("success")
  @Nullable
  public Boolean success = null;
  @JsonProperty("errorData")
  @Nullable
  public DriverApiExceptionModel errorData = null;
}
