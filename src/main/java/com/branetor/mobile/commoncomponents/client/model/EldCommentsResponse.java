/*
 * Describes a response envelope read by Jackson whose data payload is a list of EldComment,
 * alongside a name, paging, a success flag and error details.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

/**
 * EldCommentsResponse
 */
@ApiModel
public class EldCommentsResponse extends DriverApiResponse {
  public EldCommentsResponse() {
    super();
  }

  @JsonProperty(value = "responseName")
  @Nullable
  public String responseName = null;

  @JsonProperty(value = "page")
  @Nullable
  public Page page = null;

  /**
   * Starts as an empty list, so callers can iterate it when the key is missing.
   */
  @JsonProperty(value = "data")
  public List<EldComment> data = new ArrayList<>();

  @JsonProperty(value = "success")
  @Nullable
  public Boolean success = null;

  @JsonProperty(value = "errorData")
  @Nullable
  public DriverApiExceptionModel errorData = null;

}
