/*
 * A page of JobLineItem rows with paging info and a date range. It satisfies the Pager interface
 * by returning its paging and jobs fields directly.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@ApiModel
public class JobsPage extends ModelObject implements Pager<JobLineItem> {
  
  @JsonProperty("paging")
  public @Nullable Page paging = null;
  
  @JsonProperty("jobs")
  public List<JobLineItem> jobs = new ArrayList<>();
  
  @JsonProperty("jobsContext")
  public @Nullable JobsContext jobsContext = null;

  /**
   * Exposes paging, which is null when the reply had no paging key.
   */
  @Override
  public @Nullable Page getPage() {
    return paging;
  }

  @Override
  public @NotNull List<JobLineItem> getItems() {
    // Returns the field's own list, not a copy, so changes made through it alter this page.
    return jobs;
  }
}
