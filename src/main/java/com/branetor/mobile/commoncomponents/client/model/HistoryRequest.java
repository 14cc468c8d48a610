/*
 * Request body holding one nullable driver id, bound to the JSON key driverId.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class HistoryRequest extends ModelObject {
  
  @JsonProperty("driverId")
  public @Nullable Integer driverId = null;
  

}
