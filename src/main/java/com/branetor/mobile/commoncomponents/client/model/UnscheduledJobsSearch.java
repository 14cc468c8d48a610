/*
 * Carries the filters for an unscheduled jobs search: a service date range as raw strings, a
 * status, a created-by-me flag and a sort order.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class UnscheduledJobsSearch extends ModelObject {

  @Nullable
  @JsonProperty("serviceFrom")
  public String serviceFrom = null;

  @Nullable
  @JsonProperty("serviceTo")
  public String serviceTo = null;

  /**
   * Holds the status wrapper object, so it serializes nested, as in "status": {"status": "NEW"}.
   */
  @Nullable
  @JsonProperty("status")
  public UnscheduledJobStatus status = null;

  @Nullable
  @JsonProperty("createdByMe")
  public Boolean createdByMe = null;

  public enum SortOrderEnum {
    ASC,

    DESC
  }
  @Nullable
  @JsonProperty("sortOrder")
  public SortOrderEnum sortOrder = null;

}
