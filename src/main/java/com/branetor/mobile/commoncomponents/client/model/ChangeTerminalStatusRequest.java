/*
 * Requests an ACTIVATE or DEACTIVATE change for a list of terminal ids.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Defines the terminals status change.
 */
@ApiModel()

public class ChangeTerminalStatusRequest  extends ModelObject {
  
  /**
   * Defines the terminals status change.
   **/
  public enum ChangeStatusEnum {
    ACTIVATE, DEACTIVATE };
  
    /**
     * Despite the singular JSON key, this holds a list, which starts empty rather than null so ids
     * can be added directly.
     */
    @JsonProperty("terminalId")
    
  public List<Long> terminalId = new ArrayList<Long>();
  
  
    /**
     * Stays null until set, so a request sent without it carries no action.
     */
    @JsonProperty("changeStatus")
    @Nullable
  public ChangeStatusEnum changeStatus = null;
}
