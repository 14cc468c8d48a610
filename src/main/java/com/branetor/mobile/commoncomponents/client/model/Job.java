/*
 * Describes one job as complaint, cause and correction text with a note, component code and name,
 * creator, creation date and a cancelled flag. Every field is nullable and starts null.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class Job extends ModelObject {
  
  @JsonProperty("correction")
  public @Nullable String correction = null;
  
  @JsonProperty("complaint")
  public @Nullable String complaint = null;
  
  @JsonProperty("cause")
  public @Nullable String cause = null;
  
  @JsonProperty("note")
  public @Nullable String note = null;
  
  @JsonProperty("componentCode")
  public @Nullable String componentCode = null;
  
  @JsonProperty("componentName")
  public @Nullable String componentName = null;
  
  @JsonProperty("createdBy")
  public @Nullable String createdBy = null;
  
  /**
   * A String, not a date type, so parsing it is left to the caller.
   */
  @JsonProperty("createdDate")
  public @Nullable String createdDate = null;
  
  /**
   * Boxed Boolean: null when the key is missing, which is not the same as false.
   */
  @JsonProperty("cancelled")
  public @Nullable Boolean cancelled = null;
  

}
