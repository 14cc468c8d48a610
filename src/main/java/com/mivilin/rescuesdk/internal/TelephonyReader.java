/*
 * Abstracts telephony lookups: identifier getters return KeyedCallable values that carry
 * permission keys, while the others return plain strings.
 */
package com.mivilin.rescuesdk.internal;

public interface TelephonyReader {
    boolean hasSim();
    KeyedCallable<String> getPhoneNumber();
    KeyedCallable<String> getDeviceIdentifier();
    KeyedCallable<String> getSubscriberId();
    String getNetworkOperatorName();
    String getSimOperatorName();
    String getNetworkType();
}
