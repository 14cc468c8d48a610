/*
 * A single customer setting as id, name and value strings; it is the element type of
 * CustomerInformation's customerSettings list, and its value is not typed or parsed here.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel(description = "")
public class CustomerSetting extends ModelObject {

    @Nullable
    @JsonProperty("settingId")
    public String settingId = null;

    @Nullable
    @JsonProperty("settingName")
    public String settingName = null;

    @Nullable
    @JsonProperty("settingValue")
    public String settingValue = null;
}
