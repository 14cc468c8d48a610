/*
 * Describes one rental contract as Jackson-bound fields. dateOut and dueIn are Dates, while
 * rentDuration and rentalType are text, so no duration arithmetic or type checking happens in this
 * class.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.Date;

@ApiModel
public class RentalContract extends ModelObject {

  @JsonProperty("dateOut")
  @Nullable
  public Date dateOut = null;

  @JsonProperty("dueIn")
  @Nullable
  public Date dueIn = null;

  @JsonProperty("leaseUnitNumber")
  @Nullable
  public String leaseUnitNumber = null;

  @JsonProperty("myUnitNumber")
  @Nullable
  public String myUnitNumber = null;

  @JsonProperty("nonContractUnitNumber")
  @Nullable
  public String nonContractUnitNumber = null;

  @JsonProperty("poNumber")
  @Nullable
  public String poNumber = null;

  /**
   * The only numeric field; the unit and order numbers here are all Strings.
   */
  @JsonProperty("raNumber")
  @Nullable
  public Integer raNumber = null;

  @JsonProperty("rentDuration")
  @Nullable
  public String rentDuration = null;

  @JsonProperty("rentalType")
  @Nullable
  public String rentalType = null;

}
