/*
 * Records one service entry read from JSON: a repair date, the roNumber and service provider as
 * strings, and a list of job descriptions.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@ApiModel
public class ServiceSummary extends ModelObject {
  /**
   * Starts as an empty list rather than null.
   */
  @JsonProperty("jobDescriptions")
  public List<String> jobDescriptions = new ArrayList<>();

  @JsonProperty("repairDate")
  @Nullable
  public Date repairDate = null;

  @JsonProperty("roNumber")
  @Nullable
  public String roNumber = null;

  @JsonProperty("serviceProvider")
  @Nullable
  public String serviceProvider = null;
}
