/*
 * One named setting attached to a customer number: a string id, name and value plus a
 * SettingTypeEnum category.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel(description = "")
public class CustomerNumberSetting extends ModelObject {
    
    @Nullable
    @JsonProperty("settingId")
    public String settingId = null;
    
    @Nullable
    @JsonProperty("settingName")
    public String settingName = null;
    
    @Nullable
    @JsonProperty("settingValue")
    public String settingValue = null;
    
    @Nullable
    @JsonProperty("settingType")
    public SettingTypeEnum settingType = null;

    /**
     * Under Jackson's default enum handling the constant names are the JSON values, so renaming or
     * removing one changes which values the client can read.
     */
    @SuppressWarnings("unused")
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

}
