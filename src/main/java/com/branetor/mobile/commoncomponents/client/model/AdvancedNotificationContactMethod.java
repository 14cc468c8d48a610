/*
 * Jackson data holder for one contact method, holding a caption, a count and a method id, all
 * optional.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel()
public class AdvancedNotificationContactMethod extends ModelObject {

  @JsonProperty("caption")
  @Nullable
  public String caption = null;
  @JsonProperty("count")
  @Nullable
  public Integer count = null;
  @JsonProperty("methodId")
  @Nullable
  public Integer methodId = null;

}
