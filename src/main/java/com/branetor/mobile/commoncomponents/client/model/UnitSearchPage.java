/*
 * Wraps one page of unit search results for JSON binding: counts and paging details, which may be
 * null, and the list of units, which starts empty.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel
public class UnitSearchPage extends ModelObject {
  @Nullable
  @JsonProperty("counts")
  public CountDetail counts = null;

  @Nullable
  @JsonProperty("paging")
  public Page paging = null;

  @JsonProperty("units")
  public List<UnitDetail> units = new ArrayList<>();
}
