/*
 * Extends DriverApiResponse with a response name, paging data, an EldSnapshot payload, a success
 * flag and error details. All of these start null.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class SnapshotResponse extends DriverApiResponse {
  @JsonProperty("responseName")
  @Nullable
  public String responseName = null;

  @JsonProperty("page")
  @Nullable
  public Page page = null;

  @JsonProperty("data")
  @Nullable
  public EldSnapshot data = null;

  /**
   * Boolean wrapper, so null is a third state alongside true and false.
   */
  @JsonProperty("success")
  @Nullable
  public Boolean success = null;

  @JsonProperty("errorData")
  @Nullable
  public DriverApiExceptionModel errorData = null;
}
