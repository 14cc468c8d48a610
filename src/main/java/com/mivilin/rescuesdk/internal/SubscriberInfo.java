/*
 * Extends the LINE phone data with a deferred subscriber ID, the network type and the current
 * operator, all read through a TelephonyReader.
 */
package com.mivilin.rescuesdk.internal;

import org.slf4j.Logger;

/**
 * SubscriberInfo extends the LINE section of a Device Info with subscriber data
 */
@OptionalField
public class SubscriberInfo extends PhoneInfo {

    @ReportKey("SUBSCRIBERNUMBER")
    KeyedCallable<String> subscriberNumber;

    @ReportKey("CURRENTSYSTEMTYPE")
    String currentSystemType;

    @ReportKey("CURRENTOPERATOR")
    String currentOperator;

    private Logger logger = LogFactory.getLogger(getClass());

    @Override
    public PhoneInfo load(TelephonyReader telephonyReader) {
        return loadSubscriber(telephonyReader);
    }

    public SubscriberInfo loadSubscriber(TelephonyReader telephonyReader) {
        // super.load fills in the phone number and serial first; calling load here would route
        // back to this method and recurse.
        super.load(telephonyReader);

        this.subscriberNumber = telephonyReader.getSubscriberId();

        // A failed read is logged and leaves the field null rather than stopping the rest of the
        // report.
        try {
            this.currentSystemType = telephonyReader.getNetworkType();
        } catch (Exception ex) {
            logger.info("Failed to get network type.");
        }

        try {
            this.currentOperator = telephonyReader.getNetworkOperatorName();
        } catch (Exception ex) {
            logger.info("Failed to get network name.");
        }
        return this;
    }
}
