/*
 * Notice record with id, title, description, url, a startDate/endDate window as java.util.Date and
 * a redisplay flag. Every field starts null, so code checking the window or the flag must handle
 * null.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.Date;

@ApiModel
public class GlobalNotification extends ModelObject {

  @JsonProperty("description")
  public @Nullable
  String description = null;

  @JsonProperty("endDate")
  public @Nullable
  Date endDate = null;

  @JsonProperty("id")
  public @Nullable
  Integer id = null;

  @JsonProperty("redisplay")
  public @Nullable
  Boolean redisplay = null;

  @JsonProperty("startDate")
  public @Nullable
  Date startDate = null;

  @JsonProperty("title")
  public @Nullable
  String title = null;

  @JsonProperty("url")
  public @Nullable
  String url = null;
}
