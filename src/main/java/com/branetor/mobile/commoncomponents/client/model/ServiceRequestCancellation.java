/*
 * Request body carrying only a nullable free-text reason for cancelling a service request.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class ServiceRequestCancellation extends ModelObject {
    
  @JsonProperty("reason")
  @Nullable
  public String reason = null;

  
}
