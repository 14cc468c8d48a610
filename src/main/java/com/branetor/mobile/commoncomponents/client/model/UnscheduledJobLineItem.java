/*
 * Pairs one job with its unscheduled status for JSON binding; either may be null when its key is
 * missing.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class UnscheduledJobLineItem extends ModelObject {
  @Nullable
  @JsonProperty("job")
  public Job job = null;

  @Nullable
  @JsonProperty("status")
  public UnscheduledJobStatus status = null;
}
