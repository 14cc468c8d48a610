/*
 * Holds the filter and sort criteria for a service-request search as a Jackson-mapped object. Each
 * field maps to the JSON key named in its annotation and stays null until set.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.Date;

@ApiModel
public class ServiceRequestSearch extends ModelObject {
  /**
   * Direction applied to sortBy. Jackson writes it by its constant name.
   */
  public enum SortOrderEnum {
    ASC,
    DESC;
  }

  @JsonProperty("createdFrom")
  @Nullable
  public Date createdFrom = null;

  @JsonProperty("createdTo")
  @Nullable
  public Date createdTo = null;

  @JsonProperty("hideCancelled")
  @Nullable
  public Boolean hideCancelled = null;

  @JsonProperty("createdByMe")
  @Nullable
  public Boolean createdByMe = null;

  @JsonProperty("unitNumberQuery")
  @Nullable
  public String unitNumberQuery = null;

  @JsonProperty("status")
  @Nullable
  public ServiceRequestStatus status = null;

  @JsonProperty("category")
  @Nullable
  public String category = null;

  @JsonProperty("hasAlerts")
  @Nullable
  public Boolean hasAlerts = null;

  /**
   * Free-form sort key. The sortOrder field sets its direction.
   */
  @JsonProperty("sortBy")
  @Nullable
  public String sortBy = null;

  @JsonProperty("sortOrder")
  @Nullable
  public SortOrderEnum sortOrder = null;
}
