/*
 * Mutable holder pairing the firmware version an adapter reports with the version available for
 * it, plus a text progress value for an update; all three fields are read and written through
 * plain getters and setters.
 */
package com.branetor.eldmain.core.truck.models;

public class AdapterFirmware {

    private String adapterFirmwareVersion;
    private String availableFirmwareVersion;
    /**
     * Starts as the text "0.0%" rather than null, so progress read before any update has reported
     * still has a displayable value; the setter stores any string without checking its format.
     */
    private String updatePercent = "0.0%";

    public AdapterFirmware(String adapterFirmwareVersion, String availableFirmwareVersion) {
        this.adapterFirmwareVersion = adapterFirmwareVersion;
        this.availableFirmwareVersion = availableFirmwareVersion;
    }

    public String getAdapterFirmwareVersion() {
        return adapterFirmwareVersion;
    }

    public void setAdapterFirmwareVersion(String adapterFirmwareVersion) {
        this.adapterFirmwareVersion = adapterFirmwareVersion;
    }

    public String getAvailableFirmwareVersion() {
        return availableFirmwareVersion;
    }

    public void setAvailableFirmwareVersion(String availableFirmwareVersion) {
        this.availableFirmwareVersion = availableFirmwareVersion;
    }

    public String getUpdatePercent() {
        return updatePercent;
    }

    public void setUpdatePercent(String updatePercent) {
        this.updatePercent = updatePercent;
    }

}
