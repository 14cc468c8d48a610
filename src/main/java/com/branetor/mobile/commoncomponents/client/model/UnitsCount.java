/*
 * Wraps a single count of units in JSON; null means no count arrived, which is distinct from zero.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class UnitsCount extends ModelObject {
  @Nullable
  @JsonProperty("unitsCount")
  public Integer unitsCount = null;
}
