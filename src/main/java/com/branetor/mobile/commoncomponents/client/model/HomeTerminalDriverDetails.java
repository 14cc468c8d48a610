/*
 * Binds a driver's identity, contact details and assigned home terminal. All twelve fields are
 * nullable and start null.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.math.BigDecimal;

@ApiModel
public class HomeTerminalDriverDetails extends ModelObject {
  
  /**
   * driverId is a BigDecimal, while companyId is a String and homeTerminalId is a Long, so these
   * ids are not interchangeable without conversion.
   */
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
  
  /**
   * A String here, not a Boolean, so callers must interpret its text themselves.
   */
  @JsonProperty("deactivated")
  public @Nullable String deactivated = null;
  
  @JsonProperty("homeTerminalId")
  public @Nullable Long homeTerminalId = null;
  
  @JsonProperty("homeTerminalName")
  public @Nullable String homeTerminalName = null;
  

}
