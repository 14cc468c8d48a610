/*
 * One report request: its id, processing status, priority, ELD identifiers, comment, and the
 * delivery choices of FMCSA, email and an email address.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class EldReportRequest extends ModelObject {

    @JsonProperty("reportId")
    @Nullable
    public Long reportId = null;

    /**
     * Indicates the processing status of the report
     */
    public enum StatusEnum {

        NEW,
        FILE_PROCESSING,
        FILE_PROCESSING_ERROR,
        FILE_PROCESSING_SUCCESS,
        STORING_FILE,
        STORING_SUCCESS,
        STORING_ERROR,
        WARNING,
        FAILED,
        COMPLETED
    }

    ;
    /**
     * status takes one of the StatusEnum constants. With default Jackson settings, a status string
     * that has no constant here fails deserialization.
     */
    @JsonProperty("status")
    @Nullable
    public EldReportRequest.StatusEnum status = null;

    @JsonProperty("priority")
    @Nullable
    public Integer priority = null;

    @JsonProperty("eldIdentifier")
    @Nullable
    public String eldIdentifier = null;

    @JsonProperty("eldRegistrationId")
    @Nullable
    public String eldRegistrationId = null;

    @JsonProperty("comment")
    @Nullable
    public String comment = null;

    /**
     * sendToFMCSA and sendToEmail are boxed Booleans, so null means unset, which is distinct from
     * false.
     */
    @JsonProperty("sendToFMCSA")
    @Nullable
    public Boolean sendToFMCSA = null;

    @JsonProperty("sendToEmail")
    @Nullable
    public Boolean sendToEmail = null;

    @JsonProperty("email")
    @Nullable
    public String email = null;

}
