/*
 * Jackson data holder with one optional type field drawn from a three-constant enum.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel()
public class AmenityTypeValue extends ModelObject {
  /**
   * Type of amenity detail
   */
  public enum TypeEnum {
    BRANETOR,

    COMDATA,

    OTHER,

  }

  @JsonProperty("type")
  @Nullable
  public TypeEnum type = null;

}
