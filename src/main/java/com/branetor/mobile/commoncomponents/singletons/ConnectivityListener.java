/*
 * Callback for connectivity changes. The application calls it with the context of the connectivity
 * broadcast.
 */
package com.branetor.mobile.commoncomponents.singletons;

import android.content.Context;

public interface ConnectivityListener {
    void onConnectivityStatusChanged(Context context);
}
