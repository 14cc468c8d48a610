/*
 * Describes a user account for JSON binding through Jackson: access and user-kind flags, basic
 * details, group and country memberships, timestamps and a role. Boolean and Integer fields are
 * boxed, so a missing key stays null, while the three lists start empty. groupIds and groups are
 * separate lists, and nothing here keeps them in step.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@ApiModel
public class User extends ModelObject {
  @Nullable
  @JsonProperty("active")
  public Boolean active = null;

  @Nullable
  @JsonProperty("basicDetails")
  public UserDetails basicDetails = null;

  @Nullable
  @JsonProperty("complexCompany")
  public Boolean complexCompany = null;

  @Nullable
  @JsonProperty("configuredGroupTypeId")
  public Integer configuredGroupTypeId = null;

  @JsonProperty("countries")
  public List<Country> countries = new ArrayList<>();

  /**
   * These are java.util.Date values; their JSON text form depends on how the mapper is configured.
   */
  @Nullable
  @JsonProperty("created")
  public Date created = null;

  @JsonProperty("groupIds")
  public List<Integer> groupIds = new ArrayList<>();

  @Nullable
  @JsonProperty("groupSetupComplete")
  public Boolean groupSetupComplete = null;

  @JsonProperty("groups")
  public List<GroupDetails> groups = new ArrayList<>();

  @Nullable
  @JsonProperty("hasAccess")
  public Boolean hasAccess = null;

  @Nullable
  @JsonProperty("internalUser")
  public Boolean internalUser = null;

  @Nullable
  @JsonProperty("lastLoggedIn")
  public Date lastLoggedIn = null;

  @Nullable
  @JsonProperty("logisticsUser")
  public Boolean logisticsUser = null;

  @Nullable
  @JsonProperty("migrated")
  public Boolean migrated = null;

  @Nullable
  @JsonProperty("modified")
  public Date modified = null;

  @Nullable
  @JsonProperty("preferredCountry")
  public Country preferredCountry = null;

  /**
   * The role is read by matching these constant names, so "SUPER_ADMIN" maps to SUPER_ADMIN.
   */
  public enum RoleEnum {
    USER,

    INVOICING_USER,

    ADMIN,

    SUPER_ADMIN,

    MOBILE_USER
  }
  @Nullable
  @JsonProperty("role")
  public RoleEnum role = null;
}
