/*
 * Carries one location entry from JSON: its bill group, contact value, district number, location
 * text, a notification id and a selected flag. Every field is nullable and starts as null.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

/**
 * To convey the basic details of locations
 */
@ApiModel()
public class BasicLocations  extends ModelObject {
  
  /**
   * To convey the basic details of locations
   **/
  
    @JsonProperty("billGroup")
    @Nullable
    public String billGroup = null;
  
    @JsonProperty("contactValue")
    @Nullable
    public String contactValue = null;
  
    @JsonProperty("districtNumber")
    @Nullable
    public String districtNumber = null;
  
    @JsonProperty("location")
    @Nullable
    public String location = null;
  
    @JsonProperty("notificationId")
    @Nullable
    public Integer notificationId = null;
  
    /**
     * Boxed Boolean, so an absent value stays null rather than becoming false.
     */
    @JsonProperty("selected")
    @Nullable
    public Boolean selected = null;
    
  }
