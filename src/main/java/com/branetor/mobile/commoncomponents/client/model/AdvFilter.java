/*
 * Jackson data holder with three optional filter values: a customerPrime string, a location string
 * and a notification type id.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel()
public class AdvFilter extends ModelObject {
  @JsonProperty("customerPrime")
  @Nullable
  public String customerPrime = null;
  @JsonProperty("location")
  @Nullable
  public String location = null;
  @JsonProperty("notificationTypeId")
  @Nullable
  public Integer notificationTypeId = null;
}
