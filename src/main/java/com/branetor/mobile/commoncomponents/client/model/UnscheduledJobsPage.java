/*
 * Holds one page of unscheduled jobs with an optional jobs context.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel
public class UnscheduledJobsPage extends ModelObject {
  /**
   * Typed Object, so Jackson fills it with a generic structure, such as a Map for a JSON object,
   * rather than a Page.
   */
  @Nullable
  @JsonProperty("paging")
  public Object paging = null;

  @JsonProperty("jobs")
  public List<UnscheduledJobLineItem> jobs = new ArrayList<>();

  @Nullable
  @JsonProperty("jobsContext")
  public JobsContext jobsContext;
}
