/*
 * Reports fleet counts for rental extras, substitutions, SOS reports, and contract maintenance,
 * lease, rental, total, in-shop and unknown units.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class FleetMetrics extends ModelObject {
    /**
     * Every count is an Integer, so a missing value stays null instead of reading as zero.
     */
    @JsonProperty("activeRentalExtras")
    @Nullable public Integer activeRentalExtras = null;

    @JsonProperty("activeRentalSubstitutions")
    @Nullable public Integer activeRentalSubstitutions = null;

    @JsonProperty("activeSosReports")
    @Nullable public Integer activeSosReports = null;

    @JsonProperty("contractMaintenanceUnits")
    @Nullable public Integer contractMaintenanceUnits = null;

    @JsonProperty("leaseUnits")
    @Nullable public Integer leaseUnits = null;

    @JsonProperty("rentalUnits")
    @Nullable public Integer rentalUnits = null;

    /**
     * The class does not compute this from the other counts or check it against them; it is stored
     * as received.
     */
    @JsonProperty("totalUnits")
    @Nullable public Integer totalUnits = null;

    @JsonProperty("unitsInAShop")
    @Nullable public Integer unitsInAShop = null;

    @JsonProperty("unknownUnits")
    @Nullable public Integer unknownUnits = null;

}
