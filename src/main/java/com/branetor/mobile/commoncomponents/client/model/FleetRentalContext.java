/*
 * Wraps a single optional corp string and is the context type used by FleetRentalSummaryPage.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class FleetRentalContext extends ModelObject {
    @JsonProperty("corp")
    @Nullable
    public String corp = null;

}
