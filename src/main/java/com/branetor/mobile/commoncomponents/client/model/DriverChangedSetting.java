/*
 * A driver setting change: a name from DriverChangedSettingName, plus the current and new values
 * as strings.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

public class DriverChangedSetting extends ModelObject {

    @Nullable
    @JsonProperty("settingName")
    public DriverChangedSettingName settingName = null;

    @Nullable
    @JsonProperty("currentValue")
    public String currentValue = null;

    @Nullable
    @JsonProperty("newValue")
    public String newValue = null;

    /**
     * Holds a single constant, so any other setting name in the JSON has no constant to map to.
     */
    public enum DriverChangedSettingName {
        DRV_TWENTYFOUR_HOUR_PERIOD_START
    }
}
