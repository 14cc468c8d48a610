/*
 * One group of units in a FleetSummaryPage, with a title, a declared size and a FleetSectionType
 * for its grouping. The units list holds the group's FleetSummary records.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel
public class FleetSection extends ModelObject {

  @JsonProperty("sectionSize")
  public @Nullable
  Integer sectionSize = null;

  @JsonProperty("sectionTitle")
  public @Nullable
  String sectionTitle = null;

  @JsonProperty("sectionType")
  public @Nullable
  FleetSectionType sectionType = null;

  /**
   * Initialised empty, so a section without a units key yields an empty list rather than null.
   * sectionSize is a separate field and is not computed from this list.
   */
  @JsonProperty("units")
  public List<FleetSummary> units = new ArrayList<>();
}
