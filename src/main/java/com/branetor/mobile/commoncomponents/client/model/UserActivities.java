/*
 * Reports one user's activity data for JSON binding: identity and name fields, last login time,
 * customer numbers, groups and notifications. Unlike in User, role and status are plain strings
 * here, so any value in the JSON is kept as sent. The three lists start empty and the other fields
 * start null.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@ApiModel
public class UserActivities extends ModelObject {

  @Nullable
  @JsonProperty("email")
  public String email = null;

  @JsonProperty("fiCustomerNumbers")
  public List<String> fiCustomerNumbers = new ArrayList<>();

  @JsonProperty("fiGroups")
  public List<GroupDetails> fiGroups = new ArrayList<>();

  @Nullable
  @JsonProperty("firstName")
  public String firstName = null;

  @Nullable
  @JsonProperty("lastLoggedIn")
  public Date lastLoggedIn = null;

  @Nullable
  @JsonProperty("lastName")
  public String lastName = null;

  @Nullable
  @JsonProperty("name")
  public String name = null;

  @JsonProperty("notifications")
  public List<NotificationActivity> notifications = new ArrayList<>();

  @Nullable
  @JsonProperty("role")
  public String role = null;

  @Nullable
  @JsonProperty("status")
  public String status = null;

  @Nullable
  @JsonProperty("userId")
  public String userId = null;
}
