/*
 * Holds one page of user activity records with its paging details; paging may be null and users
 * starts as an empty list.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel
public class UserActivitiesPage extends ModelObject {
  @Nullable
  @JsonProperty("paging")
  public Page paging = null;

  @JsonProperty("users")
  public List<UserActivities> users = new ArrayList<>();
}
