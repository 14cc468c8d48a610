/*
 * Wraps a single status value so it can travel as its own JSON object under the key status.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class ServiceRequestStatus extends ModelObject {
  public enum StatusEnum {
    CANCELLED,
    COMPLETED,
    NEW,
    ON_HOLD,
    SCHEDULED,
    UNSCHEDULED,
    WORKING;
  }

  @JsonProperty("status")
  @Nullable
  public StatusEnum status = null;
}
