/*
 * Holds the filters of a search by date range and report-number text, bound to JSON keys through
 * Jackson; each filter starts null until set.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.Date;

@ApiModel
public class UnitSosSearch extends ModelObject {
  @Nullable
  @JsonProperty("dateFrom")
  public Date dateFrom = null;

  @Nullable
  @JsonProperty("dateTo")
  public Date dateTo = null;

  @Nullable
  @JsonProperty("reportNumberQuery")
  public String reportNumberQuery = null;

}
