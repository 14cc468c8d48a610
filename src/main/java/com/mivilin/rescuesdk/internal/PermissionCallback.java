package com.mivilin.rescuesdk.internal;

/**
 * Told whether the app is in the foreground.
 */
public interface PermissionCallback {

    void onForeground();

    void onBackground();
}
