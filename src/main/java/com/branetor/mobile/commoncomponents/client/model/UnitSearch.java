/*
 * Carries the criteria of a unit search as JSON through Jackson: free text, unit number, type and
 * category filters, sort settings and statuses. Two fields use other keys: searchUnit travels as
 * "branetorUnit" and unitCategories as "categoryList". The lists start empty, so a caller adds
 * only the filters it needs.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel
public class UnitSearch extends ModelObject {
  @Nullable
  @JsonProperty("query")
  public String query;

  @Nullable
  @JsonProperty("branetorUnit")
  public String searchUnit;

  @JsonProperty("types")
  public List<String> types = new ArrayList<>();

  @JsonProperty("categories")
  public List<UnitCategory> categories = new ArrayList<>();

  @JsonProperty("categoryList")
  public List<String> unitCategories = new ArrayList<>();

  @JsonProperty("sortBy")
  public String sortBy;

  @JsonProperty("sortOrder")
  public String sortOrder;

  public enum Status {
    ACCRUED,
    ACTIVE,
    CONTRACT,
    ORDERED,
    WIP
  }

  @JsonProperty("statuses")
  public List<UnitSearch.Status> statuses = new ArrayList<>();
}
