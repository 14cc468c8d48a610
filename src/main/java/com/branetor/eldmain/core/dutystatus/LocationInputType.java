/*
 * Maps location input codes to enum constants and back: getLocationType finds a constant by exact
 * code, and isManualOrInvalid tests a string against the three non-empty codes without regard to
 * case.
 */
package com.branetor.eldmain.core.dutystatus;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import javax.annotation.Nullable;

@ApiModel
public enum  LocationInputType {
    GPS_MANUALLY_ENTERED("M"),
    GPS_ERROR_MALFUNCTION("E"),
    GPS_NOT_VALID("X"),
    INPUT_NULL("");


    /**
     * Jackson writes this field under the name "message".
     */
    @JsonProperty("message")
    @Nullable
    private final String message;

    LocationInputType(String message) {
        this.message = message;
    }

    public String getLocationInputType() {
        return this.message;
    }

    /**
     * The match is exact and case-sensitive; a null or unknown code matches no constant and
     * throws.
     */
    public static LocationInputType getLocationType(String type) throws Exception {
        for(LocationInputType locationInputType : LocationInputType.values()) {
            if(locationInputType.getLocationInputType().equals(type)) {
                return locationInputType;
            }
        }
        throw new Exception("No status found.");
    }

    public static boolean isManualOrInvalid(String value) {
        if(value == null) {
            return false;
        }
        // INPUT_NULL is never tested, so for example "m" returns true but INPUT_NULL's own code
        // returns false.
        return LocationInputType.GPS_MANUALLY_ENTERED.message.equalsIgnoreCase(value) || LocationInputType.GPS_ERROR_MALFUNCTION.message.equalsIgnoreCase(value) || LocationInputType.GPS_NOT_VALID.message.equalsIgnoreCase(value);
    }
}
