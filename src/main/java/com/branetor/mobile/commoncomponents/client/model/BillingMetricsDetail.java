/*
 * Holds billing metrics as count and charge pairs for three groups: require-PO, awaiting NIC, and
 * the last thirty days. Each count is an Integer and each charge a Double.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

/**
 * Defines the properties of billing metrics detail.
 */
@ApiModel()

public class BillingMetricsDetail  extends ModelObject {
  
  /**
   * Defines the properties of billing metrics detail.
   **/
  
    @JsonProperty("requirePOCount")
    @Nullable
    public Integer requirePOCount = null;
  
    @JsonProperty("requirePOCharge")
    @Nullable
    public Double requirePOCharge = null;
  
    @JsonProperty("awaitingNICCount")
    @Nullable
    public Integer awaitingNICCount = null;
  
    @JsonProperty("awaitingNICCharge")
    @Nullable
    public Double awaitingNICCharge = null;
  
    /**
     * Boxed types let a missing count or charge stay null, which is distinct from zero.
     */
    @JsonProperty("lastThirtyDayCount")
    @Nullable
    public Integer lastThirtyDayCount = null;
  
    @JsonProperty("lastThirtyDayCharge")
    @Nullable
    public Double lastThirtyDayCharge = null;
    
  }
