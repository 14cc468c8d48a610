/*
 * Jackson data holder for the header shown with one unscheduled-job search result, reached through
 * FleetSearchUnscheduledJobLineItem.header. Each scalar field is nullable and starts as null, so a
 * JSON key that is absent leaves that field unset.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel
public class FleetSearchLineItemHeader extends ModelObject {

  /**
   * Starts as an empty list, so code reading a header with no alerts key can iterate without a
   * null check.
   */
  @JsonProperty("alerts")
  public List<String> alerts = new ArrayList<>();

  @JsonProperty("subProvided")
  public @Nullable
  Boolean subProvided = null;

  @JsonProperty("unitNumber")
  public @Nullable
  String unitNumber = null;

  @JsonProperty("customerUnitNumber")
  public @Nullable
  String customerUnitNumber = null;

  @JsonProperty("nonContractUnitNumber")
  public @Nullable
  String nonContractUnitNumber = null;

  @JsonProperty("category")
  public @Nullable
  String category = null;
}
