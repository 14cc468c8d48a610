/*
 * Registers a device token together with its vendor id and a device type chosen from
 * DeviceTypeEnum.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class PushNotificationToken extends ModelObject {

  /**
   * The JSON value is the constant name, so ANDROID and ANDROID_DRIVERAPP are distinct device
   * types on the wire.
   */
  public enum DeviceTypeEnum {
      ANDROID,
      IOS,
      ANDROID_DRIVERAPP,
  }

  @JsonProperty("deviceType")
  @Nullable public DeviceTypeEnum deviceType = null;

  @JsonProperty("deviceVendorId")
  @Nullable public String deviceVendorId = null;

  @JsonProperty("token")
  @Nullable public String token = null;

}
