/*
 * Represents one selectable contact method, pairing a display caption and a numeric id with a
 * boxed selected flag that may be null.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class NotificationContactMethod extends ModelObject {

    @JsonProperty("caption")
    @Nullable public String caption = null;

    @JsonProperty("methodId")
    @Nullable public Integer methodId = null;

    @JsonProperty("selected")
    @Nullable public Boolean selected = null;
}
