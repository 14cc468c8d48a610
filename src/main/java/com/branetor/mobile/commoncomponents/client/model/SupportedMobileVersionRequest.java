/*
 * Sends an application name, platform and version as a JSON request.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class SupportedMobileVersionRequest extends ModelObject {
  /**
   * Gets or Sets platform
   */
  public enum PlatformEnum {
    ANDROID,
    IOS
  }
  /**
   * The Java name appName is written under the JSON key "applicationName".
   */
  @JsonProperty("applicationName")
  @Nullable
  public  String appName = null;

  /**
   * Sent as "ANDROID" or "IOS".
   */
  @JsonProperty("platform")
  @Nullable
  public  PlatformEnum platform = null;

  @JsonProperty("version")
  @Nullable
  public  String version = null;

}
