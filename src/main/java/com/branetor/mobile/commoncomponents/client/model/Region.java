/*
 * A code and name pair read from JSON; both stay null when their keys are absent.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class Region extends ModelObject {

  @JsonProperty("code")
  @Nullable
  public String code = null;

  @JsonProperty("name")
  @Nullable
  public String name = null;

}
