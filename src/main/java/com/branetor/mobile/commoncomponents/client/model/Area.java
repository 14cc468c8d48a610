/*
 * Jackson data holder pairing an area code with its name, both optional strings.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel()
public class Area extends ModelObject {

  @JsonProperty("code")
  @Nullable
  public String code = null;
  @JsonProperty("name")
  @Nullable
  public String name = null;

}
