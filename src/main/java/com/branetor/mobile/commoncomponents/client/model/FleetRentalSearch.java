/*
 * Holds rental search criteria as category, free-text query and rental type strings, plus a
 * FleetSectionType, all null unless set.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class FleetRentalSearch extends ModelObject {
    @JsonProperty("category")
    @Nullable public String category = null;

    @JsonProperty("query")
    @Nullable public String query = null;

    @JsonProperty("rentalType")
    @Nullable public String rentalType = null;

    @JsonProperty("sectionType")
    @Nullable public FleetSectionType sectionType = null;

}
