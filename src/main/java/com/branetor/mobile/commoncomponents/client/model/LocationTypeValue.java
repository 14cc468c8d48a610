/*
 * Jackson-mapped wrapper around one TypeEnum location type, created either empty or from a given
 * type. Each constant carries a name returned by getName that need not match the constant; for
 * example, FUEL gives "Diesel" and ALT_FUEL gives "CNG".
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

/**
 * LocationTypeValue
 */

@ApiModel
public class LocationTypeValue extends ModelObject {

    public enum TypeEnum {
        RENTAL("Rental"),
        FUEL("Diesel"),
        SERVICE("Service"),
        WEIGH_STATION("Public scales"),
        ALT_FUEL("CNG"),
        PARKING("Parking"),
        EV_STATIONS_EXTERNAL("EV_STATIONS_EXTERNAL"),
        NONE("None");
        private final String name;

        TypeEnum(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    @JsonProperty("type")
    @Nullable
    public TypeEnum type = null;

    /**
     * This no-argument constructor leaves type null; Jackson uses it to create an instance before
     * filling fields from JSON.
     */
    public LocationTypeValue() {

    }

    public LocationTypeValue(TypeEnum type) {
        this.type = type;
    }


}
