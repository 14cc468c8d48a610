/*
 * Milestone block for the on-site stage. It lists the service providers and carries an
 * assignedCount kept separately from the list size.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel
public class SosReportStatusThree extends ModelObject {
  /**
   * Single constant, so a non-null milestone is always SERVICE_PROVIDER_ON_SITE.
   */
  public enum MilestoneEnum {
    SERVICE_PROVIDER_ON_SITE;
  }

  @JsonProperty("milestone")
  @Nullable
  public MilestoneEnum milestone = null;

  @JsonProperty("sosServiceProviders")
  public List<SosServiceProviderDetails> sosServiceProviders = new ArrayList<>();

  @JsonProperty("assignedCount")
  @Nullable
  public Integer assignedCount = null;
}
