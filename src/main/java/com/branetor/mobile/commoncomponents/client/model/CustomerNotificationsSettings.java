/*
 * Represents one notification setting: the bill group, district and customer prime it applies to,
 * a contact value with its NotificationContactMethod, a notification type id and a warning flag.
 * All fields are nullable and bound by Jackson to same-named JSON keys.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel(description = "")
public class CustomerNotificationsSettings extends ModelObject {

    @Nullable
    @JsonProperty("billGroup")
    public String billGroup = null;

    @Nullable
    @JsonProperty("contactValue")
    public String contactValue = null;

    @Nullable
    @JsonProperty("customerPrime")
    public String customerPrime = null;

    @Nullable
    @JsonProperty("districtName")
    public String districtName = null;

    @Nullable
    @JsonProperty("districtNumber")
    public String districtNumber = null;

    /**
     * Boxed, so null means the key was absent, which stays distinct from a zero id.
     */
    @Nullable
    @JsonProperty("id")
    public Integer id = null;

    @Nullable
    @JsonProperty("method")
    public NotificationContactMethod method = null;

    @Nullable
    @JsonProperty("notificationTypeId")
    public Integer notificationTypeId = null;

    @Nullable
    @JsonProperty("warning")
    public Boolean warning = null;
}
