/*
 * One charge line of a job: sequence number, part number, description, quantity or hours, unit
 * price and total.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class JobChargeDetail extends ModelObject {
  
  @JsonProperty("sequenceNumber")
  public @Nullable Integer sequenceNumber = null;
  
  @JsonProperty("partNumber")
  public @Nullable String partNumber = null;
  
  @JsonProperty("description")
  public @Nullable String description = null;
  
  @JsonProperty("quantityOrHours")
  public @Nullable Double quantityOrHours = null;
  
  @JsonProperty("unitPrice")
  public @Nullable Double unitPrice = null;
  
  /**
   * Bound as sent, not computed here from quantityOrHours times unitPrice. All three are Doubles,
   * so any sums carry binary floating-point rounding.
   */
  @JsonProperty("totalCharge")
  public @Nullable Double totalCharge = null;
  

}
