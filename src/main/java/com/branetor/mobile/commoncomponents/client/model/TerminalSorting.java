/*
 * Sets a sort order per terminal column for a JSON request, plus a Boolean flag about inactive
 * customer numbers.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class TerminalSorting extends ModelObject {
  /**
   * Every Order field starts null until a caller sets it.
   */
  @JsonProperty("customerNumber")
  @Nullable
  public  Order customerNumber = null;

  @JsonProperty("name")
  @Nullable
  public  Order name = null;

  @JsonProperty("displayName")
  @Nullable
  public  Order displayName = null;

  @JsonProperty("address")
  @Nullable
  public  Order address = null;

  @JsonProperty("city")
  @Nullable
  public  Order city = null;

  @JsonProperty("state")
  @Nullable
  public  Order state = null;

  @JsonProperty("zip")
  @Nullable
  public  Order zip = null;

  @JsonProperty("timeZone")
  @Nullable
  public  Order timeZone = null;

  @JsonProperty("twentyFourHourPeriodStart")
  @Nullable
  public  Order twentyFourHourPeriodStart = null;

  @JsonProperty("adjustDst")
  @Nullable
  public  Order adjustDst = null;

  /**
   * Unlike the other fields, this is a Boolean rather than an Order; it is sent under its own key
   * and stays null unless set.
   */
  @JsonProperty("moveInactiveCustomerNumbersOnTheTop")
  @Nullable
  public  Boolean moveInactiveCustomerNumbersOnTheTop = null;

}
