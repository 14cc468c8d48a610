package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

/**
 * To convey the values of vehicle counts by category (truck, tractor, trailer, other)
 */
@ApiModel()

public class CategoryCounts  extends ModelObject {
  
  /**
   * To convey the values of vehicle counts by category (truck, tractor, trailer, other)
   **/
  
    @JsonProperty("truckCount")
    @Nullable
    public Integer truckCount = null;
  
  
    /**
     * Each count is nullable. The code does not derive totalCount from the other counts.
     */
    @JsonProperty("tractorCount")
    @Nullable
    public Integer tractorCount = null;
  
    @JsonProperty("trailerCount")
    @Nullable
    public Integer trailerCount = null;
  
    @JsonProperty("otherCount")
    @Nullable
    public Integer otherCount = null;
  
  
    /**
     * Comes from the payload as is, so it may differ from the sum of the category counts.
     */
    @JsonProperty("totalCount")
    @Nullable
    public Integer totalCount = null;
  
  

  
}
