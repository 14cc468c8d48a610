/*
 * Criteria for an unscheduled-jobs search: a service date range, unit number and category filters,
 * the createdByMe and hasAlerts flags, an UnscheduledJobStatus and sorting. All fields start null,
 * so only the filters the caller sets are populated.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class FleetUnscheduledJobsSearch extends ModelObject {

  /**
   * serviceFrom and serviceTo are Strings, unlike the Date pair in FleetSosSearch, so their format
   * is whatever the caller writes.
   */
  @JsonProperty("serviceFrom")
  public @Nullable
  String serviceFrom = null;

  @JsonProperty("serviceTo")
  public @Nullable
  String serviceTo = null;

  @JsonProperty("createdByMe")
  public @Nullable
  Boolean createdByMe = null;

  @JsonProperty("unitNumberQuery")
  public @Nullable
  String unitNumberQuery = null;

  @JsonProperty("category")
  public @Nullable
  String category = null;

  @JsonProperty("hasAlerts")
  public @Nullable
  Boolean hasAlerts = null;

  /**
   * sortBy is a free String with no check here, while sortOrder is limited to ASC or DESC.
   */
  @JsonProperty("sortBy")
  public @Nullable
  String sortBy = null;

  public enum SortOrderEnum {
    ASC,
    DESC
  }

  @JsonProperty("sortOrder")
  public @Nullable
  SortOrderEnum sortOrder = null;

  @JsonProperty("status")
  public @Nullable
  UnscheduledJobStatus status = null;
}
