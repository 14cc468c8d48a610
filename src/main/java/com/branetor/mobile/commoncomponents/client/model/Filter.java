/*
 * Collects optional filter criteria, mostly strings, plus a numeric notification type id and a
 * notifications-enabled flag, all null unless set.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class Filter extends ModelObject {
    @JsonProperty("contactName")
    @Nullable public String contactName = null;

    @JsonProperty("customerPrime")
    @Nullable public String customerPrime = null;

    @JsonProperty("districtBillGroup")
    @Nullable public String districtBillGroup = null;

    @JsonProperty("districtName")
    @Nullable public String districtName = null;

    @JsonProperty("location")
    @Nullable public String location = null;

    @JsonProperty("method")
    @Nullable public String method = null;

    @JsonProperty("modeName")
    @Nullable public String modeName = null;

    /**
     * Boxed, so it can stay null when not set, which a primitive int could not.
     */
    @JsonProperty("notificationTypeId")
    @Nullable public Integer notificationTypeId = null;

    /**
     * A Boolean with three states: true, false, or null when not set.
     */
    @JsonProperty("notificationsEnabled")
    @Nullable public Boolean notificationsEnabled = null;

}
