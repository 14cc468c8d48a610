/*
 * Describes one ruleset as Jackson-bound public fields: a numeric id, name and description, a
 * minimum app version for each platform, an active flag and free-form rule data.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class Ruleset extends ModelObject {
    
  @JsonProperty("id")
  @Nullable
  public Long id = null;
    
  @JsonProperty("name")
  @Nullable
  public String name = null;
    
  @JsonProperty("description")
  @Nullable
  public String description = null;
    
  @JsonProperty("minIOSAppVersion")
  @Nullable
  public String minIOSAppVersion = null;
    
  @JsonProperty("minAndroidAppVersion")
  @Nullable
  public String minAndroidAppVersion = null;
    
  @JsonProperty("active")
  @Nullable
  public Boolean active = null;
    
  /**
   * Typed Object, so under Jackson defaults a JSON object arrives as a Map, an array as a List,
   * and a scalar as a String, Number or Boolean.
   */
  @JsonProperty("rulesetData")
  @Nullable
  public Object rulesetData = null;

  
}
