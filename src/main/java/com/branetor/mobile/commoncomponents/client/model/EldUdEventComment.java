/*
 * Pairs an event's string eventId with a commentAnnotation; both are null when the JSON leaves
 * them out.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class EldUdEventComment extends ModelObject {

    @JsonProperty("eventId")
    @Nullable
    public String eventId = null;

    @JsonProperty("commentAnnotation")
    @Nullable
    public String commentAnnotation = null;

}
