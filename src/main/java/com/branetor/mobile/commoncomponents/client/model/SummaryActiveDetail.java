/*
 * Holds two count-and-charge pairs, one for requirePO and one for awaitingNIC, read from JSON.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class SummaryActiveDetail extends ModelObject {
  /**
   * Counts are Integer and charges are Double, and any of the four may be null, so check before
   * unboxing.
   */
  @JsonProperty("requirePOCount")
  @Nullable
  public  Integer requirePOCount = null;

  @JsonProperty("requirePOCharge")
  @Nullable
  public  Double requirePOCharge = null;

  @JsonProperty("awaitingNICCount")
  @Nullable
  public  Integer awaitingNICCount = null;

  @JsonProperty("awaitingNICCharge")
  @Nullable
  public  Double awaitingNICCharge = null;

}
