/*
 * Jackson data holder of aggregate counts, each a boxed Integer, with two Double charge totals
 * placed next to their matching counts.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel()
public class AggregateCountsResponse extends ModelObject {
  @JsonProperty("unitsAtBranetor")
  @Nullable
  public Integer unitsAtBranetor = null;
  @JsonProperty("pmOverdueServices")
  @Nullable
  public Integer pmOverdueServices = null;
  @JsonProperty("scheduledTotalCount")
  @Nullable
  public Integer scheduledTotalCount = null;
  @JsonProperty("pendingRescheduleTotalCount")
  @Nullable
  public Integer pendingRescheduleTotalCount = null;
  @JsonProperty("fleetServiceRequests")
  @Nullable
  public Integer fleetServiceRequests = null;
  @JsonProperty("requirePOCount")
  @Nullable
  public Integer requirePOCount = null;
  /**
   * Charges are Doubles, so amounts carry binary floating-point rounding; null means the value was
   * absent.
   */
  @JsonProperty("requirePOCharge")
  @Nullable
  public Double requirePOCharge = null;
  @JsonProperty("awaitingNICCount")
  @Nullable
  public Integer awaitingNICCount = null;
  @JsonProperty("awaitingNICCharge")
  @Nullable
  public Double awaitingNICCharge = null;
  @JsonProperty("safetyCampaignsCount")
  @Nullable
  public Integer safetyCampaignsCount = null;
}
