/*
 * Carries the full detail of one order record as a Jackson data object, mapping each JSON key to
 * the field of the same name. Scalars start null so a missing key stays visible as null, while the
 * two nested lists, attachments and jobs, start empty. Types are mixed: most dates are text, one
 * is a Date, mileage is a BigDecimal and totalCharge a Double.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@ApiModel
public class RODetail extends ModelObject {

  @JsonProperty("workOrder")
  @Nullable
  public String workOrder = null;

  @JsonProperty("repairOrderNumber")
  @Nullable
  public String repairOrderNumber = null;

  @JsonProperty("corp")
  @Nullable
  public String corp = null;

  @JsonProperty("district")
  @Nullable
  public String district = null;

  @JsonProperty("location")
  @Nullable
  public String location = null;

  @JsonProperty("locationName")
  @Nullable
  public String locationName = null;

  @JsonProperty("unitLocation")
  @Nullable
  public String unitLocation = null;

  @JsonProperty("unitDistrict")
  @Nullable
  public String unitDistrict = null;

  @JsonProperty("unitLocationName")
  @Nullable
  public String unitLocationName = null;

  @JsonProperty("unitNumber")
  @Nullable
  public String unitNumber = null;

  @JsonProperty("customerUnitNumber")
  @Nullable
  public String customerUnitNumber = null;

  @JsonProperty("customerNumber")
  @Nullable
  public String customerNumber = null;

  @JsonProperty("customerBillGroup")
  @Nullable
  public String customerBillGroup = null;

  @JsonProperty("customerDistrict")
  @Nullable
  public String customerDistrict = null;

  /**
   * BigDecimal keeps the number as the decimal value that was sent, with no binary rounding.
   */
  @JsonProperty("mileage")
  @Nullable
  public BigDecimal mileage = null;

  @JsonProperty("locationPhone")
  @Nullable
  public String locationPhone = null;

  @JsonProperty("dateIn")
  @Nullable
  public String dateIn = null;

  @JsonProperty("dateOut")
  @Nullable
  public String dateOut = null;

  /**
   * A Double, unlike mileage, so a charge such as 0.1 is held as the nearest binary floating-point
   * value; keep that in mind when comparing or summing.
   */
  @JsonProperty("totalCharge")
  @Nullable
  public Double totalCharge = null;

  @JsonProperty("invoiceNumber")
  @Nullable
  public String invoiceNumber = null;

  @JsonProperty("callNumber")
  @Nullable
  public String callNumber = null;

  @JsonProperty("autoPO")
  @Nullable
  public Boolean autoPO = null;

  @JsonProperty("invoiceDate")
  @Nullable
  public String invoiceDate = null;

  @JsonProperty("purchaseOrderEnteredBy")
  @Nullable
  public String purchaseOrderEnteredBy = null;

  /**
   * The only Date field here; dateIn, dateOut and invoiceDate are Strings, so only this one goes
   * through the mapper's date handling.
   */
  @JsonProperty("purchaseOrderEnteredDate")
  @Nullable
  public Date purchaseOrderEnteredDate = null;

  @JsonProperty("invoiceInProgress")
  @Nullable
  public Boolean invoiceInProgress = null;

  @JsonProperty("invoiced")
  @Nullable
  public Boolean invoiced = null;

  @JsonProperty("foreignUnit")
  @Nullable
  public Boolean foreignUnit = null;

  @JsonProperty("poNumber")
  @Nullable
  public String poNumber = null;

  @JsonProperty("onHold")
  @Nullable
  public Boolean onHold = null;

  /**
   * Boxed Integer, so an absent count is null, not zero.
   */
  @JsonProperty("onHoldDays")
  @Nullable
  public Integer onHoldDays = null;

  /**
   * Starts as an empty list, so when the key is missing the field is empty rather than null.
   */
  @JsonProperty("attachments")
  public List<Attachment> attachments = new ArrayList<Attachment>();

  @JsonProperty("jobs")
  public List<JobDetail> jobs = new ArrayList<JobDetail>();

}
