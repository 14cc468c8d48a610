/*
 * Holds settings values mapped from JSON. Every field is nullable and starts null, so null means
 * the value was not sent, as distinct from false or empty.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.List;

@ApiModel
public class Settings extends ModelObject {
  @JsonProperty("countryCode")
  @Nullable
  public String countryCode = null;

  @JsonProperty("countryCodeSelectionEnabled")
  @Nullable
  public Boolean countryCodeSelectionEnabled = null;

  @JsonProperty("enablePushNotifications")
  @Nullable
  public Boolean enablePushNotifications = null;

  /**
   * A list of integer identifiers. It starts null rather than empty, so an absent list and an
   * empty one can differ.
   */
  @JsonProperty("favoriteKpis")
  @Nullable
  public List<Integer> favoriteKpis = null;

  @JsonProperty("showInitialWizard")
  @Nullable
  public Boolean showInitialWizard = null;

  @JsonProperty("useMiles")
  @Nullable
  public Boolean useMiles = null;
}
