/*
 * Jackson data holder pairing a token string with its expiry Date; both fields start null and stay
 * null when the JSON omits them.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.Date;

@ApiModel()
public class AccessToken extends ModelObject {

  @JsonProperty("token")
  @Nullable
  public String token = null;
  @JsonProperty("expiresOn")
  @Nullable
  public Date expiresOn = null;

}
