/*
 * Wraps a single status enum in its own JSON object, so the wire form is an object with a status
 * key rather than a bare string.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class RepairOrderStatus extends ModelObject {

  public enum StatusEnum {
    PENDING_RESCHEDULE,
    SCHEDULED,
    WORKING,
    COMPLETED,
    ARRIVED
  }
  @JsonProperty("status")
  @Nullable
  public StatusEnum status = null;

}
