/*
 * Describes one report produced by an export: its id, file name, status, update time, the user
 * tied to it and any validation messages, all read and written directly as public fields.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel
public class EldExportReport extends ModelObject {
    @JsonProperty("reportId")
    @Nullable
    public Long reportId = null;

    @JsonProperty("filename")
    @Nullable
    public String filename = null;

    @JsonProperty("status")
    @Nullable
    public String status = null;

    @JsonProperty("updatedTime")
    @Nullable
    public Long updatedTime = null;

    @JsonProperty("userName")
    @Nullable
    public String userName = null;

    @JsonProperty("givenName")
    @Nullable
    public String givenName = null;

    @JsonProperty("surname")
    @Nullable
    public String surname = null;

    /**
     * Starts as an empty list rather than null, so a report with no messages can be iterated
     * directly unless deserialization assigns another value.
     */
    @JsonProperty("validationMessages")
    public List<String> validationMessages = new ArrayList<>();
}
