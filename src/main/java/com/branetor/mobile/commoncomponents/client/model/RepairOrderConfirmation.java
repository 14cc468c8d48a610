/*
 * A scheduled date kept as text plus a three-state confirmation enum, both null until set;
 * RepairOrder reuses it for nextPmForUnit.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class RepairOrderConfirmation extends ModelObject {

  @JsonProperty("scheduledDate")
  @Nullable
  public String scheduledDate = null;

  public enum ConfirmationEnum {
    CONFIRMED,
    UNCONFIRMED,
    PENDING_RESCHEDULE
  }
  @JsonProperty("confirmation")
  @Nullable
  public ConfirmationEnum confirmation = null;

}
