/*
 * Adapts one page of service-request line items to the Pager interface. The paging data and items
 * come from JSON, and the two overrides return them unchanged.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@ApiModel
public class ServiceRequestsPage extends ModelObject implements Pager<ServiceRequestLineItem> {
  @JsonProperty("paging")
  @Nullable
  public Page paging = null;

  @JsonProperty("jobsContext")
  @Nullable
  public ServiceRequestsContext jobsContext = null;

  @JsonProperty("serviceRequestLineItems")
  public List<ServiceRequestLineItem> serviceRequestLineItems = new ArrayList<>();

  /**
   * Returns null when no paging value was set or received.
   */
  @Override
  @Nullable
  public Page getPage() {
    return this.paging;
  }

  /**
   * Returns the field's own list, not a copy, so edits through it change this page.
   */
  @Override
  @NotNull
  public List<ServiceRequestLineItem> getItems() {
    return this.serviceRequestLineItems;
  }
}
