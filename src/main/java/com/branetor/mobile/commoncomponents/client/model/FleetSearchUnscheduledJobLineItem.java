/*
 * Pairs one UnscheduledJobLineItem with its FleetSearchLineItemHeader.
 * FleetUnscheduledJobsPage.jobs holds a list of these, and either part stays null when the JSON
 * omits it.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class FleetSearchUnscheduledJobLineItem extends ModelObject {

  @JsonProperty("jobLineItem")
  public @Nullable
  UnscheduledJobLineItem jobLineItem = null;

  @JsonProperty("header")
  public @Nullable
  FleetSearchLineItemHeader header = null;
}
