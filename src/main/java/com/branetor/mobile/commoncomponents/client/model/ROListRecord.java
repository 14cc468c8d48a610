/*
 * A single row of an order list, bound field by field to JSON keys of the same name by Jackson. It
 * has no lists or nested objects: every value is a nullable String, Boolean or Double, and each
 * stays null when its key is absent. ROListRecordPage holds these rows in its item list.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class ROListRecord extends ModelObject {

  @JsonProperty("repairOrderNumber")
  @Nullable
  public String repairOrderNumber = null;

  @JsonProperty("corp")
  @Nullable
  public String corp = null;

  @JsonProperty("district")
  @Nullable
  public String district = null;

  @JsonProperty("customerDistrict")
  @Nullable
  public String customerDistrict = null;

  @JsonProperty("unitNumber")
  @Nullable
  public String unitNumber = null;

  @JsonProperty("customerUnitNumber")
  @Nullable
  public String customerUnitNumber = null;

  @JsonProperty("dateIn")
  @Nullable
  public String dateIn = null;

  @JsonProperty("location")
  @Nullable
  public String location = null;

  @JsonProperty("locationName")
  @Nullable
  public String locationName = null;

  /**
   * Free text rather than an enum, so any status value the JSON sends is accepted unchanged.
   */
  @JsonProperty("questionStatus")
  @Nullable
  public String questionStatus = null;

  @JsonProperty("totalCharge")
  @Nullable
  public Double totalCharge = null;

  @JsonProperty("poNumber")
  @Nullable
  public String poNumber = null;

  /**
   * Boxed Boolean: null means the key was missing, distinct from false.
   */
  @JsonProperty("newQuestion")
  @Nullable
  public Boolean newQuestion = null;

  @JsonProperty("invoiceInProgress")
  @Nullable
  public Boolean invoiceInProgress = null;

  @JsonProperty("invoiced")
  @Nullable
  public Boolean invoiced = null;

  @JsonProperty("datePosted")
  @Nullable
  public String datePosted = null;

  @JsonProperty("invoiceDate")
  @Nullable
  public String invoiceDate = null;

  @JsonProperty("autoPO")
  @Nullable
  public Boolean autoPO = null;

  @JsonProperty("foreignUnit")
  @Nullable
  public Boolean foreignUnit = null;

}
