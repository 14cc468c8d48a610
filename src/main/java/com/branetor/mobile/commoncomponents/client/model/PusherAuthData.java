/*
 * Holds the auth and channelData strings used with Pusher, both nullable and bound by Jackson.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class PusherAuthData extends ModelObject {

  @JsonProperty("auth")
  @Nullable public String auth = null;

  @JsonProperty("channelData")
  @Nullable public String channelData = null;
}
