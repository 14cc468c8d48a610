/*
 * Holds one page of unit summaries. Each field accepts two JSON key names when read, such as
 * "units" or "unitSummaries", and is written under its own field name.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonAlias;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel
public class UnitSummaryPage extends ModelObject {
  @JsonAlias({"page", "paging"})
  @Nullable
  public Page paging = null;

  @JsonAlias({"unitSummaries", "units"})
  public List<UnitSummary> unitSummaries = new ArrayList<>();
}
