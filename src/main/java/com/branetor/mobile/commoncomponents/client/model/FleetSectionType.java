/*
 * Wraps a single nullable SectionTypeEnum, so the grouping arrives as a JSON object with a
 * sectionType key rather than as a bare string.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class FleetSectionType extends ModelObject {

  @JsonProperty("sectionType")
  public @Nullable
  SectionTypeEnum sectionType = null;

  /**
   * Jackson matches JSON values against these constant names.
   */
  public enum SectionTypeEnum {
    NONE,
    GROUP,
    DISTRICT,
    VEHICLE_CATEGORY
  }
}
