package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

/**
 * Contains the properties of code and the description linked to that code.
 */
@ApiModel()

public class CodeDetail  extends ModelObject {
  
  /**
   * Contains the properties of code and the description linked to that code.
   **/
  
    @JsonProperty("code")
    @Nullable
    public String code = null;
  
    /**
     * Null when absent. It is not looked up from the code here.
     */
    @JsonProperty("description")
    @Nullable
    public String description = null;
    
  }
