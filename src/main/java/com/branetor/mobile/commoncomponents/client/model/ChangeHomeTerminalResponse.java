/*
 * Response model for a home-terminal change, declaring a response name, paging info, a data
 * string, a success flag and error details alongside DriverApiResponse.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

/**
 * To convey the driver&#39;s home terminal details
 */
@ApiModel()
public class ChangeHomeTerminalResponse  extends DriverApiResponse {
  
  /**
   * To convey the driver&#39;s home terminal details
   **/
  
    @JsonProperty("responseName")
    @Nullable
  public String responseName = null;
  
  
    @JsonProperty("page")
    @Nullable
  public Page page = null;
  
    /**
     * Typed as a plain String rather than a model object.
     */
    @JsonProperty("data")
    @Nullable
  public String data = null;
  
  
    @JsonProperty("success")
    @Nullable
  public Boolean success = null;
  
  
    /**
     * Error details arrive in this nested model, and the field stays null when the payload omits
     * them.
     */
    @JsonProperty("errorData")
    @Nullable
  public DriverApiExceptionModel errorData = null;
  
  
  
}
