/*
 * One fuel purchase record: unit, company and customer, state or province, quantity and cost
 * figures, fuel type, driver id and a scannedReceipt string. All fields are nullable and start
 * null.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.math.BigDecimal;

@ApiModel
public class FuelReceipt extends ModelObject {

  @JsonProperty("unitNumber")
  public @Nullable
  String unitNumber = null;

  /**
   * A Long rather than a Date; this class does not define its unit or epoch.
   */
  @JsonProperty("fuelDate")
  public @Nullable
  Long fuelDate = null;

  @JsonProperty("companyName")
  public @Nullable
  String companyName = null;

  /**
   * Flag stored beside companyName; null is distinct from false.
   */
  @JsonProperty("companyNameIsDriverInput")
  public @Nullable
  Boolean companyNameIsDriverInput = null;

  @JsonProperty("customerNumber")
  public @Nullable
  String customerNumber = null;

  @JsonProperty("raNumber")
  public @Nullable
  String raNumber = null;

  @JsonProperty("scannedReceipt")
  public @Nullable
  String scannedReceipt = null;

  @JsonProperty("stateProvince")
  public @Nullable
  String stateProvince = null;

  /**
   * Amounts use BigDecimal, so decimal values keep exact digits. totalCost is stored as given and
   * is not computed here from pricePerQuantity and fuelQuantity.
   */
  @JsonProperty("pricePerQuantity")
  public @Nullable
  BigDecimal pricePerQuantity = null;

  @JsonProperty("totalCost")
  public @Nullable
  BigDecimal totalCost = null;

  @JsonProperty("fuelQuantity")
  public @Nullable
  BigDecimal fuelQuantity = null;

  @JsonProperty("fuelType")
  public @Nullable
  String fuelType = null;

  @JsonProperty("driverId")
  public @Nullable
  Integer driverId = null;
}
