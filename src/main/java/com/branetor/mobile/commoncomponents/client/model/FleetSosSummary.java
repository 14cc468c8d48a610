/*
 * One report row inside a FleetSosSummarySection. It holds unit identifiers, category and
 * component, complaint, cause and correction text, incident location, downtime and timing. All
 * fields are nullable and start null, so absent keys stay unset.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.Date;

@ApiModel
public class FleetSosSummary extends ModelObject {

  @JsonProperty("category")
  public @Nullable
  String category = null;

  @JsonProperty("cause")
  public @Nullable
  String cause = null;

  @JsonProperty("complaint")
  public @Nullable
  String complaint = null;

  @JsonProperty("componentCode")
  public @Nullable
  String componentCode = null;

  @JsonProperty("componentDescription")
  public @Nullable
  String componentDescription = null;

  @JsonProperty("correction")
  public @Nullable
  String correction = null;

  /**
   * Integer whose unit this class does not define; null means it was not supplied, which is
   * different from zero.
   */
  @JsonProperty("customerDowntime")
  public @Nullable
  Integer customerDowntime = null;

  /**
   * Several unit-number variants sit side by side: unitNumber, customerUnitNumber,
   * nonContractUnitNumber and subUnitNumber. The first three also appear in
   * FleetSearchLineItemHeader and FleetSummary.
   */
  @JsonProperty("customerUnitNumber")
  public @Nullable
  String customerUnitNumber = null;

  @JsonProperty("incidentLocation")
  public @Nullable
  String incidentLocation = null;

  /**
   * This field and reportedTime are java.util.Date, so their wire format depends on how the
   * Jackson mapper handles dates.
   */
  @JsonProperty("lastUpdatedDateTime")
  public @Nullable
  Date lastUpdatedDateTime = null;

  @JsonProperty("nonContractUnitNumber")
  public @Nullable
  String nonContractUnitNumber = null;

  @JsonProperty("reportNumber")
  public @Nullable
  String reportNumber = null;

  @JsonProperty("reportedTime")
  public @Nullable
  Date reportedTime = null;

  @JsonProperty("subUnitNumber")
  public @Nullable
  String subUnitNumber = null;

  @JsonProperty("unitNumber")
  public @Nullable
  String unitNumber = null;
}
