/*
 * Groups a list of basic notification settings with two string fields, prime and sourceTypeId, for
 * Jackson to bind.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

/**
 * DuplicationNotificationsSettings
 */
@ApiModel
public class DuplicationNotificationsSettings extends ModelObject {
    /**
     * Starts as an empty list rather than null, so iteration needs no null check when the key is
     * absent.
     */
    @JsonProperty(value = "basicSettings")
    public List<CustomerNotificationsSettingsBasic> basicSettings = new ArrayList<>();

    @JsonProperty(value = "prime")
    @Nullable
    public String prime = null;

    @JsonProperty(value = "sourceTypeId")
    @Nullable
    public String sourceTypeId = null;

}
