/*
 * Search criteria for FleetSosSummary reports: text queries on report and unit numbers, a
 * category, a status, a named timeframe, a dateFrom/dateTo pair and the section grouping to apply.
 * Every field is nullable and starts null, so only the criteria the caller sets are filled.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.Date;

@ApiModel
public class FleetSosSearch extends ModelObject {

  @JsonProperty("category")
  public @Nullable
  String category = null;

  @JsonProperty("dateFrom")
  public @Nullable
  Date dateFrom = null;

  @JsonProperty("dateTo")
  public @Nullable
  Date dateTo = null;

  @JsonProperty("reportNumberQuery")
  public @Nullable
  String reportNumberQuery = null;

  /**
   * Uses FleetSosSummarySectionType, whose enum differs from FleetSectionType's, so values cannot
   * be copied across from fleet sections.
   */
  @JsonProperty("sectionType")
  public @Nullable
  FleetSosSummarySectionType sectionType = null;

  public enum StatusEnum {
    ACTIVE,
    COMPLETE
  }

  @JsonProperty("status")
  public @Nullable
  StatusEnum status = null;

  /**
   * The constant names are the JSON values for timeframe; CUSTOM sits beside the fixed periods,
   * and dateFrom and dateTo are separate fields.
   */
  public enum TimeframeEnum {
    THIS_MONTH,
    LAST_MONTH,
    LAST_90_DAYS,
    THIS_QUARTER,
    LAST_QUARTER,
    THIS_YEAR,
    LAST_YEAR,
    CUSTOM
  }

  @JsonProperty("timeframe")
  public @Nullable
  TimeframeEnum timeframe = null;

  @JsonProperty("unitNumberQuery")
  public @Nullable
  String unitNumberQuery = null;
}
