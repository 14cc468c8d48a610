/*
 * Wraps the grouping used for report sections. Its enum has COMPONENT where FleetSectionType's has
 * GROUP and DISTRICT, so the two types are not interchangeable.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class FleetSosSummarySectionType extends ModelObject {

  @JsonProperty("sectionType")
  public @Nullable
  SectionTypeEnum sectionType = null;

  public enum SectionTypeEnum {
    NONE,
    COMPONENT,
    VEHICLE_CATEGORY
  }
}
