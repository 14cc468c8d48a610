/*
 * One entry in a log's history: an id, a status string, a date, and the originator's user name and
 * name parts. Each field is null when the JSON omits it.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class EldLogHistory extends ModelObject {

    @JsonProperty("id")
    @Nullable
    public Long id = null;

    /**
     * status is a free String rather than an enum, so any value the server sends is kept as it is.
     */
    @JsonProperty("status")
    @Nullable
    public String status = null;

    @JsonProperty("date")
    @Nullable
    public Long date = null;

    @JsonProperty("originatorUserName")
    @Nullable
    public String originatorUserName = null;

    @JsonProperty("givenName")
    @Nullable
    public String givenName = null;

    @JsonProperty("surname")
    @Nullable
    public String surname = null;

}
