/*
 * Wraps a unit category string for JSON exchange.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class UnitCategory extends ModelObject {
  /**
   * Gets or Sets category
   */
  public enum CategoryEnum {
    TRUCK,
    TRAILER,
    TRACTOR,
    OTHER
  }
  
  /**
   * Unit category
   */
  @JsonProperty("category")
  @Nullable
  public  String category;

  /**
   * The only constructor, so each instance gets its category here; the String is stored as given,
   * null included.
   */
  public UnitCategory(String category) {
    this.category = category;
  }

}
