/*
 * Carries a scheduled date plus separate pickup and drop-off dates and times, all as text, so no
 * date format is checked in this class and any of them may be left null.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class RescheduleRepairOrderRequest extends ModelObject {

  @JsonProperty("scheduledDate")
  @Nullable
  public String scheduledDate = null;

  @JsonProperty("pickupDate")
  @Nullable
  public String pickupDate = null;

  @JsonProperty("pickupTime")
  @Nullable
  public String pickupTime = null;

  @JsonProperty("dropOffDate")
  @Nullable
  public String dropOffDate = null;

  @JsonProperty("dropOffTime")
  @Nullable
  public String dropOffTime = null;

}
