/*
 * Flat record of one fleet unit, as listed in FleetSection.units. It covers identity (unit
 * numbers, VIN, make, model, year), customer and grouping, contract terms and rates, odometer and
 * mileage readings, and location. Every field is nullable and starts null, so a partial JSON
 * object leaves unmentioned fields unset. Many values that look numeric or date-like are typed as
 * String and are kept exactly as sent.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class FleetSummary extends ModelObject {

  @JsonProperty("billGroup")
  public @Nullable
  String billGroup = null;

  @JsonProperty("billingFrequency")
  public @Nullable
  String billingFrequency = null;

  @JsonProperty("category")
  public @Nullable
  String category = null;

  /**
   * Contract dates are Strings rather than Date, so no date parsing happens when the unit is read.
   * Comparing them needs an explicit parse, since string order need not match date order.
   */
  @JsonProperty("contractEndDate")
  public @Nullable
  String contractEndDate = null;

  @JsonProperty("contractStartDate")
  public @Nullable
  String contractStartDate = null;

  @JsonProperty("contractTypeSubCategory")
  public @Nullable
  String contractTypeSubCategory = null;

  /**
   * Rates are Strings, so any formatting in the JSON is kept as sent, and arithmetic on them needs
   * an explicit parse first.
   */
  @JsonProperty("currentFixedRate")
  public @Nullable
  String currentFixedRate = null;

  @JsonProperty("currentMileageRate")
  public @Nullable
  String currentMileageRate = null;

  /**
   * A Double, while lastMileageReading is an Integer, so moving a value between the two needs a
   * conversion and may drop a fraction.
   */
  @JsonProperty("currentOdometerReading")
  public @Nullable
  Double currentOdometerReading = null;

  @JsonProperty("currentOdometerReadingDateTime")
  public @Nullable
  String currentOdometerReadingDateTime = null;

  @JsonProperty("currentReeferRunningRate")
  public @Nullable
  String currentReeferRunningRate = null;

  @JsonProperty("currentReeferStandbyRate")
  public @Nullable
  String currentReeferStandbyRate = null;

  @JsonProperty("customerName")
  public @Nullable
  String customerName = null;

  @JsonProperty("customerNumber")
  public @Nullable
  String customerNumber = null;

  @JsonProperty("customerUnitNumber")
  public @Nullable
  String customerUnitNumber = null;

  @JsonProperty("district")
  public @Nullable
  String district = null;

  /**
   * groupId is an Integer and groupName a String; they are held independently, with no check here
   * that they agree.
   */
  @JsonProperty("groupId")
  public @Nullable
  Integer groupId = null;

  @JsonProperty("groupName")
  public @Nullable
  String groupName = null;

  @JsonProperty("gvw")
  public @Nullable
  String gvw = null;

  @JsonProperty("inServiceDate")
  public @Nullable
  String inServiceDate = null;

  @JsonProperty("lastMileageReading")
  public @Nullable
  Integer lastMileageReading = null;

  @JsonProperty("lastPMDate")
  public @Nullable
  String lastPMDate = null;

  /**
   * The only nested model object in this record; it is null, not an empty License, when the JSON
   * omits it.
   */
  @JsonProperty("license")
  public @Nullable
  License license = null;

  @JsonProperty("location")
  public @Nullable
  String location = null;

  @JsonProperty("locationDisplay")
  public @Nullable
  String locationDisplay = null;

  @JsonProperty("make")
  public @Nullable
  String make = null;

  @JsonProperty("mileageReadingAsOf")
  public @Nullable
  String mileageReadingAsOf = null;

  @JsonProperty("model")
  public @Nullable
  String model = null;

  @JsonProperty("branetorDistrictName")
  public @Nullable
  String branetorDistrictName = null;

  @JsonProperty("branetorDistrictNumber")
  public @Nullable
  String branetorDistrictNumber = null;

  @JsonProperty("productLine")
  public @Nullable
  String productLine = null;

  @JsonProperty("scheduleAAnnualMiles")
  public @Nullable
  String scheduleAAnnualMiles = null;

  @JsonProperty("scheduleANumber")
  public @Nullable
  String scheduleANumber = null;

  @JsonProperty("status")
  public @Nullable
  String status = null;

  @JsonProperty("totalTerm")
  public @Nullable
  String totalTerm = null;

  @JsonProperty("unitDescription")
  public @Nullable
  String unitDescription = null;

  @JsonProperty("unitNumber")
  public @Nullable
  String unitNumber = null;

  @JsonProperty("untilTerm")
  public @Nullable
  String untilTerm = null;

  @JsonProperty("usage")
  public @Nullable
  String usage = null;

  @JsonProperty("vin")
  public @Nullable
  String vin = null;

  /**
   * Integer year; null means the year was not supplied, not year zero.
   */
  @JsonProperty("year")
  public @Nullable
  Integer year = null;
}
