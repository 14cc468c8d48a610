/*
 * Describes one SOS report read from JSON: its status and timing, where the unit stopped, what was
 * wrong and how it was corrected, the unit and driver, and the component involved. Every field is
 * nullable and starts null, so readers must null-check each one before use.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.Date;

@ApiModel
public class SosDetails extends ModelObject {
  /**
   * These four constants share their names with the milestone constants of SosReportStatusOne
   * through SosReportStatusFour. Each of those classes allows only one of them.
   */
  public enum StatusEnum {
    PROGRESS,
    SERVICE_PROVIDER_ASSIGNED,
    SERVICE_PROVIDER_ON_SITE,
    COMPLETE;
  }

  @JsonProperty("status")
  @Nullable
  public StatusEnum status = null;

  @JsonProperty("rollTime")
  @Nullable
  public Date rollTime = null;

  @JsonProperty("reportNumber")
  @Nullable
  public String reportNumber = null;

  @JsonProperty("callDate")
  @Nullable
  public Date callDate = null;

  @JsonProperty("state")
  @Nullable
  public String state = null;

  @JsonProperty("city")
  @Nullable
  public String city = null;

  @JsonProperty("address")
  @Nullable
  public String address = null;

  @JsonProperty("addressDisplay")
  @Nullable
  public String addressDisplay = null;

  @JsonProperty("crossStreet")
  @Nullable
  public String crossStreet = null;

  @JsonProperty("direction")
  @Nullable
  public String direction = null;

  @JsonProperty("locationName")
  @Nullable
  public String locationName = null;

  @JsonProperty("highwayIntersection")
  @Nullable
  public String highwayIntersection = null;

  @JsonProperty("mmExit")
  @Nullable
  public String mmExit = null;

  /**
   * Coordinates held as a GpsLocation object, alongside the text address fields above.
   */
  @JsonProperty("gpsLocation")
  @Nullable
  public GpsLocation gpsLocation = null;

  @JsonProperty("complaint")
  @Nullable
  public String complaint = null;

  @JsonProperty("cause")
  @Nullable
  public String cause = null;

  @JsonProperty("correction")
  @Nullable
  public String correction = null;

  @JsonProperty("handleTime")
  @Nullable
  public Integer handleTime = null;

  @JsonProperty("lastUpdatedDateTime")
  @Nullable
  public Date lastUpdatedDateTime = null;

  @JsonProperty("downtimeAdjustmentReason")
  @Nullable
  public String downtimeAdjustmentReason = null;

  /**
   * The same UnitDetails type that ServiceRequestSummary uses.
   */
  @JsonProperty("unitDetails")
  @Nullable
  public UnitDetails unitDetails = null;

  /**
   * A plain string unit number, kept apart from unitDetails.
   */
  @JsonProperty("otherUnitNumber")
  @Nullable
  public String otherUnitNumber = null;

  @JsonProperty("customerDowntime")
  @Nullable
  public Integer customerDowntime = null;

  /**
   * Count held as an Integer, so null means not sent, which is distinct from zero.
   */
  @JsonProperty("unitBreakdownsCount")
  @Nullable
  public Integer unitBreakdownsCount = null;

  @JsonProperty("driverName")
  @Nullable
  public String driverName = null;

  @JsonProperty("driverPhone")
  @Nullable
  public String driverPhone = null;

  @JsonProperty("componentDescription")
  @Nullable
  public String componentDescription = null;

  @JsonProperty("componentCode")
  @Nullable
  public String componentCode = null;

  @JsonProperty("companyName")
  @Nullable
  public String companyName = null;
}
