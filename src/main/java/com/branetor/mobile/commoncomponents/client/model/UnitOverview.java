/*
 * Holds a short summary of a unit (description, make, unit number and year) for JSON binding
 * through Jackson; every field starts null until a matching key is read.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class UnitOverview extends ModelObject {
  @Nullable
  @JsonProperty("description")
  public String description = null;

  @Nullable
  @JsonProperty("make")
  public String make = null;

  @Nullable
  @JsonProperty("unitNumber")
  public String unitNumber = null;

  @Nullable
  @JsonProperty("year")
  public Integer year = null;
}
