/*
 * Filters for an SOS search: a status, a free-text query and a date range. Each stays null until
 * set.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.Date;

@ApiModel
public class SosSearch extends ModelObject {
  /**
   * These statuses differ from SosDetails.StatusEnum, where ACTIVE and SUBMITTED do not exist, so
   * values cannot be copied across by name.
   */
  public enum StatusEnum {
    ACTIVE,
    COMPLETE,
    SUBMITTED;
  }

  @JsonProperty("status")
  @Nullable
  public StatusEnum status = null;

  @JsonProperty("query")
  @Nullable
  public String query = null;

  @JsonProperty("dateFrom")
  @Nullable
  public Date dateFrom = null;

  @JsonProperty("dateTo")
  @Nullable
  public Date dateTo = null;
}
