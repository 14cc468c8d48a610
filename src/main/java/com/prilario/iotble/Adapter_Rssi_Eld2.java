/*
 * Holds an adapter name, an int rssi and an added custom name; all three public fields are stored
 * as passed.
 */
package com.prilario.iotble;

public class Adapter_Rssi_Eld2 {
    public Adapter_Rssi_Eld2(String name, int rssi, String custom) {
        adapter_name = name;
        this.rssi = rssi;
        this.custom_name = custom;
    }
    public String adapter_name;
    public int rssi;
    public String custom_name;
}
