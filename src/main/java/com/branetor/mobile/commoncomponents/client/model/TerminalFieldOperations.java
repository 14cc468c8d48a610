/*
 * Groups one string operator per terminal field (customer number, names, address, city and state)
 * for a JSON request.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class TerminalFieldOperations extends ModelObject {
  /**
   * Fields are null until set; a StringOperation can be placed in any of them to add a compared
   * value.
   */
  @JsonProperty("customerNumber")
  @Nullable
  public  StringOperators customerNumber = null;

  @JsonProperty("name")
  @Nullable
  public  StringOperators name = null;

  @JsonProperty("displayName")
  @Nullable
  public  StringOperators displayName = null;

  @JsonProperty("address")
  @Nullable
  public  StringOperators address = null;

  @JsonProperty("city")
  @Nullable
  public  StringOperators city = null;

  @JsonProperty("state")
  @Nullable
  public  StringOperators state = null;

}
