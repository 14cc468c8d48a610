/*
 * Holds one report's configuration as read from JSON: numeric ids as Integers, and names,
 * descriptions, a report URL and schedule folder and task names as text. Every field is nullable
 * and starts null.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel(description = "Report configuration details.")
public class ReportConfigDetails extends ModelObject {

  @JsonProperty("appId")
  @Nullable
  public Integer appId = null;

  @JsonProperty("appModId")
  @Nullable
  public Integer appModId = null;

  @JsonProperty("catDesc")
  @Nullable
  public String catDesc = null;

  @JsonProperty("catName")
  @Nullable
  public String catName = null;

  /**
   * Text rather than Boolean, as is isSchedulable, so these flags hold whatever string the JSON
   * sends and must be compared as strings.
   */
  @JsonProperty("isActive")
  @Nullable
  public String isActive = null;

  @JsonProperty("isSchedulable")
  @Nullable
  public String isSchedulable = null;

  @JsonProperty("moduleId")
  @Nullable
  public Integer moduleId = null;

  @JsonProperty("reportDesc")
  @Nullable
  public String reportDesc = null;

  @JsonProperty("reportName")
  @Nullable
  public String reportName = null;

  @JsonProperty("reportURL")
  @Nullable
  public String reportURL = null;

  @JsonProperty("scheduleFolderName")
  @Nullable
  public String scheduleFolderName = null;

  @JsonProperty("scheduleTaskName")
  @Nullable
  public String scheduleTaskName = null;

}
