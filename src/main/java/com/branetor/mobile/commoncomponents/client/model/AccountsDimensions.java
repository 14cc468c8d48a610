/*
 * Jackson data holder grouping lists of areas, billing addresses, customers, districts, regions
 * and states; both AccountPage and AccountsSearch hold one.
 */
package com.branetor.mobile.commoncomponents.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel()
public class AccountsDimensions extends ModelObject {

  @JsonProperty("areas")
  public List<Area> areas = new ArrayList<Area>();
  @JsonProperty("billingAddresses")
  public List<Address> billingAddresses = new ArrayList<Address>();
  @JsonProperty("customers")
  public List<Customer> customers = new ArrayList<Customer>();
  @JsonProperty("districts")
  public List<District> districts = new ArrayList<District>();
  @JsonProperty("regions")
  public List<Region> regions = new ArrayList<Region>();
  /**
   * states holds plain strings here, unlike Address, whose state field is a State read through
   * StateDeserializer.
   */
  @JsonProperty("states")
  public List<String> states = new ArrayList<String>();

}
