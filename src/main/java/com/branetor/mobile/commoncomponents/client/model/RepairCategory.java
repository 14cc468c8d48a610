/*
 * A category code and description over a list of RepairSubCategory children, each holding Defect
 * lists; subCategories is empty, not null, when its key is absent.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel
public class RepairCategory extends ModelObject {

  @JsonProperty("code")
  @Nullable
  public String code = null;

  @JsonProperty("description")
  @Nullable
  public String description = null;

  @JsonProperty("subCategories")
  public List<RepairSubCategory> subCategories = new ArrayList<RepairSubCategory>();

}
