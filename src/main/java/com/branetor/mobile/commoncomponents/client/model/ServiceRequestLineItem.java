/*
 * One line item of a service request: the request id and status, creation date and author, a
 * single Repair, and a FleetSearchLineItemHeader.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.Date;

@ApiModel
public class ServiceRequestLineItem extends ModelObject {
    
  @JsonProperty("serviceRequestId")
  @Nullable
  public String serviceRequestId = null;
    
  @JsonProperty("serviceRequestStatus")
  @Nullable
  public ServiceRequestStatus serviceRequestStatus = null;
    
  /**
   * A java.util.Date, so under Jackson defaults it is read from epoch milliseconds or ISO-8601
   * text.
   */
  @JsonProperty("createdDate")
  @Nullable
  public Date createdDate = null;
    
  @JsonProperty("createdBy")
  @Nullable
  public String createdBy = null;
    
  @JsonProperty("repair")
  @Nullable
  public Repair repair = null;
    
  @JsonProperty("header")
  @Nullable
  public FleetSearchLineItemHeader header = null;

  
}
