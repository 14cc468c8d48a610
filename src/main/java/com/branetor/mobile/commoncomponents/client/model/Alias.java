/*
 * Jackson data holder pairing a value with its alias string, both optional.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel()
public class Alias extends ModelObject {

  @JsonProperty("value")
  @Nullable
  public String value = null;
  @JsonProperty("alias")
  @Nullable
  public String alias = null;

}
