/*
 * A single nullable report name next to a list of names that starts empty; nothing here ties the
 * two together.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel
public class ReportDetails extends ModelObject {

  @JsonProperty("reportName")
  @Nullable
  public String reportName = null;

  @JsonProperty("reportNames")
  public List<String> reportNames = new ArrayList<String>();

}
