/*
 * The final milestone block of an SOS report, holding the roll time and the completion time.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.Date;

@ApiModel
public class SosReportStatusFour extends ModelObject {
  /**
   * Holds a single constant, so a non-null milestone here can only be COMPLETE.
   */
  public enum MilestoneEnum {
    COMPLETE;
  }

  @JsonProperty("milestone")
  @Nullable
  public MilestoneEnum milestone = null;

  @JsonProperty("rollTime")
  @Nullable
  public Date rollTime = null;

  @JsonProperty("completionDateTime")
  @Nullable
  public Date completionDateTime = null;
}
