/*
 * Holds a count and a charge for the current and the previous month as JSON.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class SummaryHistoryDetail extends ModelObject {
  @JsonProperty("currentMonthCount")
  @Nullable
  public  Integer currentMonthCount = null;

  /**
   * The JSON key is spelled exactly like the field, "currenthMonthCharge", and must match the
   * server's key for the field to be filled.
   */
  @JsonProperty("currenthMonthCharge")
  @Nullable
  public  Double currenthMonthCharge = null;

  @JsonProperty("previousMonthCount")
  @Nullable
  public  Integer previousMonthCount = null;

  @JsonProperty("previousMonthCharge")
  @Nullable
  public  Double previousMonthCharge = null;

}
