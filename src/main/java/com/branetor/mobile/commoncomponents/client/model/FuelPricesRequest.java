/*
 * Request pairing a customer number with a list of integer location ids. locationIds starts empty,
 * so sending it untouched serializes an empty array rather than null.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel
public class FuelPricesRequest extends ModelObject {

  @JsonProperty("customerNum")
  public @Nullable
  String customerNum = null;

  @JsonProperty("locationIds")
  public List<Integer> locationIds = new ArrayList<>();
}
