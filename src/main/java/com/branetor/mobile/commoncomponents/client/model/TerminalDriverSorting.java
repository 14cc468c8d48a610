/*
 * Sets a sort order per driver column for a JSON request, with separate Alias lists for the
 * hosEnabled and hosExempt columns.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class TerminalDriverSorting extends ModelObject {
  /**
   * Each Order field is null until a caller sets it.
   */
  @JsonProperty("givenName")
  @Nullable
  public  Order givenName = null;

  @JsonProperty("surName")
  @Nullable
  public  Order surName = null;

  @JsonProperty("userName")
  @Nullable
  public  Order userName = null;

  @JsonProperty("lastLogin")
  @Nullable
  public  Order lastLogin = null;

  @JsonProperty("defaultCustomerNumber")
  @Nullable
  public  Order defaultCustomerNumber = null;

  @JsonProperty("homeTerminalName")
  @Nullable
  public  Order homeTerminalName = null;

  @JsonProperty("hosEnabled")
  @Nullable
  public  Order hosEnabled = null;

  @JsonProperty("hosExempt")
  @Nullable
  public  Order hosExempt = null;

  @JsonProperty("authorizedUsageCategories")
  @Nullable
  public  Order authorizedUsageCategories = null;

  /**
   * Holds Alias lists keyed by hosEnabled and hosExempt, the same names as two Order fields above.
   */
  @JsonProperty("aliases")
  @Nullable
  public  TerminalDriverSortingAliases aliases = null;

}
