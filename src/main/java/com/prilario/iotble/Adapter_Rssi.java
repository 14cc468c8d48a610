/*
 * Pairs an adapter name with an int rssi; both fields stay public and writable.
 */
package com.prilario.iotble;

public class Adapter_Rssi {
    public Adapter_Rssi (String name, int rssi) {
        adapter_name = name;
        this.rssi = rssi;
    }
    public String adapter_name;
    public int rssi;
}
