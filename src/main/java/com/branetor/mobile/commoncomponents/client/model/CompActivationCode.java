/*
 * Reports the result of an activation-code lookup as two nullable flags, customer found and NRA
 * mapped, plus the nested ActivationCode details.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel()

public class CompActivationCode  extends ModelObject {
  
    @JsonProperty("customerFound")
    @Nullable
  public Boolean customerFound = null;
  
    @JsonProperty("nraMapped")
    @Nullable
  public Boolean nraMapped = null;
  
    @JsonProperty("activationCodeDetails")
    @Nullable
  public ActivationCode activationCodeDetails = null;
  
}
