/*
 * Response holding FleetSearchUnscheduledJobLineItem results and paging typed as Object. jobs
 * starts as an empty list, so a missing key reads as no jobs.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel
public class FleetUnscheduledJobsPage extends ModelObject {

  @JsonProperty("paging")
  public @Nullable
  Object paging = null;

  @JsonProperty("jobs")
  public List<FleetSearchUnscheduledJobLineItem> jobs = new ArrayList<>();
}
