/*
 * Request carrying a DVIR number and a PM check-in value, both as strings; pmCheckin is a Boolean
 * in ServiceRequest.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class ServiceReqJobsAndRoRequest extends ModelObject {
    
  @JsonProperty("dvirNumber")
  @Nullable
  public String dvirNumber = null;
    
  @JsonProperty("pmCheckin")
  @Nullable
  public String pmCheckin = null;

  
}
