/*
 * One point in an incident time series: when it happened, an integer duration, and a report number
 * matching the one held by SosDetails.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.Date;

@ApiModel
public class SosMetricsEvent extends ModelObject {
  @JsonProperty("dateTime")
  @Nullable
  public Date dateTime = null;

  @JsonProperty("duration")
  @Nullable
  public Integer duration = null;

  @JsonProperty("reportNumber")
  @Nullable
  public String reportNumber = null;
}
