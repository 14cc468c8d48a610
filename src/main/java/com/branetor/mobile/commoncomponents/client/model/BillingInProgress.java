package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

/**
 * Defines the properties of billing value.
 */
@ApiModel()

public class BillingInProgress  extends ModelObject {
  
  /**
   * Defines the properties of billing value.
   **/
  
    @JsonProperty("billingInProgress")
    @Nullable
    public Boolean billingInProgress = null;
    
  }
