/*
 * Response envelope for a single ruleset: data holds one Ruleset, success and errorData carry the
 * outcome, and page carries the paging details, each null when its key is absent.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class RulesetResponse extends DriverApiResponse {
    
  @JsonProperty("responseName")
  @Nullable
  public String responseName = null;
    
  @JsonProperty("page")
  @Nullable
  public Page page = null;
    
  @JsonProperty("data")
  @Nullable
  public Ruleset data = null;
    
  @JsonProperty("success")
  @Nullable
  public Boolean success = null;
    
  @JsonProperty("errorData")
  @Nullable
  public DriverApiExceptionModel errorData = null;

  
}
