/*
 * Groups two SosMetricsData blocks, one for the last twelve months and one for lifetime to date.
 * Either block may be null.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class SosMetrics extends ModelObject {
  @JsonProperty("lastTwelveMonthData")
  @Nullable
  public SosMetricsData lastTwelveMonthData = null;

  @JsonProperty("lifetimeToDateData")
  @Nullable
  public SosMetricsData lifetimeToDateData = null;
}
