/*
 * Returns a short label for the active network. It gives "Wifi" for a Wi-Fi connection and the
 * platform subtype name for any other type. It gives "N/A" when the network-state permission is
 * not granted, when no network is active, or when the lookup throws.
 */
package com.mivilin.rescuesdk.internal;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.inject.Inject;

public class NetworkTypeProvider implements Labeled {

    private final Context context;

    @Inject
    public NetworkTypeProvider(Context context) {
        this.context = context;
    }

    @Override
    public String getNetworkType() {
        String result = "N/A";
        // The check passes if either the calling process or this app holds the permission.
        int permissionCheck = context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE);
        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Any exception from the lookup is swallowed, and the result stays "N/A".
            try {
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                if (activeNetworkInfo != null) {
                    if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        result = "Wifi";
                    } else {
                        result = activeNetworkInfo.getSubtypeName();
                    }
                }
            } catch (Exception e) {
            }
        }
        return result;
    }
}
