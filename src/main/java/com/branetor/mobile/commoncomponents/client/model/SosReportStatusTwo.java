/*
 * Milestone block for the assigned stage. It has the same provider list and assignedCount shape as
 * SosReportStatusThree.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel
public class SosReportStatusTwo extends ModelObject {
  public enum MilestoneEnum {
    SERVICE_PROVIDER_ASSIGNED;
  }

  @JsonProperty("milestone")
  @Nullable
  public MilestoneEnum milestone = null;

  /**
   * Starts empty. The assignedCount field is separate and is not derived from this list's size.
   */
  @JsonProperty("sosServiceProviders")
  public List<SosServiceProviderDetails> sosServiceProviders = new ArrayList<>();

  @JsonProperty("assignedCount")
  @Nullable
  public Integer assignedCount = null;
}
