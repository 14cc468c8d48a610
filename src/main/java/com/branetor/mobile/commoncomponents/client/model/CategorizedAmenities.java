/*
 * Groups amenity names by category, binding each JSON category key to its own list of strings. The
 * keys are capitalised words, and some, such as Fuel Cards and Money Services, contain spaces. The
 * field names therefore differ from the keys, and only the JsonProperty values must match the
 * payload. A category absent from the payload leaves its list null rather than empty.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.List;

/**
 * To convey the amenities grouped by various categories. Each category is an array with list of strings.
 */
@ApiModel()
public class CategorizedAmenities  extends ModelObject {
  
  /**
   * To convey the amenities grouped by various categories. Each category is an array with list of strings.
   **/
  
    @JsonProperty("Associations")
    @Nullable
  public List<String> associationList = null;
  
  
    @JsonProperty("Cards")
    @Nullable
  public List<String> cardsList = null;
  
  
    @JsonProperty("Entertainment")
    @Nullable
  public List<String> entertainmentList = null;
  
  
    @JsonProperty("Food")
    @Nullable
  public List<String> foodList = null;
  
  
    @JsonProperty("Fuel")
    @Nullable
  public List<String> fuelList = null;
  
  
    /**
     * This key contains a space and is separate from the Fuel key bound to fuelList and the Cards
     * key bound to cardsList.
     */
    @JsonProperty("Fuel Cards")
    @Nullable
  public List<String> fuelCardsList = null;
  
  
    @JsonProperty("General")
    @Nullable
  public List<String> generalList = null;
  
  
    @JsonProperty("Medical")
    @Nullable
  public List<String> medicalList = null;
  
  
    @JsonProperty("Money Services")
    @Nullable
  public List<String> moneyServicesList = null;
  
  
    @JsonProperty("Near")
    @Nullable
  public List<String> nearList = null;
  
  
    @JsonProperty("Permits")
    @Nullable
  public List<String> permitsList = null;
  
  
    @JsonProperty("Parking")
    @Nullable
  public List<String> parkingList = null;
  
  
    @JsonProperty("Security")
    @Nullable
  public List<String> securityList = null;
  
  
    @JsonProperty("Service")
    @Nullable
  public List<String> serviceList = null;
  
  
    @JsonProperty("Shipping")
    @Nullable
  public List<String> shippingList = null;
  
  
    @JsonProperty("Technology")
    @Nullable
  public List<String> technologyList = null;
  
  

  
}
