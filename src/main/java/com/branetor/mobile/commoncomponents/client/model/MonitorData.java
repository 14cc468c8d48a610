/*
 * Holds the string results of several checks plus who asked for them, each field bound by Jackson
 * and null by default.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class MonitorData extends ModelObject {

    /**
     * Each check result is free text, and nothing here limits its values.
     */
    @JsonProperty("versionCheck")
    @Nullable public String versionCheck = null;

    @JsonProperty("databaseCheck")
    @Nullable public String databaseCheck = null;

    @JsonProperty("userServiceCheck")
    @Nullable public String userServiceCheck = null;

    @JsonProperty("requestedBy")
    @Nullable public String requestedBy = null;
}
