/*
 * Envelope for a single home terminal. Unlike the list responses, data is one nullable
 * HomeTerminal, so an absent payload shows up as null rather than as an empty list.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class HomeTerminalResponse extends DriverApiResponse {
  
  @JsonProperty("responseName")
  public @Nullable String responseName = null;
  
  @JsonProperty("page")
  public @Nullable Page page = null;
  
  @JsonProperty("data")
  public @Nullable HomeTerminal data = null;
  
  @JsonProperty("success")
  public @Nullable Boolean success = null;
  
  @JsonProperty("errorData")
  public @Nullable DriverApiExceptionModel errorData = null;
  

}
