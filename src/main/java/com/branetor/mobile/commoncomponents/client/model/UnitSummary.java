/*
 * Gives a compact view of a unit for lists. Its unit-number fields use @JsonAlias, which accepts
 * either listed key when reading, while writing uses the field name.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel
public class UnitSummary extends ModelObject {

  @JsonAlias({"unitNumber", "branetorUnit"})
  @ApiModelProperty(required = true)
  @Nullable
  public String unitNumber = null;

  @JsonAlias({"customerUnitNumber", "myUnit"})
  @Nullable
  public String customerUnitNumber = null;

  /**
   * A primitive boolean, so a missing key reads as false.
   */
  @JsonProperty("activeSafetyCampaign")
  public boolean activeSafetyCampaign;

  @JsonProperty("contractType")
  @ApiModelProperty(required = true)
  @Nullable
  public ContractType contractType = null;

  @JsonProperty("subType")
  public String subType = null;

  /**
   * Bound to the JSON key "type", not "serviceType".
   */
  @JsonProperty("type")
  public String serviceType;

  public enum CategoryEnum {
    TRUCK,

    TRAILER,

    TRACTOR,

    SPECIAL_EQUIPMENT,

    OTHER,

    UNKNOWN
  }
  /**
   * required = true only marks the property in Swagger docs; Jackson still leaves the field null
   * when the key is missing.
   */
  @JsonProperty("category")
  @ApiModelProperty(required = true)
  @Nullable
  public CategoryEnum category = null;

  @Nullable
  @JsonProperty("findATruckInfo")
  public FindATruckInfo findATruckInfo;
}
