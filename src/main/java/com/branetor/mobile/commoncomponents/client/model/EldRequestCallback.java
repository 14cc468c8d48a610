/*
 * Ties a reportId, the same Long type as EldReportRequest.reportId, to an EmailResponse and an
 * FMCSAResponse. Each of these stays null when its key is missing.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class EldRequestCallback extends ModelObject {

    @JsonProperty("reportId")
    @Nullable
    public Long reportId = null;

    @JsonProperty("emailResponse")
    @Nullable
    public EmailResponse emailResponse = null;

    @JsonProperty("fmcsaResponse")
    @Nullable
    public FMCSAResponse fmcsaResponse = null;

}
