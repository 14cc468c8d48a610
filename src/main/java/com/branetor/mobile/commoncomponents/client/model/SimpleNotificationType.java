/*
 * Pairs a caption string with a numeric notification type id. Both are read from JSON and stay
 * null until set.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class SimpleNotificationType extends ModelObject {
  @JsonProperty("caption")
  @Nullable
  public String caption = null;

  @JsonProperty("notificationTypeId")
  @Nullable
  public Integer notificationTypeId = null;
}
