/*
 * Returns the result of checking a unit: two flags that default to false when absent, plus the
 * unit's details, which stay null when none come back.
 */
package com.branetor.mobile.commoncomponents.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class UnitValidation extends ModelObject {

  @JsonProperty
  public boolean unitValidated = false;

  @JsonProperty
  public boolean hasAccessToUnit = false;

  @JsonProperty
  public UnitDetails unitDetails = null;
}
