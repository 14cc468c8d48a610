/*
 * Answers connectivity from Android's ConnectivityManager, using the active network's NetworkInfo.
 */
package com.mivilin.rescuesdk.internal;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.inject.Inject;

public class NetworkServiceImpl implements NetworkService {

    private final Context context;

    @Inject
    public NetworkServiceImpl(Context context) {
        this.context = context;
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // If the system service is unavailable, the device counts as offline.
        if (manager == null) {
            return false;
        }
        try {
            NetworkInfo info = manager.getActiveNetworkInfo();
            // If there is no active network, info is null and the answer is false.
            return info != null && info.isConnected();
        } catch (SecurityException e) {
            return true;
        }
    }
}
