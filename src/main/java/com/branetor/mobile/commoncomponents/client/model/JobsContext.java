/*
 * Holds a jobs date range as two nullable strings. Nothing here enforces a format or that dateFrom
 * comes before dateTo.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class JobsContext extends ModelObject {
  
  @JsonProperty("dateFrom")
  public @Nullable String dateFrom = null;
  
  @JsonProperty("dateTo")
  public @Nullable String dateTo = null;
  

}
