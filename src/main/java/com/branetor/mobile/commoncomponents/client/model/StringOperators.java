/*
 * Holds a LIKE or EQUAL operator for a string field, sent as JSON.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class StringOperators extends ModelObject {
  
  /**
   * Gets or Sets operator
   */
  public enum OperatorEnum {
    LIKE,
    
    EQUAL
  }
  
  /**
   * Fields typed as this class can also hold a StringOperation, which adds a value.
   */
  @JsonProperty("operator")
  @Nullable
  public  OperatorEnum operator = null;

}
