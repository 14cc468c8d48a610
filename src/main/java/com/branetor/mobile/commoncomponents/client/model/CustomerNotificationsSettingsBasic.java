/*
 * A lighter notification setting: an enabled flag, the Locations it covers, and the contact method
 * given both as a string and as a numeric id.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel(description = "")
public class CustomerNotificationsSettingsBasic extends ModelObject {

    @Nullable
    @JsonProperty("enabled")
    public Boolean enabled = null;

    /**
     * Starts empty, so an absent key yields an empty list rather than null.
     */
    @JsonProperty("locations")
    public List<Locations> locations = new ArrayList<>();

    @Nullable
    @JsonProperty("method")
    public String method = null;

    @Nullable
    @JsonProperty("methodId")
    public Integer methodId = null;
}
