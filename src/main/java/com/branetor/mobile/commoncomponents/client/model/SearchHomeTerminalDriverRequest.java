/*
 * Request for searching drivers tied to home terminals. It filters by company and business type,
 * name parts and user name, active status, default customer number, HOS settings, driving
 * permissions, and terminal id or name. It then adds field operations, sorting and paging.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class SearchHomeTerminalDriverRequest extends ModelObject {
    
  @JsonProperty("companyId")
  @Nullable
  public Long companyId = null;
    
  public enum BusinessTypeEnum {
    LEASE,
    
    COMMERCIAL,
    
    NRA,
    
    RENTAL
  }
  @JsonProperty("businessType")
  @Nullable
  public BusinessTypeEnum businessType = null;
    
  @JsonProperty("givenName")
  @Nullable
  public String givenName = null;
    
  @JsonProperty("surName")
  @Nullable
  public String surName = null;
    
  @JsonProperty("userName")
  @Nullable
  public String userName = null;
    
  @JsonProperty("active")
  @Nullable
  public Boolean active = null;
    
  @JsonProperty("defaultCustomerNumber")
  @Nullable
  public String defaultCustomerNumber = null;
    
  /**
   * hosEnabled is a String while the neighbouring hosExempt is a Boolean, so the two are set and
   * read differently.
   */
  @JsonProperty("hosEnabled")
  @Nullable
  public String hosEnabled = null;
    
  @JsonProperty("hosExempt")
  @Nullable
  public Boolean hosExempt = null;
    
  @JsonProperty("yardMoves")
  @Nullable
  public Boolean yardMoves = null;
    
  @JsonProperty("personalConveyance")
  @Nullable
  public Boolean personalConveyance = null;
    
  /**
   * Boxed Long, so leaving the terminal filter null differs from asking for id 0.
   */
  @JsonProperty("terminalId")
  @Nullable
  public Long terminalId = null;
    
  @JsonProperty("homeTerminalName")
  @Nullable
  public String homeTerminalName = null;
    
  @JsonProperty("operations")
  @Nullable
  public TerminalDriverFieldOperations operations = null;
    
  @JsonProperty("sorting")
  @Nullable
  public TerminalDriverSorting sorting = null;
    
  /**
   * pageNumber and pageSize are boxed Integers that stay null when not set, rather than 0.
   */
  @JsonProperty("pageNumber")
  @Nullable
  public Integer pageNumber = null;
    
  @JsonProperty("pageSize")
  @Nullable
  public Integer pageSize = null;

  
}
