/*
 * Holds the full record of one unit for JSON reading and writing through Jackson, with each public
 * field bound to the key named in its @JsonProperty. Nested model types carry the account,
 * locations, contracts, license, specification and service data. Three nested enums limit
 * category, financeType and status to fixed constant names. Object fields start as null, so a
 * missing key stays distinct from a real value, and the two lists start empty. Two fluent setters
 * return this for chaining, as in new UnitDetails().category(CategoryEnum.VAN).earnApproved(true).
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
public class UnitDetails extends ModelObject {
  @Nullable
  @JsonProperty("account")
  public AccountDetails account = null;

  @Nullable
  @JsonProperty("captiveLocation")
  public LocationDetails captiveLocation = null;

  /**
   * Jackson matches category strings to these constant names, so "SPECIAL_EQUIPMENT" maps to
   * SPECIAL_EQUIPMENT. This is a separate type from UnitSummary.CategoryEnum, which has UNKNOWN
   * instead of VAN.
   */
  public enum CategoryEnum {
    TRUCK,

    TRAILER,

    TRACTOR,

    SPECIAL_EQUIPMENT,

    OTHER,

    VAN
  }
  @Nullable
  @JsonProperty("category")
  public CategoryEnum category = null;

  @Nullable
  @JsonProperty("contractEndDate")
  public Date contractEndDate = null;

  @Nullable
  @JsonProperty("contractStartDate")
  public Date contractStartDate = null;

  @Nullable
  @JsonProperty("contractType")
  public ContractType contractType = null;

  /**
   * Has no initializer, but like the other object fields it still starts as null.
   */
  @Nullable
  @JsonProperty("corp")
  public String corp;

  /**
   * BigDecimal keeps the reading exact, while its timestamp in the next field stays a raw string
   * that is never parsed here.
   */
  @Nullable
  @JsonProperty("currentOdometerReading")
  public BigDecimal currentOdometerReading = null;

  @Nullable
  @JsonProperty("currentOdometerReadingDateTime")
  public String currentOdometerReadingDateTime = null;

  @Nullable
  @JsonProperty("customerName")
  public String customerName;

  @Nullable
  @JsonProperty("customerNumber")
  public String customerNumber;

  @Nullable
  @JsonProperty("customerUnitNumber")
  public String customerUnitNumber = null;

  public enum FinanceTypeEnum {
    CUSTOMER,

    OTHER
  }
  @Nullable
  @JsonProperty("financeType")
  public FinanceTypeEnum financeType = null;

  @Nullable
  @JsonProperty("gvw")
  public String gvw = null;

  @Nullable
  @JsonProperty("leaseContract")
  public LeaseContract leaseContract = null;

  @Nullable
  @JsonProperty("license")
  public License license = null;

  @Nullable
  @JsonProperty("make")
  public String make = null;

  @Nullable
  @JsonProperty("model")
  public String model = null;

  @Nullable
  @JsonProperty("rentalContract")
  public RentalContract rentalContract = null;

  @Nullable
  @JsonProperty("serviceLocation")
  public LocationDetails serviceLocation = null;

  @Nullable
  @JsonProperty("serviceLocationDisplay")
  public String serviceLocationDisplay = null;

  @Nullable
  @JsonProperty("specification")
  public UnitSpecification specification = null;

  public enum StatusEnum {
    ACCRUED,

    ACTIVE,

    ORDERED,

    WIP
  }
  @Nullable
  @JsonProperty("status")
  public StatusEnum status = null;

  @Nullable
  @JsonProperty("unitDescription")
  public String unitDescription = null;

  @Nullable
  @JsonProperty("unitNumber")
  public String unitNumber = null;

  @Nullable
  @JsonProperty("unitType")
  public String unitType;

  @Nullable
  @JsonProperty("usage")
  public String usage = null;

  @Nullable
  @JsonProperty("findATruckInfo")
  public FindATruckInfo findATruckInfo = null;

  @Nullable
  @JsonProperty("vin")
  public String vin = null;

  @Nullable
  @JsonProperty("year")
  public Integer year = null;

  @JsonProperty("closestPmInfo")
  public ClosestPmInfo closestPmInfo = null;

  /**
   * Both lists start empty rather than null, so callers can iterate or add without a null check
   * unless the JSON sends an explicit null.
   */
  @Nullable
  @JsonProperty("unitAttachmentsGroupedByType")
  public List<UnitAttachmentsGroupedByType> unitAttachmentsGroupedByType = new ArrayList<>();

  @Nullable
  @JsonProperty("memberOfGroups")
  public List<String> memberOfGroups = new ArrayList<>();

  @Nullable
  @JsonProperty("earnApproved")
  public Boolean earnApproved = null;

  /**
   * Assigns category and returns the same instance for chaining; passing null clears the field.
   */
  public UnitDetails category(CategoryEnum category) {
    this.category = category;
    return this;
  }

  public UnitDetails earnApproved(Boolean earnApproved) {
    this.earnApproved = earnApproved;
    return this;
  }
}
