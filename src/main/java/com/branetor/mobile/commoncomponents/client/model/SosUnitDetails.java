package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

/**
 * complaints starts as an empty list rather than null. year is an Integer, so null means no year
 * was given, which differs from zero.
 */
@ApiModel
public class SosUnitDetails extends ModelObject {
  /**
   * Gets or Sets unitCategory
   */
  public enum UnitCategoryEnum {
    /**
     * Same constants as UnitCategory.CategoryEnum but a separate type, so one converts to the
     * other only by name, e.g. valueOf(x.name()).
     */
    TRUCK,
    
    TRAILER,
    
    TRACTOR,
    
    OTHER
  }

  /**
   * Call number
   */
  @JsonProperty("callNum")
  @Nullable
  public  String callNum = null;

  /**
   * SOS complaints
   */
  @JsonProperty("complaints")
  public List<ComplaintMobile> complaints = new ArrayList<>();

  /**
   * Asset make.
   */
  @JsonProperty("make")
  @Nullable
  public  String make = null;

  /**
   * Asset model.
   */
  @JsonProperty("model")
  @Nullable
  public  String model = null;

  /**
   * Unit number for non contract units.
   */
  @JsonProperty("nonContractUnitNumber")
  @Nullable
  public  String nonContractUnitNumber = null;

  /**
   * Other unit number for non contractual units.
   */
  @JsonProperty("otherUnitNumber")
  @Nullable
  public  String otherUnitNumber = null;

  /**
   * SOS details
   */
  @JsonProperty("sosDetails")
  @Nullable
  public  SosDetails sosDetails = null;

  /**
   * Gets or Sets unitCategory
   */
  @JsonProperty("unitCategory")
  @Nullable
  public UnitCategoryEnum unitCategory = null;

  /**
   * Unit number for contract units.
   */
  @JsonProperty("unitNumber")
  @Nullable
  public  String unitNumber = null;

  /**
   * Year of the asset model.
   */
  @JsonProperty("year")
  @Nullable
  public  Integer year = null;

}
