/*
 * Search filter for scheduled PMs: a unit number query, a switch to hide confirmed PMs, a service
 * date range, a sort field given as free text and a sort direction.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class ScheduledPmsSearch extends ModelObject {
    
  @JsonProperty("unitNumberQuery")
  @Nullable
  public String unitNumberQuery = null;
    
  @JsonProperty("hideConfirmedPms")
  @Nullable
  public Boolean hideConfirmedPms = null;
    
  @JsonProperty("serviceFrom")
  @Nullable
  public String serviceFrom = null;
    
  @JsonProperty("serviceTo")
  @Nullable
  public String serviceTo = null;
    
  @JsonProperty("sortBy")
  @Nullable
  public String sortBy = null;
    
  /**
   * A separate type from ScheduledJobsSearch.SortOrderEnum even though both hold ASC and DESC, so
   * values cannot be assigned from one class to the other.
   */
  public enum SortOrderEnum {
    ASC,
    
    DESC
  }
  @JsonProperty("sortOrder")
  @Nullable
  public SortOrderEnum sortOrder = null;

  
}
