/*
 * Groups one string operator per driver field (the names, user name, home terminal and default
 * customer number) for a JSON request.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class TerminalDriverFieldOperations extends ModelObject {
  /**
   * Each field is null until set and may hold a StringOperation to add a compared value.
   */
  @JsonProperty("homeTerminalName")
  @Nullable
  public  StringOperators homeTerminalName = null;

  @JsonProperty("givenName")
  @Nullable
  public  StringOperators givenName = null;

  @JsonProperty("surName")
  @Nullable
  public  StringOperators surName = null;

  @JsonProperty("userName")
  @Nullable
  public  StringOperators userName = null;

  @JsonProperty("defaultCustomerNumber")
  @Nullable
  public  StringOperators defaultCustomerNumber = null;

}
