/*
 * Pairs a JobLineItem with its FleetSearchLineItemHeader; FleetJobsPage lists these as its jobs
 * and Pager items, and either part may be null.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class FleetSearchJobLineItem extends ModelObject {
    @JsonProperty("jobLineItem")
    @Nullable public JobLineItem jobLineItem = null;

    @JsonProperty("header")
    @Nullable public FleetSearchLineItemHeader header = null;

}
