/*
 * Receives an app id and two flags, latest and supported, from JSON.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class SupportedMobileVersionResponse extends ModelObject {
  @JsonProperty("appId")
  @Nullable
  public  String appId = null;

  /**
   * Null when the key is absent, so null-check before unboxing.
   */
  @JsonProperty("latest")
  @Nullable
  public  Boolean latest = null;

  @JsonProperty("supported")
  @Nullable
  public  Boolean supported = null;

}
