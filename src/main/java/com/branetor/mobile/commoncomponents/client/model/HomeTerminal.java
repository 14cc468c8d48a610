/*
 * Describes one home terminal for JSON binding: identity and company keys, a position as latitude
 * and longitude, a postal address, audit fields and a nested list of settings. Every scalar field
 * is a nullable reference type left null when its key is missing. Only terminalSettings starts
 * non-null, as an empty list.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

@ApiModel
public class HomeTerminal extends ModelObject {
  
  @JsonProperty("id")
  public @Nullable Long id = null;
  
  @JsonProperty("dot")
  public @Nullable String dot = null;
  
  @JsonProperty("companyId")
  public @Nullable Long companyId = null;
  
  @JsonProperty("businessType")
  public @Nullable String businessType = null;
  
  @JsonProperty("customerNumber")
  public @Nullable String customerNumber = null;
  
  @JsonProperty("name")
  public @Nullable String name = null;
  
  @JsonProperty("displayName")
  public @Nullable String displayName = null;
  
  /**
   * BigDecimal keeps the coordinate exactly as parsed instead of rounding it through a binary
   * double.
   */
  @JsonProperty("latitude")
  public @Nullable BigDecimal latitude = null;
  
  @JsonProperty("longitude")
  public @Nullable BigDecimal longitude = null;
  
  @JsonProperty("address1")
  public @Nullable String address1 = null;
  
  @JsonProperty("address2")
  public @Nullable String address2 = null;
  
  @JsonProperty("city")
  public @Nullable String city = null;
  
  @JsonProperty("state")
  public @Nullable String state = null;
  
  @JsonProperty("zip")
  public @Nullable String zip = null;
  
  @JsonProperty("country")
  public @Nullable String country = null;
  
  @JsonProperty("phone")
  public @Nullable String phone = null;
  
  /**
   * Held as a Long, unlike the Date used in GroupDetails, so any conversion to a calendar time is
   * left to the caller.
   */
  @JsonProperty("created")
  public @Nullable Long created = null;
  
  @JsonProperty("modified")
  public @Nullable Long modified = null;
  
  @JsonProperty("createdBy")
  public @Nullable String createdBy = null;
  
  @JsonProperty("modifiedBy")
  public @Nullable String modifiedBy = null;
  
  @JsonProperty("isActive")
  public @Nullable Boolean isActive = null;
  
  /**
   * Nested HomeTerminalSettings entries, each with its own id, name, value and setting type.
   */
  @JsonProperty("terminalSettings")
  public List<HomeTerminalSettings> terminalSettings = new ArrayList<>();
  
  @JsonProperty("parentCustomer")
  public @Nullable String parentCustomer = null;
  

}
