/*
 * Wraps a job status enum in its own object, so in JSON it appears nested as {"status": "NEW"}
 * under the parent's key.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class UnscheduledJobStatus extends ModelObject {
  public enum StatusEnum {
    NEW,

    UNSCHEDULED
  }
  @Nullable
  @JsonProperty("status")
  public StatusEnum status = null;
}
