/*
 * Carries the profile fields a user sends for an update, each bound to its JSON key through
 * Jackson. Scalar fields start null, so only the values that are set carry data, and
 * driverSettings starts as an empty list.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel
public class UpdateProfileRequest extends ModelObject {
  @Nullable
  @JsonProperty("driverId")
  public String driverId = null;

  @Nullable
  @JsonProperty("userName")
  public String userName = null;

  @Nullable
  @JsonProperty("givenName")
  public String givenName = null;

  @Nullable
  @JsonProperty("middleName")
  public String middleName = null;

  @Nullable
  @JsonProperty("surName")
  public String surName = null;

  @Nullable
  @JsonProperty("email")
  public String email = null;

  @Nullable
  @JsonProperty("driverLicense")
  public String driverLicense = null;

  @Nullable
  @JsonProperty("driverLicenseState")
  public String driverLicenseState = null;

  @Nullable
  @JsonProperty("driverLicenseCountry")
  public String driverLicenseCountry = null;

  @Nullable
  @JsonProperty("country")
  public String country = null;

  @Nullable
  @JsonProperty("phone")
  public String phone = null;

  /**
   * The password and its retyped copy are separate fields, and nothing in this class compares
   * them.
   */
  @Nullable
  @JsonProperty("password")
  public String password = null;

  /**
   * Typed with DriverProfile's enums rather than the nested ones below, so values of this class's
   * RoleEnum or DriverStatusEnum cannot be assigned here directly.
   */
  @Nullable
  @JsonProperty("role")
  public DriverProfile.RoleEnum role = null;

  @Nullable
  @JsonProperty("retypePassword")
  public String retypePassword = null;

  @Nullable
  @JsonProperty("driverStatus")
  public DriverProfile.DriverStatusEnum driverStatus = null;

  /**
   * Sent as a string, not a Boolean.
   */
  @Nullable
  @JsonProperty("deactivated")
  public String deactivated = null;

  @JsonProperty("driverSettings")
  public List<DriverSettings> driverSettings = new ArrayList<>();

  public enum DriverStatusEnum {
    VERIFIED,
    NOT_VERIFIED
  }

  public enum RoleEnum {
    DRIVER,
    DRIVER_ADMIN,
    PESA,
    OTHER
  }
}
