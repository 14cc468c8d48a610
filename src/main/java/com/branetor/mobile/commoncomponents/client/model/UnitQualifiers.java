/*
 * Reports checks on a unit as JSON-bound fields: the current corp and the unit's corp as strings,
 * plus three Boolean flags. The flags are boxed, so null means the key was absent rather than
 * false.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class UnitQualifiers extends ModelObject {

  @Nullable
  @JsonProperty("currentCorp")
  public String currentCorp = null;

  @Nullable
  @JsonProperty("inCurrentCountry")
  public Boolean inCurrentCountry = null;

  @Nullable
  @JsonProperty("inUsersFleet")
  public Boolean inUsersFleet = null;

  @Nullable
  @JsonProperty("unitCorp")
  public String unitCorp = null;

  @Nullable
  @JsonProperty("validUnit")
  public Boolean validUnit = null;

}
