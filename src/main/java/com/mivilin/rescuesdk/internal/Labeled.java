package com.mivilin.rescuesdk.internal;

public interface Labeled {
    /**
     * The type of the active network ("Wifi", or the mobile network's subtype name), or "N/A".
     */
    String getNetworkType();
}
