/*
 * Payload pairing a driverId and a recipientId with a list of EldEventEdit items. The list starts
 * empty, so a payload without it carries no edits rather than null.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel
public class EldReassignEvents extends ModelObject {

    @JsonProperty("driverId")
    @Nullable
    public Long driverId = null;

    @JsonProperty("recipientId")
    @Nullable
    public Long recipientId = null;

    @JsonProperty("eldEventsEditsList")
    public List<EldEventEdit> eldEventsEditsList = new ArrayList<>();

}
