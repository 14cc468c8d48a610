package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

/**
 * Represent unit detail data
 */
@ApiModel
public class UnitDetail extends ModelObject {
  /**
   * Represent alphaUsageCode.
   */
  @JsonProperty("alphaUsageCode")
  @Nullable
  public  String alphaUsageCode = null;

  /**
   * Represent beginMilesOrHours.
   */
  @JsonProperty("beginMilesOrHours")
  @Nullable
  public  String beginMilesOrHours = null;

  /**
   * Represent billCycle.
   */
  @JsonProperty("billCycle")
  @Nullable
  public  String billCycle = null;

  /**
   * Represent billCycleDesc.
   */
  @JsonProperty("billCycleDesc")
  @Nullable
  public  String billCycleDesc = null;

  /**
   * Represent billGroup.
   */
  @JsonProperty("billGroup")
  @Nullable
  public  String billGroup = null;

  /**
   * Represent billingDistrict.
   */
  @JsonProperty("billingDistrict")
  @Nullable
  public  String billingDistrict = null;

  /**
   * Represent comment data.
   */
  @JsonProperty("comment")
  @Nullable
  public  String comment = null;

  /**
   * Represent contractType.
   */
  @JsonProperty("contractType")
  @Nullable
  public  String contractType = null;

  /**
   * Represent contractTypeDescription.
   */
  @JsonProperty("contractTypeDescription")
  @Nullable
  public  String contractTypeDescription = null;

  /**
   * Represent corp.
   */
  @JsonProperty("corp")
  @Nullable
  public  String corp = null;

  /**
   * Represent customerPrime.
   */
  @JsonProperty("customerPrime")
  @Nullable
  public  String customerPrime = null;

  /**
   * Represent customerUnitNumber.
   */
  @JsonProperty("customerUnitNumber")
  @Nullable
  public  String customerUnitNumber = null;

  /**
   * Represent districtName.
   */
  @JsonProperty("districtName")
  @Nullable
  public  String districtName = null;

  /**
   * Represent dueDate.
   */
  @JsonProperty("dueDate")
  @Nullable
  public  String dueDate = null;

  /**
   * Represent forecastedMilesOrHours.
   */
  @JsonProperty("forecastedMilesOrHours")
  @Nullable
  public  String forecastedMilesOrHours = null;

  /**
   * Represent isLocked.
   */
  @JsonProperty("isLocked")
  @Nullable
  public  Boolean isLocked = null;

  /**
   * Represent milesOrHoursType.
   */
  @JsonProperty("milesOrHoursType")
  @Nullable
  public  String milesOrHoursType = null;

  /**
   * Represent numericUsageCode.
   */
  @JsonProperty("numericUsageCode")
  @Nullable
  public  Integer numericUsageCode = null;

  /**
   * Represent owningDistrict.
   */
  @JsonProperty("owningDistrict")
  @Nullable
  public  String owningDistrict = null;

  /**
   * Represent rentalSource.
   */
  @JsonProperty("rentalSource")
  @Nullable
  public  String rentalSource = null;

  /**
   * Represent rentalSourceDescription.
   */
  @JsonProperty("rentalSourceDescription")
  @Nullable
  public  String rentalSourceDescription = null;

  /**
   * Represent reportedMilesOrHours.
   */
  @JsonProperty("reportedMilesOrHours")
  @Nullable
  public  String reportedMilesOrHours = null;

  /**
   * Represent totalMiles.
   */
  @JsonProperty("totalMiles")
  @Nullable
  public  String totalMiles = null;

  /**
   * Represent transNumber.
   */
  @JsonProperty("transNumber")
  @Nullable
  public  String transNumber = null;

  /**
   * Represent unitNumber.
   */
  @JsonProperty("unitNumber")
  @Nullable
  public  String unitNumber = null;

  /**
   * Represent vehicleType.
   */
  @JsonProperty("vehicleType")
  @Nullable
  public  String vehicleType = null;

  /**
   * Represent weekEndDate.
   */
  @JsonProperty("weekEndDate")
  @Nullable
  public  String weekEndDate = null;

}
