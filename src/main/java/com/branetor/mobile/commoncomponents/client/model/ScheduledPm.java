/*
 * One scheduled PM entry, keyed by unit, customer unit, work order and repair order numbers. It
 * also holds the scheduled date, a confirmation flag and a goal time, all nullable and mostly kept
 * as raw strings.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class ScheduledPm extends ModelObject {
    
  @JsonProperty("unitNumber")
  @Nullable
  public String unitNumber = null;
    
  @JsonProperty("customerUnitNumber")
  @Nullable
  public String customerUnitNumber = null;
    
  @JsonProperty("workOrderId")
  @Nullable
  public String workOrderId = null;
    
  @JsonProperty("scheduledDate")
  @Nullable
  public String scheduledDate = null;
    
  /**
   * Boxed Boolean, so null (key absent) stays distinct from false.
   */
  @JsonProperty("confirmPm")
  @Nullable
  public Boolean confirmPm = null;
    
  @JsonProperty("roNumber")
  @Nullable
  public String roNumber = null;
    
  @JsonProperty("goalTimeOfAllJobs")
  @Nullable
  public String goalTimeOfAllJobs = null;

  
}
