/*
 * Enumerates operating zones as ELD statuses that all share event type "22" and differ by event
 * code. Each constant carries its display and PDF strings and a flag for Canadian zones. The
 * static sets group the zones, and getOperatingZonesByCountries chooses one of them from two
 * country flags. getZoneByCode falls back to NONE when no code matches, while getStatusFromCodes
 * requires both codes to match and otherwise returns null.
 */
package com.branetor.mobile.timercalculations;

import androidx.annotation.NonNull;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

public enum OperatingZoneStatus implements EldStatus {
    /**
     * Arguments in order: type, eventType, eventCode, isCanada, formattedText, pdfEventName,
     * description, pdfDescription.
     */
    CANADA_SOUTH(Type.OperatingZone,
            "22",
            "1",
            true,
            "Operating zone set to \"South of latitude 60N in Canada\"",
            "Canada South",
            "Canada South of Latitude 60°N",
            "Operating zone set to \"south of latitude 60°N in Canada\""),
    CANADA_NORTH(Type.OperatingZone,
            "22",
            "2",
            true,
            "Operating zone set to \"North of latitude 60N in Canada\"",
            "Canada North",
            "Canada North of Latitude 60°N",
            "Operating zone set to \"north of latitude 60°N in Canada\""),
    US(Type.OperatingZone,
        "22",
        "3",
        false,
        "Operating zone set to \"United States\"",
        "USA", "USA",
            "Operating zone set to \"United States\""),
    /**
     * The only constant with DefaultStatus type and an empty code, so getZoneByCode("") also
     * returns it.
     */
    NONE(Type.DefaultStatus,
            "22",
            "",
            false,
            "No Data",
            "No Data", "--", "--");

    public static final Set<OperatingZoneStatus> CANADA_ZONES = ImmutableSet.of(
            OperatingZoneStatus.CANADA_SOUTH,
            OperatingZoneStatus.CANADA_NORTH);

    public static final Set<OperatingZoneStatus> US_CANADA_ZONES = ImmutableSet.of(
            OperatingZoneStatus.US,
            OperatingZoneStatus.CANADA_SOUTH,
            OperatingZoneStatus.CANADA_NORTH);

    /**
     * The only set that includes NONE, so an unset zone counts as US here.
     */
    public static final Set<OperatingZoneStatus> US_ZONES = ImmutableSet.of(
            OperatingZoneStatus.NONE,
            OperatingZoneStatus.US);

    public static Set<OperatingZoneStatus> getOperatingZonesByCountries(boolean isUSA, boolean isCanada) {
        // The Canada flag is checked first: (true, true) gives US_CANADA_ZONES, (false, true)
        // gives CANADA_ZONES, and isCanada false gives US_ZONES whatever isUSA is.
        if (isCanada) {
            return isUSA ? US_CANADA_ZONES : CANADA_ZONES;
        }
        return US_ZONES;
    }

    private final Type type;
    private final String eventType;
    private final String eventCode;
    private final String formattedText;
    private final String pdfEventName;
    private final boolean isCanada;
    private final String description;
    private final String pdfDescription;

    OperatingZoneStatus(@NonNull final Type type,
                        @NonNull final String eventType,
                        @NonNull final String eventCode,
                        @NonNull final boolean isCanada,
                        @NonNull final String formattedText,
                        @NonNull final String pdfEventName,
                        @NonNull final String description,
                        @NonNull final String pdfDescription) {
        this.type = type;
        this.eventType = eventType;
        this.eventCode = eventCode;
        this.formattedText = formattedText;
        this.pdfEventName = pdfEventName;
        this.isCanada = isCanada;
        this.description = description;
        this.pdfDescription= pdfDescription;
    }

    public boolean isCanada() {
        return isCanada;
    }

    public static boolean isOperatingZoneStatusCanada(final OperatingZoneStatus operatingZoneStatus) {
        // For the constants this gives the same result as their isCanada flag, and a null argument
        // gives false.
        return CANADA_NORTH.equals(operatingZoneStatus) || CANADA_SOUTH.equals(operatingZoneStatus);
    }

    public static boolean isOperatingZoneUSA(final OperatingZoneStatus operatingZoneStatus) {
        // A null argument gives false, because equals is called on US.
        return US.equals(operatingZoneStatus);
    }

    @Override
    public String getFormattedText(){
        return formattedText;
    }

    public String getDescription(){
        return description;
    }


    @Override
    public Type getStatusType() {
        return type;
    }

    @Override
    public String getEventType() {
        return eventType;
    }

    @Override
    public String getEventCode() {
        return eventCode;
    }

    @Override
    public String getPdfEventName() {
        return pdfEventName;
    }

    public String getPdfDescription() {
        return pdfDescription;
    }

    public static OperatingZoneStatus getZoneByCode(String zoneCode) {
        for (final OperatingZoneStatus status : values()) {
            // The match ignores case and takes the first constant in declaration order; a null
            // code never matches, so it ends at NONE.
            if (status.getEventCode().equalsIgnoreCase(zoneCode)) {
                return status;
            }
        }
        return OperatingZoneStatus.NONE;
    }

    public static OperatingZoneStatus getStatusFromCodes(final String _eventType, final String _eventCode) {
        for (final OperatingZoneStatus status : values()) {
            // Both strings must match exactly; ("22", "3") gives US, ("22", "") gives NONE, and
            // anything else gives null, so callers must check for null.
            if (status.getEventType().equals(_eventType) && status.getEventCode().equals(_eventCode)) {
                return status;
            }
        }
        return null;
    }
}
