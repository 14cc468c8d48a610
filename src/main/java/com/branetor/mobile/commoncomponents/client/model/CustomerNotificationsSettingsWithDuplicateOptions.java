/*
 * Describes a notification setting that adds a contact value and a list of SimpleNotificationType
 * entries to the basic shape, and uses BasicLocations instead of Locations for its covered
 * locations.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel(description = "")
public class CustomerNotificationsSettingsWithDuplicateOptions extends ModelObject {

    @Nullable
    @JsonProperty("contactValue")
    public String contactValue = null;

    @Nullable
    @JsonProperty("enabled")
    public Boolean enabled = null;

    /**
     * Both lists start empty, so omitted keys still leave iterable collections.
     */
    @JsonProperty("locations")
    public List<BasicLocations> locations = new ArrayList<>();

    @Nullable
    @JsonProperty("method")
    public String method = null;

    @Nullable
    @JsonProperty("methodId")
    public Integer methodId = null;

    @JsonProperty("notificationTypes")
    public List<SimpleNotificationType> notificationTypes = new ArrayList<>();
}
