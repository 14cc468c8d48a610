/*
 * Request for searching home terminals by address, city, state, names, customer number, active
 * state, company and business type. It also carries field operations, sorting, paging and a
 * section type.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class SearchHomeTerminalRequest extends HomeTerminalSectionType {
    
  @JsonProperty("address")
  @Nullable
  public String address = null;
    
  @JsonProperty("pageNumber")
  @Nullable
  public Integer pageNumber = null;
    
  @JsonProperty("city")
  @Nullable
  public String city = null;
    
  @JsonProperty("displayName")
  @Nullable
  public String displayName = null;
    
  @JsonProperty("pageSize")
  @Nullable
  public Integer pageSize = null;
    
  @JsonProperty("customerNumber")
  @Nullable
  public String customerNumber = null;
    
  /**
   * The JSON key is "isActive", and a null Boolean leaves the filter unset rather than meaning
   * false.
   */
  @JsonProperty("isActive")
  @Nullable
  public Boolean isActive = null;
    
  @JsonProperty("companyId")
  @Nullable
  public Long companyId = null;
    
  @JsonProperty("operations")
  @Nullable
  public TerminalFieldOperations operations = null;
    
  @JsonProperty("sorting")
  @Nullable
  public TerminalSorting sorting = null;
    
  @JsonProperty("name")
  @Nullable
  public String name = null;
    
  @JsonProperty("state")
  @Nullable
  public String state = null;
    
  /**
   * Constants map by name under Jackson defaults, so the JSON must carry "NONE" or
   * "CUSTOMERNUMBER" exactly.
   */
  public enum SectionTypeEnum {
    NONE,
    
    CUSTOMERNUMBER
  }
  @JsonProperty("sectionType")
  @Nullable
  public SectionTypeEnum sectionType = null;
    
  /**
   * This class's own nested type, separate from the BusinessTypeEnum in the other two search
   * requests despite having the same constants.
   */
  public enum BusinessTypeEnum {
    LEASE,
    
    COMMERCIAL,
    
    NRA,
    
    RENTAL
  }
  @JsonProperty("businessType")
  @Nullable
  public BusinessTypeEnum businessType = null;

  
}
