/*
 * Vehicle data returned for a searched vehicle, with each nullable field read from the JSON key in
 * its annotation.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel(description = "data pertaining to vehicle searched.")
public class ValidateVehicleResponse extends ModelObject {

    /**
     * The JSON key telematicsAvailable maps to this field although the Java name differs, so code
     * reads hasTelematicsDevice while the payload uses the annotated key.
     */
    @JsonProperty("telematicsAvailable")
    @Nullable
    public Boolean hasTelematicsDevice = null;

    @JsonProperty("fuelTankCapacity")
    @Nullable
    public Integer fuelTankCapacity = null;

    @JsonProperty("fuelType")
    @Nullable
    public String fuelType = null;

    @JsonProperty("category")
    @Nullable
    public UnitCategory.CategoryEnum category = null;
}
