/*
 * Bundles a rental context with rental units grouped into FleetRentalSection entries.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel
public class FleetRentalSummaryPage extends ModelObject {
    @JsonProperty("context")
    @Nullable public FleetRentalContext context = null;

    /**
     * Typed as Object, unlike the Page in FleetJobsPage, so paging data stays an untyped
     * structure.
     */
    @JsonProperty("paging")
    @Nullable public Object paging = null;

    @JsonProperty("unitsInSections")
    public List<FleetRentalSection> unitsInSections = new ArrayList<>();

}
