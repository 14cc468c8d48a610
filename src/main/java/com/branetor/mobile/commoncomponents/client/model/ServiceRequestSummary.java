/*
 * Describes one service request read from JSON: its status, two permission flags, the unit
 * numbers, location and unit details, and its attachments and line items. Scalar fields start
 * null, while the two lists start empty.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel
public class ServiceRequestSummary extends ModelObject {
  /**
   * Nested status object. The enum value itself sits one level deeper, in its own status field.
   */
  @JsonProperty("status")
  @Nullable
  public ServiceRequestStatus status = null;

  @JsonProperty("updateAllowed")
  @Nullable
  public Boolean updateAllowed = null;

  @JsonProperty("locationUpdateAllowed")
  @Nullable
  public Boolean locationUpdateAllowed = null;

  @JsonProperty("unitNumber")
  @Nullable
  public String unitNumber = null;

  @JsonProperty("customerUnitNumber")
  @Nullable
  public String customerUnitNumber = null;

  @JsonProperty("nonContractUnitNumber")
  @Nullable
  public String nonContractUnitNumber = null;

  @JsonProperty("serviceLocation")
  @Nullable
  public LocationDetails serviceLocation = null;

  @JsonProperty("unitDetails")
  @Nullable
  public UnitDetails unitDetails = null;

  /**
   * Starts as an empty list rather than null on a fresh instance.
   */
  @JsonProperty("attachments")
  public List<Attachment> attachments = new ArrayList<>();

  @JsonProperty("lineItems")
  public List<ServiceRequestLineItem> lineItems = new ArrayList<>();

  @JsonProperty("dvirNumber")
  @Nullable
  public String dvirNumber = null;
}
