/*
 * Driver API response envelope whose data is a list of HomeTerminalDriverProfile records, with
 * paging, a success flag and error details.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel
public class HomeTerminalDriversResponse extends DriverApiResponse {
  
  @JsonProperty("responseName")
  public @Nullable String responseName = null;
  
  /**
   * Paging metadata for the driver list; it stays null if the reply has no page key.
   */
  @JsonProperty("page")
  public @Nullable Page page = null;
  
  @JsonProperty("data")
  public List<HomeTerminalDriverProfile> data = new ArrayList<>();
  
  @JsonProperty("success")
  public @Nullable Boolean success = null;
  
  @JsonProperty("errorData")
  public @Nullable DriverApiExceptionModel errorData = null;
  

}
