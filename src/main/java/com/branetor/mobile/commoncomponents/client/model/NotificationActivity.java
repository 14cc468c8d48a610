/*
 * Groups a customer number, user id and notification type with a list of location bill groups in
 * one JSON-bound object.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel
public class NotificationActivity extends ModelObject {

    @JsonProperty("customerNumber")
    @Nullable public String customerNumber = null;

    /**
     * Starts as an empty list, so callers can add to it without a null check when the key is
     * absent.
     */
    @JsonProperty("locationBillGroups")
    public List<String> locationBillGroups = new ArrayList<>();

    @JsonProperty("notificationType")
    @Nullable public String notificationType = null;

    @JsonProperty("userId")
    @Nullable public String userId = null;
}
