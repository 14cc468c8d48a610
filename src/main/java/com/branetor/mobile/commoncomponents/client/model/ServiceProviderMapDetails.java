/*
 * Details of a service provider for map display: report number, name, status, ETA and arrival
 * times, display order and ETA id, and a vehicle category. It also holds a GPS location and a
 * supplier location with its address.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.Date;

@ApiModel
public class ServiceProviderMapDetails extends ModelObject {
    
  @JsonProperty("reportNumber")
  @Nullable
  public String reportNumber = null;
    
  @JsonProperty("name")
  @Nullable
  public String name = null;
    
  @JsonProperty("status")
  @Nullable
  public String status = null;
    
  /**
   * The three Date fields use Jackson's default date handling, which reads epoch milliseconds or
   * ISO-8601 text and writes numeric timestamps unless the mapper is configured otherwise.
   */
  @JsonProperty("eta")
  @Nullable
  public Date eta = null;
    
  @JsonProperty("arrivedDate")
  @Nullable
  public Date arrivedDate = null;
    
  @JsonProperty("gpsUpdateDate")
  @Nullable
  public Date gpsUpdateDate = null;
    
  @JsonProperty("displayOrder")
  @Nullable
  public Integer displayOrder = null;
    
  @JsonProperty("etaId")
  @Nullable
  public Integer etaId = null;
    
  /**
   * UNKNOWN is an ordinary constant: text outside the five names still fails to bind under Jackson
   * defaults.
   */
  public enum CategoryEnum {
    TRUCK,
    
    TRAILER,
    
    TRACTOR,
    
    OTHER,
    
    UNKNOWN
  }
  @JsonProperty("category")
  @Nullable
  public CategoryEnum category = null;
    
  @JsonProperty("gpsLocation")
  @Nullable
  public GpsLocation gpsLocation = null;
    
  @JsonProperty("supplierLocation")
  @Nullable
  public GpsLocation supplierLocation = null;
    
  @JsonProperty("supplierAddress")
  @Nullable
  public String supplierAddress = null;

  
}
