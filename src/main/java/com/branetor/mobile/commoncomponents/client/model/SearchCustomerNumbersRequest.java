/*
 * Request for searching customer numbers within a company. It filters on business type, number,
 * name, DOT and multiday basis, adds two Boolean switches, and carries field operations, sorting
 * and paging. A field left null is a filter that is not set.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class SearchCustomerNumbersRequest extends ModelObject {
    
  @JsonProperty("companyId")
  @Nullable
  public Long companyId = null;
    
  /**
   * Bound by constant name under Jackson defaults, so a value such as "Lease" fails to bind. The
   * same four constants are declared again as separate types in SearchHomeTerminalDriverRequest
   * and SearchHomeTerminalRequest.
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
    
  @JsonProperty("customerNumber")
  @Nullable
  public String customerNumber = null;
    
  @JsonProperty("name")
  @Nullable
  public String name = null;
    
  @JsonProperty("dot")
  @Nullable
  public String dot = null;
    
  @JsonProperty("multidayBasis")
  @Nullable
  public String multidayBasis = null;
    
  @JsonProperty("emptyDot")
  @Nullable
  public Boolean emptyDot = null;
    
  @JsonProperty("includeTemps")
  @Nullable
  public Boolean includeTemps = null;
    
  @JsonProperty("operations")
  @Nullable
  public CustomerNumberFieldOperations operations = null;
    
  @JsonProperty("sorting")
  @Nullable
  public CustomerNumberSorting sorting = null;
    
  /**
   * Boxed Integer, so leaving the page number or size null differs from sending 0.
   */
  @JsonProperty("pageNumber")
  @Nullable
  public Integer pageNumber = null;
    
  @JsonProperty("pageSize")
  @Nullable
  public Integer pageSize = null;

  
}
