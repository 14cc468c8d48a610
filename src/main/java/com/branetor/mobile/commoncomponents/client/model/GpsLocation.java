/*
 * Latitude and longitude as BigDecimal, which holds decimal digits exactly rather than as binary
 * floating point; either may be null.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.math.BigDecimal;

@ApiModel
public class GpsLocation extends ModelObject {

  @JsonProperty("latitude")
  public @Nullable
  BigDecimal latitude = null;

  @JsonProperty("longitude")
  public @Nullable
  BigDecimal longitude = null;
}
