/*
 * Builds a LINE report from a TelephonyReader and a SignalStrengthReader: system type, current
 * operator, an optional home operator and signal strength.
 */
package com.mivilin.rescuesdk.internal;

@ReportKey("LINE")
public class NetworkInfo2 extends DeviceInfo {
    @ReportKey("CURRENTSYSTEMTYPE")
    String currentSystemType;

    @ReportKey("CURRENTOPERATOR")
    String currentOperator;

    @OptionalField
    @ReportKey("HOMEOPERATOR")
    String homeOperator;

    @ReportKey("SIGNALSTRENGTH")
    String signalStrength;

    public static NetworkInfo2 fromReaders(TelephonyReader telephonyReader, SignalStrengthReader signalReader) {
        NetworkInfo2 info = new NetworkInfo2();
        String currentOperator = telephonyReader.getNetworkOperatorName();
        String homeOperator = telephonyReader.getSimOperatorName();

        info.currentOperator = currentOperator;
        // The home operator is set only when it differs ignoring case, so "Acme" against "ACME"
        // leaves it out. currentOperator must not be null here.
        if (!currentOperator.equalsIgnoreCase(homeOperator)) {
            info.homeOperator = homeOperator;
        }

        info.currentSystemType = telephonyReader.getNetworkType();
        // Without a SIM the signal reader is not consulted at all, and "NOSIM" is reported.
        info.signalStrength = telephonyReader.hasSim() ? Integer.toString(signalReader.getSignalStrength()) : "NOSIM";
        return info;
    }
}
