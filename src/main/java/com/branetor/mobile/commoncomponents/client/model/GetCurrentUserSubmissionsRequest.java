/*
 * Time window for a submissions lookup, given as two nullable Long values, startDateTime and
 * endDateTime, rather than as Date objects.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class GetCurrentUserSubmissionsRequest extends ModelObject {

  @JsonProperty("startDateTime")
  public @Nullable
  Long startDateTime = null;

  @JsonProperty("endDateTime")
  public @Nullable
  Long endDateTime = null;
}
