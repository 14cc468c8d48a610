/*
 * Response envelope whose data holds a single Company, alongside responseName, page, success and
 * errorData, each null when absent from the JSON.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class SearchCompanyResponse extends DriverApiResponse {
    
  @JsonProperty("responseName")
  @Nullable
  public String responseName = null;
    
  @JsonProperty("page")
  @Nullable
  public Page page = null;
    
  @JsonProperty("data")
  @Nullable
  public Company data = null;
    
  @JsonProperty("success")
  @Nullable
  public Boolean success = null;
    
  @JsonProperty("errorData")
  @Nullable
  public DriverApiExceptionModel errorData = null;

  
}
