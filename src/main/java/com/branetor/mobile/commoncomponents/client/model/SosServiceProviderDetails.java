/*
 * Describes one service provider on an SOS report: its name and address, a display order, its ETA
 * history, a milestone time, service type, sub-unit number, and two arrival indicators.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@ApiModel
public class SosServiceProviderDetails extends ModelObject {
  /**
   * Only CANCELED and UNKNOWN exist, so arrivalTimeStatus can hold no other arrival state.
   */
  public enum ArrivalTimeStatusEnum {
    CANCELED,
    UNKNOWN;
  }

  @JsonProperty("displayOrder")
  @Nullable
  public Integer displayOrder = null;

  /**
   * List of SosServiceProviderETA entries that starts empty. Each entry carries its own
   * displayOrder.
   */
  @JsonProperty("eta")
  public List<SosServiceProviderETA> eta = new ArrayList<>();

  @JsonProperty("serviceProviderName")
  @Nullable
  public String serviceProviderName = null;

  @JsonProperty("serviceProviderAddress")
  @Nullable
  public String serviceProviderAddress = null;

  @JsonProperty("milestoneDateTime")
  @Nullable
  public Date milestoneDateTime = null;

  @JsonProperty("serviceType")
  @Nullable
  public String serviceType = null;

  @JsonProperty("subUnitNumber")
  @Nullable
  public String subUnitNumber = null;

  /**
   * Arrival status
   */
  @JsonProperty("arriveStatus")
  @Nullable
  public Boolean arriveStatus = null;

  /**
   * Arrival status
   */
  @JsonProperty("arrivalTimeStatus")
  @Nullable
  public ArrivalTimeStatusEnum arrivalTimeStatus = null;
}
