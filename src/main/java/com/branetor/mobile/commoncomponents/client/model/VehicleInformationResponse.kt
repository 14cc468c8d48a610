/*
 * Jackson-mapped response saying, for a unit number, whether content was found, plus its
 * collateral groups of vehicle videos.
 */
package com.branetor.mobile.commoncomponents.client.model

import com.fasterxml.jackson.annotation.JsonProperty
import io.swagger.annotations.ApiModel

@ApiModel
data class VehicleInformationResponse(

    @JsonProperty("unitNumber")
    var unitNumber: String?,

    @JsonProperty("contentFound")
    var contentFound: Boolean,

    @JsonProperty("collateralGroups")
    var collateralGroups: List<VehicleOrientation>?

) : ModelObject()
