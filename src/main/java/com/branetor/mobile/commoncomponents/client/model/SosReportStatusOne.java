/*
 * The first milestone block of an SOS report, holding when the service plan was created and the
 * complaint text.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.Date;

@ApiModel
public class SosReportStatusOne extends ModelObject {
  /**
   * Only PROGRESS exists, so a milestone that is set always has that value.
   */
  public enum MilestoneEnum {
    PROGRESS;
  }

  @JsonProperty("milestone")
  @Nullable
  public MilestoneEnum milestone = null;

  @JsonProperty("servicePlanCreationDateTime")
  @Nullable
  public Date servicePlanCreationDateTime = null;

  @JsonProperty("complaint")
  @Nullable
  public String complaint = null;
}
