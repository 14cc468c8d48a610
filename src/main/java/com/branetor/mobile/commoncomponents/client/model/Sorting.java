/*
 * Holds a separate Order for each of seven sortable keys, from email to defaultCustomerNumber.
 * Each JSON key matches its field name, and each field stays null until set.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class Sorting extends ModelObject {
  @JsonProperty("email")
  @Nullable
  public Order email = null;

  @JsonProperty("givenName")
  @Nullable
  public Order givenName = null;

  @JsonProperty("surName")
  @Nullable
  public Order surName = null;

  @JsonProperty("userName")
  @Nullable
  public Order userName = null;

  @JsonProperty("role")
  @Nullable
  public Order role = null;

  @JsonProperty("lastLogin")
  @Nullable
  public Order lastLogin = null;

  @JsonProperty("defaultCustomerNumber")
  @Nullable
  public Order defaultCustomerNumber = null;
}
