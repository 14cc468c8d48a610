package com.mivilin.rescuesdk.internal;

import com.google.inject.Inject;

/**
 * SubscriberInfoProvider is responsible for extracting data related to the phone line
 */

public class SubscriberInfoProvider implements DeviceInfoCollector2 {
    private TelephonyReader telephonyReader;

    /**
     * Instantiate the object
     * @param telephonyReader telephony manager to use
     */
    @Inject
    public SubscriberInfoProvider(TelephonyReader telephonyReader) {
        this.telephonyReader = telephonyReader;
    }

    @Override
    public DeviceInfo collect() {
        // Calls loadSubscriber directly. load() would give the same result through the override.
        SubscriberInfo subscriberInfo = new SubscriberInfo();
        subscriberInfo.loadSubscriber(telephonyReader);
        return subscriberInfo;
    }
}
