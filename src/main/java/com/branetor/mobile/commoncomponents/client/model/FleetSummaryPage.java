/*
 * Top-level response listing FleetSection groups of FleetSummary units, with a FleetContext and
 * paging typed as Object. unitsInSections starts empty, so a missing key yields no sections rather
 * than null.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel
public class FleetSummaryPage extends ModelObject {

  @JsonProperty("context")
  public @Nullable
  FleetContext context = null;

  @JsonProperty("paging")
  public @Nullable
  Object paging = null;

  @JsonProperty("unitsInSections")
  public List<FleetSection> unitsInSections = new ArrayList<>();
}
