/*
 * Response envelope carrying a single CompanyStats object under "data", with the same
 * responseName, page, success and errorData fields as CompanyResponse.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class CompanyStatsResponse extends DriverApiResponse {

  @JsonProperty("responseName")
  @Nullable
  public String responseName = null;

  @JsonProperty("page")
  @Nullable
  public Page page = null;

  @JsonProperty("data")
  @Nullable
  public CompanyStats data = null;

  @JsonProperty("success")
  @Nullable
  public Boolean success = null;

  @JsonProperty("errorData")
  @Nullable
  public DriverApiExceptionModel errorData = null;
}
