/*
 * Holds SOS metrics for one time window bounded by beginTime and endTime: an integer average
 * downtime, a Double aboveFourHours value, and the individual incidents as a time series.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@ApiModel
public class SosMetricsData extends ModelObject {
  @JsonProperty("beginTime")
  @Nullable
  public Date beginTime = null;

  @JsonProperty("endTime")
  @Nullable
  public Date endTime = null;

  @JsonProperty("averageDowntime")
  @Nullable
  public Integer averageDowntime = null;

  @JsonProperty("aboveFourHours")
  @Nullable
  public Double aboveFourHours = null;

  /**
   * Starts empty rather than null. Each entry is one SosMetricsEvent.
   */
  @JsonProperty("incidentDateTimeSeries")
  public List<SosMetricsEvent> incidentDateTimeSeries = new ArrayList<>();
}
