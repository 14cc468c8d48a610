/*
 * Response envelope extending DriverApiResponse whose data is a list of ActivationCode, next to a
 * name, Page, success flag and DriverApiExceptionModel error data.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel()
public class ActivationCodeResponse extends DriverApiResponse {
  @JsonProperty("responseName")
  @Nullable
  public String responseName = null;
  @JsonProperty("page")
  @Nullable
  public Page page = null;
  /**
   * data defaults to an empty list, so a response without a data key still yields an empty list.
   */
  @JsonProperty("data")
  public List<ActivationCode> data = new ArrayList<ActivationCode>();
  @JsonProperty("success")
  @Nullable
  public Boolean success = null;
  @JsonProperty("errorData")
  @Nullable
  public DriverApiExceptionModel errorData = null;
}
