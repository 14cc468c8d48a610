/*
 * Reads SIM, line and network details from Android's TelephonyManager, and asks PackageManager
 * whether the device has the telephony and CDMA features. The identifier getters (phone number,
 * device ID, subscriber ID) return a KeyedCallable tagged with READ_PHONE_STATE, whose
 * TelephonyManager call is deferred until getValue runs. When the device lacks the needed hardware
 * they return an UnavailableValue that yields "N/A" instead. Either way the permission key is
 * present, so DeviceInfoTask can include it in the permissions it requests. The string getters
 * read at once and fall back to "N/A" or "NOSIM" rather than throwing.
 */
package com.mivilin.rescuesdk.internal;

import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import javax.inject.Inject;

import org.slf4j.Logger;

public class AndroidTelephonyReader implements TelephonyReader {
    private TelephonyManager telephonyManager;
    private PackageManager packageManager;
    private Logger logger = LogFactory.getLogger(getClass());

    @Inject
    public AndroidTelephonyReader(TelephonyManager telephonyManager, PackageManager packageManager) {
        this.telephonyManager = telephonyManager;
        this.packageManager = packageManager;
    }

    @Override
    public boolean hasSim() {
        // Any state other than absent or unknown counts as having a SIM, so a SIM that is still
        // waiting for a PIN makes this return true.
        int simState = telephonyManager.getSimState();
        return simState != TelephonyManager.SIM_STATE_ABSENT
                && simState != TelephonyManager.SIM_STATE_UNKNOWN;
    }

    @Override
    @SuppressLint("HardwareIds")
    public KeyedCallable<String> getPhoneNumber() {
        // A phone number is offered when a SIM is present or the device has the CDMA telephony
        // feature; otherwise the caller gets "N/A".
        if (hasSim() || hasCdma()) {
            return new KeyedCallable<>(() -> {
                try {
                    return telephonyManager.getLine1Number();
                } catch (Exception ex) {
                    // The failure is logged and then rethrown, so whoever calls getValue still
                    // sees the original exception.
                    logger.info("Failed to get phone number.");
                    throw ex;
                }
            }, android.Manifest.permission.READ_PHONE_STATE);
        } else {
            return new UnavailableValue(android.Manifest.permission.READ_PHONE_STATE);
        }
    }

    private boolean hasCdma() {
        return packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY_CDMA);
    }

    @Override
    @SuppressLint("HardwareIds")
    public KeyedCallable<String> getDeviceIdentifier() {
        // Unlike the phone number, the device and subscriber IDs depend only on the general
        // telephony feature, not on whether a SIM is present.
        if (hasTelephony()) {
            return new KeyedCallable<>(() -> {
                try {
                    return telephonyManager.getDeviceId();
                } catch (Exception ex) {
                    logger.info("Failed to get device ID.");
                    throw ex;
                }
            }, android.Manifest.permission.READ_PHONE_STATE);
        } else {
            return new UnavailableValue(android.Manifest.permission.READ_PHONE_STATE);
        }
    }

    private boolean hasTelephony() {
        return packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
    }

    @SuppressLint("HardwareIds")
    @Override
    public KeyedCallable<String> getSubscriberId() {
        if (hasTelephony()) {
            return new KeyedCallable<>(() -> {
                try {
                    return telephonyManager.getSubscriberId();
                } catch (Exception ex) {
                    logger.info("Failed to get subscriber ID.");
                    throw ex;
                }
            }, android.Manifest.permission.READ_PHONE_STATE);
        } else {
            return new UnavailableValue(android.Manifest.permission.READ_PHONE_STATE);
        }
    }

    @Override
    public String getNetworkType() {
        // This stays "N/A" when the type code matches none of the listed cases or when the lookup
        // throws, because those paths never assign it.
        String networkType = "N/A";
        try {
            // The SIM check runs before the network query, so a device without a SIM reports
            // "NOSIM" whatever its network state.
            if (!hasSim()) {
                return "NOSIM";
            }

            switch (telephonyManager.getNetworkType()) {
                case TelephonyManager.NETWORK_TYPE_CDMA: networkType = "CDMA"; break;
                case TelephonyManager.NETWORK_TYPE_EDGE: networkType = "EDGE"; break;
                case TelephonyManager.NETWORK_TYPE_EHRPD: networkType = "EHRPD"; break;
                case TelephonyManager.NETWORK_TYPE_EVDO_0: networkType = "EVDO_0"; break;
                case TelephonyManager.NETWORK_TYPE_EVDO_A: networkType = "EVDO_A"; break;
                case TelephonyManager.NETWORK_TYPE_EVDO_B: networkType = "EVDO_B"; break;
                case TelephonyManager.NETWORK_TYPE_GPRS: networkType = "GPRS"; break;
                case TelephonyManager.NETWORK_TYPE_HSDPA: networkType = "HSDPA"; break;
                case TelephonyManager.NETWORK_TYPE_HSPA: networkType = "HSPA"; break;
                case TelephonyManager.NETWORK_TYPE_HSPAP: networkType = "HSPAP"; break;
                case TelephonyManager.NETWORK_TYPE_HSUPA: networkType = "HSUPA"; break;
                case TelephonyManager.NETWORK_TYPE_IDEN: networkType = "IDEN"; break;
                case TelephonyManager.NETWORK_TYPE_LTE: networkType = "LTE"; break;
                case TelephonyManager.NETWORK_TYPE_UMTS: networkType = "UMTS"; break;
                case TelephonyManager.NETWORK_TYPE_1xRTT: networkType = "1xRTT"; break;
                case TelephonyManager.NETWORK_TYPE_UNKNOWN: networkType = "UNKNOWN"; break;
            }
        } catch (Exception ex) {
            logger.info("Failed to get network type.");
        }

        return networkType;
    }

    @Override
    public String getNetworkOperatorName() {
        String operator = "N/A";

        try {
            operator = telephonyManager.getNetworkOperatorName();
        } catch (Exception ex) {
            logger.info("Failed to get network operator name.");
        }
        // A null name from the manager also becomes "N/A", which lets NetworkInfo2 call
        // equalsIgnoreCase on the result without a null check.
        operator = operator != null ? operator : "N/A";

        return operator;
    }

    @Override
    public String getSimOperatorName() {
        String operator = "N/A";

        try {
            operator = telephonyManager.getSimOperatorName();
        } catch (Exception ex) {
            logger.info("Failed to get sim operator name.");
        }
        operator = operator != null ? operator : "N/A";

        return operator;
    }
}
