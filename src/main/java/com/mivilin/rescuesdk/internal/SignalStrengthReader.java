/*
 * Supplies a signal strength as an int, which NetworkInfo2 reports as decimal text.
 */
package com.mivilin.rescuesdk.internal;

public interface SignalStrengthReader {
    int getSignalStrength();
}
