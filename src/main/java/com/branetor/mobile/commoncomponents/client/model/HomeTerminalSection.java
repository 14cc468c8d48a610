/*
 * Groups home terminals under a titled section with a size and a lookup flag. These sections are
 * the data elements of HomeTerminalSectionedListResponse.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

@ApiModel
public class HomeTerminalSection extends ModelObject {
  
  @JsonProperty("sectionTitle")
  public @Nullable String sectionTitle = null;
  
  /**
   * A BigDecimal, so it must be converted before use as an int.
   */
  @JsonProperty("sectionSize")
  public @Nullable BigDecimal sectionSize = null;
  
  @JsonProperty("sectionLookup")
  public @Nullable Boolean sectionLookup = null;
  
  @JsonProperty("homeTerminals")
  public List<HomeTerminal> homeTerminals = new ArrayList<>();
  

}
