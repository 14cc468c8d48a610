/*
 * Describes one named setting with a string value and a category taken from SettingTypeEnum.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

/**
 * DriverSettings
 */
@ApiModel
public class DriverSettings extends ModelObject {
    /**
     * Static, so Jackson does not treat it as a property of the object.
     */
    public static final String SETTING_DEFAULT_CUSTOMER_NUMBER = "DEFAULT_CUSTOMER_NUMBER";

    @JsonProperty(value = "settingId")
    @Nullable
    public String settingId = null;

    @JsonProperty(value = "settingName")
    @Nullable
    public String settingName = null;

    /**
     * Kept as a String whatever the category, so a numeric or boolean setting has to be parsed by
     * whoever reads it.
     */
    @JsonProperty(value = "settingValue")
    @Nullable
    public String settingValue = null;

    /**
     * Gets or Sets settingType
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

    @JsonProperty(value = "settingType")
    @Nullable
    public SettingTypeEnum settingType = null;

}
