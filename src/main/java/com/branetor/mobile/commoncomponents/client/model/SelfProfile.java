/*
 * A user profile: name parts, email, driver license, country, phone and role. It also holds a
 * driver verification status, plus last-login and deactivation values kept as strings.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class SelfProfile extends ModelObject {
    
  @JsonProperty("givenName")
  @Nullable
  public String givenName = null;
    
  @JsonProperty("middleName")
  @Nullable
  public String middleName = null;
    
  @JsonProperty("surName")
  @Nullable
  public String surName = null;
    
  @JsonProperty("email")
  @Nullable
  public String email = null;
    
  @JsonProperty("driverLicense")
  @Nullable
  public String driverLicense = null;
    
  @JsonProperty("country")
  @Nullable
  public String country = null;
    
  @JsonProperty("phone")
  @Nullable
  public String phone = null;
    
  @JsonProperty("role")
  @Nullable
  public String role = null;
    
  /**
   * Bound by constant name under Jackson defaults, so the JSON text must be exactly "VERIFIED" or
   * "NOT_VERIFIED"; any other text fails deserialization rather than becoming null.
   */
  public enum DriverStatusEnum {
    VERIFIED,
    
    NOT_VERIFIED
  }
  @JsonProperty("driverStatus")
  @Nullable
  public DriverStatusEnum driverStatus = null;
    
  @JsonProperty("lastLogin")
  @Nullable
  public String lastLogin = null;
    
  @JsonProperty("deactivated")
  @Nullable
  public String deactivated = null;

  
}
