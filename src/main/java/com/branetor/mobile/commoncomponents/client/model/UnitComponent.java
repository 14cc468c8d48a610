package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

/**
 * Represent Unit Component
 */
@ApiModel
public class UnitComponent extends ModelObject {
  /**
   * Represent Component make.
   */
  @JsonProperty("make")
  @Nullable
  public  String make = null;

  /**
   * Represent Component model.
   */
  @JsonProperty("model")
  @Nullable
  public  String model = null;

  /**
   * Represent Component serial number.
   */
  @JsonProperty("serial")
  @Nullable
  public  String serial = null;

  /**
   * Represent Component type.
   */
  @JsonProperty("type")
  @Nullable
  public  String type = null;

}
