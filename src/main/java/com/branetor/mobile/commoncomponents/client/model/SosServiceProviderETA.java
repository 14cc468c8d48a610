/*
 * One ETA entry for a service provider: a display order, the estimated arrival time, and when that
 * estimate was last updated.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.Date;

@ApiModel
public class SosServiceProviderETA extends ModelObject {
  @JsonProperty("displayOrder")
  @Nullable
  public Integer displayOrder = null;

  @JsonProperty("eta")
  @Nullable
  public Date eta = null;

  @JsonProperty("updatedDateTime")
  @Nullable
  public Date updatedDateTime = null;
}
