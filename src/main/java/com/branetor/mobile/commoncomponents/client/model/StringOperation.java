/*
 * Adds a compared string value to its parent's LIKE/EQUAL operator.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class StringOperation extends StringOperators {
  /**
   * Gets or Sets operator
   */
  public enum OperatorEnum {
    LIKE,
    EQUAL
  }

  @JsonProperty("value")
  @Nullable
  public  String value = null;

  /**
   * Hides the inherited field with its own enum type; through a StringOperators reference, the
   * parent's field is read instead.
   */
  @JsonProperty("operator")
  @Nullable
  public  StringOperation.OperatorEnum operator = null;

}
