/*
 * One named setting on a home terminal: a string id, name and value, plus a type from an
 * eight-constant enum.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class HomeTerminalSettings extends ModelObject {
  
  /**
   * Bound by constant name under Jackson's default, so a type string the enum lacks cannot be read
   * into settingType.
   */
  public enum SettingTypeEnum {
    DRIVER,
    
    COMPANY,
    
    BATCH,
    
    APP,
    
    UI,
    
    OTHER,
    
    HOMETERMINAL,
    
    CUSTOMERNUMBER
  }
  @JsonProperty("settingId")
  public @Nullable String settingId = null;
  
  @JsonProperty("settingName")
  public @Nullable String settingName = null;
  
  @JsonProperty("settingValue")
  public @Nullable String settingValue = null;
  
  @JsonProperty("settingType")
  public @Nullable SettingTypeEnum settingType = null;
  

}
