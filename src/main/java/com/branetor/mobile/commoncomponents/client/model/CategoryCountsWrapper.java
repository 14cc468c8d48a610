package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

/**
 * Holds the count of total vehicle in the different categories.
 */
@ApiModel()

public class CategoryCountsWrapper  extends ModelObject {
  
  /**
   * Holds the count of total vehicle in the different categories.
   **/
  
    @JsonProperty("scheduled")
    @Nullable
    public CategoryCounts scheduled = null;
  
    /**
     * Uses the same CategoryCounts shape as scheduled. Either may be null when absent from the
     * payload.
     */
    @JsonProperty("pendingReschedule")
    @Nullable
    public CategoryCounts pendingReschedule = null;
  

  
}
