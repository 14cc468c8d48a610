/*
 * Holds Alias lists for the hosEnabled and hosExempt columns as JSON.
 */
package com.branetor.mobile.commoncomponents.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel
public class TerminalDriverSortingAliases extends ModelObject {
  /**
   * Both lists start empty rather than null.
   */
  @JsonProperty("hosEnabled")
  public List<Alias> hosEnabled = new ArrayList<>();

  @JsonProperty("hosExempt")
  public List<Alias> hosExempt = new ArrayList<>();

}
