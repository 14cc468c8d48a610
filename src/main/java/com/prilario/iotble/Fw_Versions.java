/*
 * Holds three version strings plus a position and length pair; clear() sets the strings to empty
 * and both numbers to zero.
 */
package com.prilario.iotble;

public class Fw_Versions {
	public String iot_bin_ver;
	public String coldfire_fw_ver;	// Coldfire version
	public String spi_fw_ver;		// SPI version

    public int spi_fw_current_position;
    public int spi_fw_length;

    public void clear() {
        iot_bin_ver = "";
        coldfire_fw_ver = "";
        spi_fw_ver = "";
        spi_fw_length = 0;
        spi_fw_current_position = 0;
    }
}
