/*
 * Carries one position report for a vehicle, bound to JSON keys through Jackson: capture time,
 * coordinates, heading, speed, odometer, and the unit number and VIN it belongs to.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel(description = "vehicle location info")
public class UnitLocationInfo extends ModelObject {
  @Nullable
  @JsonProperty("captureDatetime")
  public Long captureDatetime = null;

  @Nullable
  @JsonProperty("heading")
  public String heading = null;

  /**
   * A boxed Double lets a missing coordinate stay null instead of reading as 0.0, which is a real
   * position.
   */
  @Nullable
  @JsonProperty("latitude")
  public Double latitude = null;

  @Nullable
  @JsonProperty("longitude")
  public Double longitude = null;

  @Nullable
  @JsonProperty("odometer")
  public Integer odometer = null;

  @Nullable
  @JsonProperty("speed")
  public Double speed = null;

  @Nullable
  @JsonProperty("unitNumber")
  public String unitNumber = null;

  @Nullable
  @JsonProperty("vin")
  public String vin = null;
}
