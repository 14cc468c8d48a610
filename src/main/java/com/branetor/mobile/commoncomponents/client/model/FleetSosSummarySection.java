/*
 * One titled group of FleetSosSummary reports in a FleetSosSummaryPage, tagged with the
 * FleetSosSummarySectionType used to form it.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel
public class FleetSosSummarySection extends ModelObject {

  /**
   * Starts empty, so a missing reports key yields an empty list. sectionSize is separate and is
   * not computed from this list.
   */
  @JsonProperty("reports")
  public List<FleetSosSummary> reports = new ArrayList<>();

  @JsonProperty("sectionSize")
  public @Nullable
  Integer sectionSize = null;

  @JsonProperty("sectionTitle")
  public @Nullable
  String sectionTitle = null;

  @JsonProperty("sectionType")
  public @Nullable
  FleetSosSummarySectionType sectionType = null;
}
