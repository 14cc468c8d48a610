/*
 * Top-level response holding FleetSosSummarySection groups, with a FleetRentalContext and paging
 * data.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel
public class FleetSosSummaryPage extends ModelObject {

  @JsonProperty("context")
  public @Nullable
  FleetRentalContext context = null;

  /**
   * Typed as Object, so Jackson fills it with a generic structure, such as a Map for a JSON
   * object.
   */
  @JsonProperty("paging")
  public @Nullable
  Object paging = null;

  @JsonProperty("reportsInSection")
  public List<FleetSosSummarySection> reportsInSection = new ArrayList<>();
}
