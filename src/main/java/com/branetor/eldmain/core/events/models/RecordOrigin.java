/*
 * Lists the ways a record can enter the system, each with a code string, a long description and a
 * short label. getRecordOriginByCode maps a code string back to its constant and falls back to the
 * not-recognized value for anything else.
 */
package com.branetor.eldmain.core.events.models;

/**
 * Determines the origin of the record,
 * So we can tell how the record was added into the system.
 */
public enum RecordOrigin {
    /**
     * The only constant built with the two-argument constructor, so its short label equals its
     * long description.
     */
    RECORD_ORIGIN_NOT_RECOGNIZED("-1", "Record origin cannot be determined"),
    RECORDED_BY_DEVICE("1", "Recorded by Device.", "Auto"),
    DRIVER_EDIT_OR_ENTRY("2", "Driver edit or entry.", "Driver"),
    REQUESTED_BY_SUPPORT("3", "Requested by a support user.", "Other User"),
    ASSUMED_FROM_UNIDENTIFIED("4", "Assumed from Unidentified Driver profile.", "Assumed Unident");

    private final String originCode;
    private final String description;
    private final String shortDescription;

    RecordOrigin(String originCode, String description) {
        this.originCode = originCode;
        this.description = description;
        this.shortDescription = description;
    }

    RecordOrigin(String originCode, String description, String shortDescription) {
        this.originCode = originCode;
        this.description = description;
        this.shortDescription = shortDescription;
    }

    public String getDescription() {
        return description;
    }

    public String getOriginCode() {
        return originCode;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    /**
     * Compares each known code against the input with the constant on the left, so a null input
     * returns RECORD_ORIGIN_NOT_RECOGNIZED instead of throwing. Example: "3" gives
     * REQUESTED_BY_SUPPORT, while "-1", "5" or " 1" all reach the fallback.
     */
    public static RecordOrigin getRecordOriginByCode(final String originCode) {
        return (RECORDED_BY_DEVICE.getOriginCode().equals(originCode)) ? RECORDED_BY_DEVICE :
                (DRIVER_EDIT_OR_ENTRY.getOriginCode().equals(originCode)) ? DRIVER_EDIT_OR_ENTRY :
                        (REQUESTED_BY_SUPPORT.getOriginCode().equals(originCode)) ? REQUESTED_BY_SUPPORT :
                                (ASSUMED_FROM_UNIDENTIFIED.getOriginCode().equals(originCode)) ? ASSUMED_FROM_UNIDENTIFIED :
                                        RECORD_ORIGIN_NOT_RECOGNIZED;
    }
}
