/*
 * Response model for a username change carrying a response name, paging info, a data string, a
 * success flag and error details, extending DriverApiResponse.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel()
public class ChangeUsernameResponse  extends DriverApiResponse {
  
    @JsonProperty("responseName")
    @Nullable
  public String responseName = null;
  
  
    @JsonProperty("page")
    @Nullable
  public Page page = null;
  
    @JsonProperty("data")
    @Nullable
  public String data = null;
  
  
    /**
     * Boxed, so a payload without this key leaves it null, and it must be checked before unboxing.
     */
    @JsonProperty("success")
    @Nullable
  public Boolean success = null;
  
  
    @JsonProperty("errorData")
    @Nullable
  public DriverApiExceptionModel errorData = null;
  
  
  
}
