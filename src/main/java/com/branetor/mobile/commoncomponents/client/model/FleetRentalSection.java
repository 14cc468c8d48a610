/*
 * Groups rental units under a section size, a title and a FleetSectionType, with the units in a
 * FleetRentalSummary list that starts empty.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel
public class FleetRentalSection extends ModelObject {
    /**
     * Kept separately from units, so nothing here ties it to the size of that list.
     */
    @JsonProperty("sectionSize")
    @Nullable public Integer sectionSize = null;

    @JsonProperty("sectionTitle")
    @Nullable public String sectionTitle = null;

    @JsonProperty("sectionType")
    @Nullable public FleetSectionType sectionType = null;

    @JsonProperty("units")
    public List<FleetRentalSummary> units = new ArrayList<>();

}
