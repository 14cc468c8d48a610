/*
 * Response envelope carrying a list of rulesets, with the same outcome and paging fields as
 * RulesetResponse.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel
public class RulesetsResponse extends DriverApiResponse {
    
  @JsonProperty("responseName")
  @Nullable
  public String responseName = null;
    
  @JsonProperty("page")
  @Nullable
  public Page page = null;
    
  @JsonProperty("data")
  public List<Ruleset> data = new ArrayList<Ruleset>();
    
  @JsonProperty("success")
  @Nullable
  public Boolean success = null;
    
  @JsonProperty("errorData")
  @Nullable
  public DriverApiExceptionModel errorData = null;

  
}
