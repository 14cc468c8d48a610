/*
 * A subcategory under RepairCategory, carrying code, dvirKey, workCode and description as nullable
 * text and a list of Defect entries. The defects list starts empty, so a missing key gives an
 * empty list instead of null.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel
public class RepairSubCategory extends ModelObject {

  @JsonProperty("code")
  @Nullable
  public String code = null;

  @JsonProperty("dvirKey")
  @Nullable
  public String dvirKey = null;

  @JsonProperty("workCode")
  @Nullable
  public String workCode = null;

  @JsonProperty("description")
  @Nullable
  public String description = null;

  @JsonProperty("defects")
  public List<Defect> defects = new ArrayList<Defect>();

}
