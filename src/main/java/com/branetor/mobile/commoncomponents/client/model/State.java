/*
 * Pairs a state code with its value for JSON exchange.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

/**
 * Both fields stay null when the JSON omits them.
 */
@ApiModel
public class State extends ModelObject {
  /**
   * State code
   */
  @JsonProperty("code")
  @Nullable
  public  String code = null;

  /**
   * State value
   */
  @JsonProperty("value")
  @Nullable
  public  String value = null;

}
