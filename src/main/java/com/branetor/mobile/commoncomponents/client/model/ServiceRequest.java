/*
 * A service request for a unit: unit numbers and account code for non-contract units, odometer
 * reading, DVIR number, service flags and location, vehicle info, repairs, contact, status and
 * customer details. Every field is Jackson-bound except unitType.
 */
package com.branetor.mobile.commoncomponents.client.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

@ApiModel
public class ServiceRequest extends ModelObject {

    @JsonIgnore
    @Nullable
    public UnitDetails.CategoryEnum unitType;

  @JsonProperty("unitNumber")
  @androidx.annotation.Nullable
  public String unitNumber = null;
    
  @JsonProperty("nonContractUnitNumber")
  @androidx.annotation.Nullable
  public String nonContractUnitNumber = null;
    
  @JsonProperty("nonContractUnitAccountCode")
  @androidx.annotation.Nullable
  public String nonContractUnitAccountCode = null;
    
  /**
   * BigDecimal keeps the decimal digits of the JSON number as written, so 123456.7 stays exactly
   * 123456.7 instead of becoming a binary double approximation.
   */
  @JsonProperty("currentOdometerReading")
  @androidx.annotation.Nullable
  public BigDecimal currentOdometerReading = null;
    
  @JsonProperty("dvirNumber")
  @androidx.annotation.Nullable
  public String dvirNumber = null;
    
  @JsonProperty("outOfService")
  @androidx.annotation.Nullable
  public Boolean outOfService = null;
    
  @JsonProperty("updateAllowed")
  @androidx.annotation.Nullable
  public Boolean updateAllowed = null;
    
  @JsonProperty("locationUpdateAllowed")
  @androidx.annotation.Nullable
  public Boolean locationUpdateAllowed = null;
    
  @JsonProperty("serviceLocationCode")
  @androidx.annotation.Nullable
  public String serviceLocationCode = null;
    
  @JsonProperty("serviceLocationCorpCode")
  @androidx.annotation.Nullable
  public String serviceLocationCorpCode = null;
    
  /**
   * Typed Object, so Jackson fills it with a generic Map, List or scalar rather than a model
   * class.
   */
  @JsonProperty("serviceLocation")
  @androidx.annotation.Nullable
  public Object serviceLocation = null;
    
  @JsonProperty("vehicleInfo")
  @androidx.annotation.Nullable
  public VehicleInfo vehicleInfo = null;
    
  /**
   * Starts as an empty list, so an absent key needs no null check; an explicit JSON null still
   * replaces it under Jackson defaults.
   */
  @JsonProperty("repairs")
  public List<Repair> repairs = new ArrayList<Repair>();
    
  @JsonProperty("contact")
  @androidx.annotation.Nullable
  public Contact contact = null;
    
  @JsonProperty("status")
  @androidx.annotation.Nullable
  public ServiceRequestStatus status = null;
    
  @JsonProperty("needed")
  @androidx.annotation.Nullable
  public String needed = null;
    
  @JsonProperty("customerWaiting")
  @androidx.annotation.Nullable
  public String customerWaiting = null;
    
  @JsonProperty("customerName")
  @androidx.annotation.Nullable
  public String customerName = null;
    
  @JsonProperty("pmCheckin")
  @androidx.annotation.Nullable
  public Boolean pmCheckin = null;

  
}
