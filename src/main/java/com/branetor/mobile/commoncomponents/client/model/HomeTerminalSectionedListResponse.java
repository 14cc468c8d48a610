/*
 * Response envelope whose data is a list of HomeTerminalSection entries, each holding its own home
 * terminals. A sectionType value sits alongside the usual paging, success and error fields.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel
public class HomeTerminalSectionedListResponse extends DriverApiResponse {
  
  /**
   * Its own nested enum, with the same constants as HomeTerminalSectionType.SectionTypeEnum but a
   * distinct type. By default Jackson matches the incoming string to a constant name, so a value
   * other than NONE or CUSTOMERNUMBER fails binding.
   */
  public enum SectionTypeEnum {
    NONE,
    
    CUSTOMERNUMBER
  }
  @JsonProperty("responseName")
  public @Nullable String responseName = null;
  
  @JsonProperty("page")
  public @Nullable Page page = null;
  
  @JsonProperty("data")
  public List<HomeTerminalSection> data = new ArrayList<>();
  
  @JsonProperty("sectionType")
  public @Nullable SectionTypeEnum sectionType = null;
  
  @JsonProperty("success")
  public @Nullable Boolean success = null;
  
  @JsonProperty("errorData")
  public @Nullable DriverApiExceptionModel errorData = null;
  

}
