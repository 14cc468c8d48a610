/*
 * Response holding a list of LocationPrice entries; the list starts empty, so a missing key reads
 * as no prices.
 */
package com.branetor.mobile.commoncomponents.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel
public class FuelPricesResponse extends ModelObject {

  @JsonProperty("locationPrices")
  public List<LocationPrice> locationPrices = new ArrayList<>();
}
