package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

/**
 * An object containing the activation status of the drivers.
 */
@ApiModel()

public class ChangeActivationStatusRequest  extends ModelObject {
  
  /**
   * An object containing the activation status of the drivers.
   **/
  public enum ChangeActivationStatusEnum {
    /**
     * Serialized by constant name, so renaming a constant changes the value sent.
     */
    ACTIVATE, DEACTIVATE };
  
    /**
     * Starts as an empty list rather than null, so callers can add to it directly.
     */
    @JsonProperty("usernames")
  public List<String> usernames = new ArrayList<String>();
  
    @JsonProperty("driverIds")
  public List<Long> driverIds = new ArrayList<Long>();
  
  
    /**
     * Stays null until set, so a request built without it carries no action.
     */
    @JsonProperty("changeActivationStatus")
    @Nullable
  public ChangeActivationStatusEnum changeActivationStatus = null;
  
  

  
}
