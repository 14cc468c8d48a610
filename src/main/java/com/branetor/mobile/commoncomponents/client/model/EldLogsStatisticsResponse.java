/*
 * Response carrying log counts (total, unassigned, not certified, pending edit requests and
 * rejected edit requests) next to the usual envelope fields.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class EldLogsStatisticsResponse extends DriverApiResponse {

    /**
     * The counts are boxed Integers: a missing count is null, not zero, and unboxing it throws
     * NullPointerException.
     */
    @JsonProperty("totalLogs")
    @Nullable
    public Integer totalLogs = null;

    @JsonProperty("unassignedCount")
    @Nullable
    public Integer unassignedCount = null;

    /**
     * data is typed Object, so Jackson binds it to generic maps, lists or scalars, and callers
     * must cast or convert it.
     */
    @JsonProperty("data")
    @Nullable
    public Object data = null;

    @JsonProperty("success")
    @Nullable
    public Boolean success = null;

    @JsonProperty("pendingEditRequestsCount")
    @Nullable
    public Integer pendingEditRequestsCount = null;

    @JsonProperty("rejectedEditRequestsCount")
    @Nullable
    public Integer rejectedEditRequestsCount = null;

    @JsonProperty("responseName")
    @Nullable
    public String responseName = null;

    @JsonProperty("page")
    @Nullable
    public Page page = null;

    @JsonProperty("notCertifiedCount")
    @Nullable
    public Integer notCertifiedCount = null;

    @JsonProperty("errorData")
    @Nullable
    public DriverApiExceptionModel errorData = null;

}
