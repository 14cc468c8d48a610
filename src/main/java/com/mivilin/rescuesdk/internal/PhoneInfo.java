package com.mivilin.rescuesdk.internal;

import org.slf4j.Logger;

/**
 * PhoneInfo is responsible for storing a particular device's LINE section of a Device Info
 */
@ReportKey("LINE")
public class PhoneInfo extends DeviceInfo {

    /**
     * Held as KeyedCallable so DeviceInfoTask can request the READ_PHONE_STATE key before the
     * value is read.
     */
    @ReportKey("PHONENUMBER")
    KeyedCallable<String> phoneNumber;

    @ReportKey("SERIALNUMBER")
    KeyedCallable<String> serialNumber;

    private Logger logger = LogFactory.getLogger(getClass());

    /**
     * Only stores the callables. Values are read when getValue is called.
     */
    public PhoneInfo load(TelephonyReader telephonyReader) {
        this.phoneNumber = telephonyReader.getPhoneNumber();
        this.serialNumber = telephonyReader.getDeviceIdentifier();

        return this;
    }
}
