/*
 * Search filter for scheduled jobs: a service date range kept as strings, a repair order status
 * and a sort order, any of which may be left null.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class ScheduledJobsSearch extends ModelObject {
    
  @JsonProperty("serviceFrom")
  @Nullable
  public String serviceFrom = null;
    
  @JsonProperty("serviceTo")
  @Nullable
  public String serviceTo = null;
    
  @JsonProperty("status")
  @Nullable
  public RepairOrderStatus status = null;
    
  /**
   * Jackson matches constants by name under its defaults, case-sensitively, so "ASC" binds and
   * "asc" fails. This type is distinct from ScheduledPmsSearch.SortOrderEnum.
   */
  public enum SortOrderEnum {
    ASC,
    
    DESC
  }
  @JsonProperty("sortOrder")
  @Nullable
  public SortOrderEnum sortOrder = null;

  
}
