/*
 * Carries a date range under the keys dateFrom and dateTo, which ServiceRequestsPage holds as
 * jobsContext. Either end may be null.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.Date;

@ApiModel
public class ServiceRequestsContext extends ModelObject {
  @JsonProperty("dateFrom")
  @Nullable
  public Date dateFrom = null;

  @JsonProperty("dateTo")
  @Nullable
  public Date dateTo = null;
}
