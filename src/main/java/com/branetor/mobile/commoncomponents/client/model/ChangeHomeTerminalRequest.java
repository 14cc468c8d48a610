/*
 * Request body naming a driver both by user name and by driver id, together with a terminal id.
 * Every field is nullable, and this class validates none of them.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

/**
 * Defines the home termainal changes.
 */
@ApiModel()

public class ChangeHomeTerminalRequest  extends ModelObject {
  
  /**
   * Defines the home termainal changes.
   **/
  
    @JsonProperty("userName")
    @Nullable
    public String userName = null;
  
    @JsonProperty("driverId")
    @Nullable
    public Long driverId = null;
  
    @JsonProperty("terminalId")
    @Nullable
    public Long terminalId = null;
}
