/*
 * Holds the version details of a resource as nine nullable strings that Jackson fills from the
 * matching JSON keys. Nothing is parsed or checked, so a key missing from the JSON leaves its
 * field null.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel(description = "Resource version")
public class ResourceVersion extends ModelObject {
    
  /**
   * This flag and swaggerUiEnabled are typed String, not Boolean, so a reader gets the raw text
   * and must interpret it.
   */
  @JsonProperty("apiDocsEnabled")
  @Nullable
  public String apiDocsEnabled = null;
    
  @JsonProperty("builtBy")
  @Nullable
  public String builtBy = null;
    
  @JsonProperty("date")
  @Nullable
  public String date = null;
    
  @JsonProperty("localTime")
  @Nullable
  public String localTime = null;
    
  @JsonProperty("name")
  @Nullable
  public String name = null;
    
  @JsonProperty("revision")
  @Nullable
  public String revision = null;
    
  @JsonProperty("swaggerUiEnabled")
  @Nullable
  public String swaggerUiEnabled = null;
    
  @JsonProperty("timeZone")
  @Nullable
  public String timeZone = null;
    
  @JsonProperty("version")
  @Nullable
  public String version = null;

  
}
