/*
 * One repair line as a Jackson data object: the JsonProperty fields travel to and from JSON, while
 * the four JsonIgnore fields at the end never do and live only on the client object. Status is a
 * two-value enum kept alongside a separate cancel flag and reason.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.Date;

@ApiModel
public class Repair extends ModelObject
{
  @JsonProperty("workCode")
  @Nullable
  public String workCode = null;

  @JsonProperty("defectId")
  @Nullable
  public String defectId = null;

  public enum StatusEnum {
    NEW,
    CANCELLED
  }
  @JsonProperty("status")
  @Nullable
  public StatusEnum status = null;

  @JsonProperty("createdTime")
  @Nullable
  public Date createdTime = null;

  @JsonProperty("updatedBy")
  @Nullable
  public String updatedBy = null;

  @JsonProperty("updatedAt")
  @Nullable
  public Date updatedAt = null;

  @JsonProperty("correction")
  @Nullable
  public String correction = null;

  @JsonProperty("complaint")
  @Nullable
  public String complaint = null;

  @JsonProperty("cause")
  @Nullable
  public String cause = null;

  @JsonProperty("repairCategoryCode")
  @Nullable
  public String repairCategoryCode = null;

  @JsonProperty("repairSubCategoryDescription")
  @Nullable
  public String repairSubCategoryDescription = null;

  @JsonProperty("dvirKey")
  @Nullable
  public String dvirKey = null;

  @JsonProperty("repairSubCategoryCode")
  @Nullable
  public String repairSubCategoryCode = null;


  @JsonProperty("componentName")
  @Nullable
  public String componentName = null;

  @JsonProperty("defectCode")
  @Nullable
  public String defectCode = null;

  @JsonProperty("note")
  @Nullable
  public String note = null;

  /**
   * Boxed Boolean kept apart from status, so the cancel flag and the CANCELLED status are set
   * independently in this class.
   */
  @JsonProperty("cancel")
  @Nullable
  public Boolean cancel = null;

  @JsonProperty("cancelReason")
  @Nullable
  public String cancelReason = null;

  /**
   * JsonIgnore keeps this out of both reading and writing, so it is never filled from a response.
   */
  @JsonIgnore
  public String category = null;

  @JsonIgnore
  public String subCategory = null;

  @JsonIgnore
  public String defect = null;

  /**
   * Starts as an empty string, unlike the null defaults elsewhere, so an unset error reads as
   * empty, not null.
   */
  @JsonIgnore
  public String error = "";

}
