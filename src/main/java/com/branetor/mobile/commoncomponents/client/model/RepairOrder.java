/*
 * One repair order with nested objects rather than flat text: status is a RepairOrderStatus
 * wrapper, unit and location are UnitDetails and LocationDetails, and nextPmForUnit reuses
 * RepairOrderConfirmation. Jackson binds each field by its key name; jobs and attachments start
 * empty while everything else starts null.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

@ApiModel
public class RepairOrder extends ModelObject {

  /**
   * An object wrapping the enum, not the enum itself, so reading the value takes status.status and
   * both levels can be null.
   */
  @JsonProperty("status")
  @Nullable
  public RepairOrderStatus status = null;

  @JsonProperty("invoiceDate")
  @Nullable
  public String invoiceDate = null;

  @JsonProperty("invoiceNumber")
  @Nullable
  public String invoiceNumber = null;

  @JsonProperty("repairDate")
  @Nullable
  public String repairDate = null;

  @JsonProperty("dateIn")
  @Nullable
  public String dateIn = null;

  @JsonProperty("dateOut")
  @Nullable
  public String dateOut = null;

  @JsonProperty("mileage")
  @Nullable
  public BigDecimal mileage = null;

  @JsonProperty("unitNumber")
  @Nullable
  public String unitNumber = null;

  @JsonProperty("nonContractUnitNumber")
  @Nullable
  public String nonContractUnitNumber = null;

  @JsonProperty("unitDetails")
  @Nullable
  public UnitDetails unitDetails = null;

  @JsonProperty("location")
  @Nullable
  public LocationDetails location = null;

  @JsonProperty("jobs")
  public List<Job> jobs = new ArrayList<Job>();

  @JsonProperty("pmTag")
  @Nullable
  public Boolean pmTag = null;

  @JsonProperty("sosReportNumber")
  @Nullable
  public String sosReportNumber = null;

  @JsonProperty("roNumber")
  @Nullable
  public String roNumber = null;

  /**
   * Holds a scheduled date and confirmation state through RepairOrderConfirmation; null when the
   * key is absent.
   */
  @JsonProperty("nextPmForUnit")
  @Nullable
  public RepairOrderConfirmation nextPmForUnit = null;

  @JsonProperty("attachments")
  public List<Attachment> attachments = new ArrayList<Attachment>();

}
