/*
 * Pairs a bill group's code with its name for JSON exchange; both are nullable strings that stay
 * null when the payload lacks them.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

/**
 * Defines the bill-groups details.
 */
@ApiModel()

public class BillGroup  extends ModelObject {
  
  /**
   * Defines the bill-groups details.
   **/
  
    @JsonProperty("code")
    @Nullable
    public String code = null;
  
    @JsonProperty("name")
    @Nullable
    public String name = null;
    
  }
