package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

/**
 * To convey the basic details required as per the request.
 */
@ApiModel()
public class BasicDetails  extends ModelObject {
  
  /**
   * To convey the basic details required as per the request.
   **/
  
    @JsonProperty("name")
    @Nullable
    public String name = null;
  
    /**
     * Null when absent from the payload. The wire name is fixed by the annotation, not by the
     * field name.
     */
    @JsonProperty("title")
    @Nullable
    public String title = null;
  

  
}
