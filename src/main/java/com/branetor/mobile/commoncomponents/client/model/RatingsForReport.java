/*
 * Pairs a nullable report number with a list of Supplier objects; the list starts empty, so it is
 * empty, not null, when the key is missing.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

public class RatingsForReport extends ModelObject{

  @Nullable
  @JsonProperty
  public String reportNumber;

  @JsonProperty
  public ArrayList<Supplier> suppliers = new ArrayList<>();
}
