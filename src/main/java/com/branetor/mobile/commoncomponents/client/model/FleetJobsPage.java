/*
 * Holds one page of fleet job results and exposes it through the Pager interface, mapping getPage
 * to the paging field and getItems to the jobs list.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@ApiModel
public class FleetJobsPage extends ModelObject implements Pager<FleetSearchJobLineItem> {
    @JsonProperty("jobs")
    public List<FleetSearchJobLineItem> jobs = new ArrayList<>();

    @JsonProperty("paging")
    @Nullable
    public Page paging = null;

    @Nullable
    @Override
    public Page getPage() {
        return paging;
    }

    @NotNull
    @Override
    public List<FleetSearchJobLineItem> getItems() {
        // Returns the field itself, not a copy, so changes to the returned list also change jobs.
        return jobs;
    }
}
