/*
 * Jackson request body pairing a scheduledDate string with a ServiceRequestSearch filter; both
 * fields are optional and default to null.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel()
public class AggregateCountsRequest extends ModelObject {
  @JsonProperty("scheduledDate")
  @Nullable
  public String scheduledDate = null;
  @JsonProperty("serviceRequestSearch")
  @Nullable
  public ServiceRequestSearch serviceRequestSearch = null;

}
