/*
 * Search criteria for an order list, sent or read as JSON through Jackson-bound fields. Unset
 * filters stay null, districts starts as an empty list, and sortBy and sortOrder are plain text
 * with no fixed set of values here.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel
public class ROSearch extends ModelObject {

  @JsonProperty("unitNumber")
  @Nullable
  public String unitNumber = null;

  @JsonProperty("unitNumberWildcard")
  @Nullable
  public String unitNumberWildcard = null;

  @JsonProperty("customerNumber")
  @Nullable
  public String customerNumber = null;

  @JsonProperty("district")
  @Nullable
  public String district = null;

  @JsonProperty("districts")
  public List<String> districts = new ArrayList<String>();

  @JsonProperty("sortBy")
  @Nullable
  public String sortBy = null;

  @JsonProperty("sortOrder")
  @Nullable
  public String sortOrder = null;

  /**
   * Jackson reads and writes these by constant name by default, for example NEXT_INVOICE.
   */
  public enum SearchTabEnum {
    PO,
    NEXT_INVOICE,
    INQUIRIES,
    HISTORY
  };
  @JsonProperty("searchTab")
  @Nullable
  public SearchTabEnum searchTab = null;

  @JsonProperty("companyId")
  @Nullable
  public Integer companyId = null;

}
