/*
 * One page of scheduled PM results: the scheduledPms list, untyped paging data and a JobsContext
 * object.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel
public class ScheduledPmsPage extends ModelObject {
    
  /**
   * Typed Object, so Jackson binds it to generic maps and lists rather than to a Page.
   */
  @JsonProperty("paging")
  @Nullable
  public Object paging = null;
    
  @JsonProperty("scheduledPms")
  public List<ScheduledPm> scheduledPms = new ArrayList<ScheduledPm>();
    
  @JsonProperty("jobsContext")
  @Nullable
  public JobsContext jobsContext = null;

  
}
