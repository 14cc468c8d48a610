/*
 * Binds a driver profile with the same identity, contact and home terminal fields as
 * HomeTerminalDriverDetails. It adds last login, default customer number, and the hos, yard move,
 * personal conveyance and usage category settings. The two classes are separate types, so a value
 * of one cannot be assigned to the other.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.math.BigDecimal;

@ApiModel
public class HomeTerminalDriverProfile extends ModelObject {
  
  @JsonProperty("driverId")
  public @Nullable BigDecimal driverId = null;
  
  @JsonProperty("userName")
  public @Nullable String userName = null;
  
  @JsonProperty("companyId")
  public @Nullable String companyId = null;
  
  @JsonProperty("businessType")
  public @Nullable String businessType = null;
  
  @JsonProperty("givenName")
  public @Nullable String givenName = null;
  
  @JsonProperty("middleName")
  public @Nullable String middleName = null;
  
  @JsonProperty("surName")
  public @Nullable String surName = null;
  
  @JsonProperty("email")
  public @Nullable String email = null;
  
  @JsonProperty("phone")
  public @Nullable String phone = null;
  
  @JsonProperty("deactivated")
  public @Nullable String deactivated = null;
  
  @JsonProperty("lastLogin")
  public @Nullable String lastLogin = null;
  
  @JsonProperty("defaultCustomerNumber")
  public @Nullable String defaultCustomerNumber = null;
  
  @JsonProperty("homeTerminalId")
  public @Nullable Long homeTerminalId = null;
  
  @JsonProperty("homeTerminalName")
  public @Nullable String homeTerminalName = null;
  
  /**
   * A String, while its neighbour hosExempt is a Boolean, so the two flags are read differently.
   */
  @JsonProperty("hosEnabled")
  public @Nullable String hosEnabled = null;
  
  @JsonProperty("hosExempt")
  public @Nullable Boolean hosExempt = null;
  
  @JsonProperty("yardMoves")
  public @Nullable Boolean yardMoves = null;
  
  @JsonProperty("personalConveyance")
  public @Nullable Boolean personalConveyance = null;
  
  /**
   * Held as one String, not a list, so any splitting is left to the caller.
   */
  @JsonProperty("authorizedUsageCategories")
  public @Nullable String authorizedUsageCategories = null;
  

}
