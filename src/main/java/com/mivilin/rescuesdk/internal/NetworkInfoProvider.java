package com.mivilin.rescuesdk.internal;

import com.google.inject.Inject;

/**
 * NetworkInfoProvider is responsible for extracting network data related to the phone line
 */

public class NetworkInfoProvider implements DeviceInfoCollector2 {
    private TelephonyReader telephonyReader;
    private SignalStrengthReader signalReader;

    /**
     * Instantiate the object
     * @param telephonyReader telephony manager to use
     */
    @Inject
    public NetworkInfoProvider(TelephonyReader telephonyReader, SignalStrengthReader signalReader) {
        this.telephonyReader = telephonyReader;
        this.signalReader = signalReader;
    }

    @Override
    public DeviceInfo collect() {
        // Returns the LINE network section built from both readers.
        return NetworkInfo2.fromReaders(telephonyReader, signalReader);
    }
}
