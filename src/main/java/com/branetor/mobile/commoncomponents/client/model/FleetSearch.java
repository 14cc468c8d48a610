/*
 * Holds fleet search criteria as category, query and status strings plus a FleetSectionType; it
 * matches FleetRentalSearch except that status takes the place of rentalType.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class FleetSearch extends ModelObject {
    @JsonProperty("category")
    @Nullable
    public String category = null;

    @JsonProperty("query")
    @Nullable
    public String query = null;

    @JsonProperty("sectionType")
    @Nullable
    public FleetSectionType sectionType = null;

    @JsonProperty("status")
    @Nullable
    public String status = null;

}
