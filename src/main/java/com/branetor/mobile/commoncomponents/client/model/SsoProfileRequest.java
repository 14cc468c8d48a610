/*
 * Carries an SSO user and a user type as a JSON request body.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class SsoProfileRequest extends ModelObject {
  /**
   * SSO user
   */
  @JsonProperty("ssoUser")
  @Nullable
  public  String ssoUser = null;

  /**
   * User type
   */
  @JsonProperty("userType")
  @Nullable
  public  String userType = null;
  /**
   * Static, so Jackson leaves it out of the serialized request.
   */
  public static  String DRIVER = "DRIVER";
}
