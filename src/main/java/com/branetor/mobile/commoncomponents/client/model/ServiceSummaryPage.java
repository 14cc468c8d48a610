/*
 * Holds one page of service summaries with its paging data. The list starts empty and paging stays
 * null until set. Unlike ServiceRequestsPage, it does not implement Pager.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel
public class ServiceSummaryPage extends ModelObject {
  @JsonProperty("paging")
  @Nullable
  public Page paging = null;

  @JsonProperty("serviceSummaries")
  public List<ServiceSummary> serviceSummaries = new ArrayList<>();
}
