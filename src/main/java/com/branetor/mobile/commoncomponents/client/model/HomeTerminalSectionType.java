/*
 * Wraps one nullable section type drawn from a two-constant enum.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class HomeTerminalSectionType extends ModelObject {
  
  /**
   * A separate type from the identically named enum in HomeTerminalSectionedListResponse, so
   * values must be converted, for example by name.
   */
  public enum SectionTypeEnum {
    NONE,
    
    CUSTOMERNUMBER
  }
  @JsonProperty("sectionType")
  public @Nullable SectionTypeEnum sectionType = null;
  

}
