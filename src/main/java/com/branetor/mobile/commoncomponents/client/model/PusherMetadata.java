/*
 * Holds the Pusher appId and appKey as nullable strings bound to JSON by Jackson, with no
 * validation here.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class PusherMetadata extends ModelObject {

  @JsonProperty("appId")
  @Nullable public String appId = null;

  @JsonProperty("appKey")
  @Nullable public String appKey = null;
}
