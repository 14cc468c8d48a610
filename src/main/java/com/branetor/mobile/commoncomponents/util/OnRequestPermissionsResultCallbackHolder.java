package com.branetor.mobile.commoncomponents.util;

import androidx.core.app.ActivityCompat;

/**
 * Helper interface to allow activities to catch the onRequestPermissionsResult callback and forward
 * it to listening fragments
 */
public interface OnRequestPermissionsResultCallbackHolder {
    /**
     * Each added callback should be removed again once its listener no longer needs permission
     * results.
     */
    void addOnRequestPermissionsResult(ActivityCompat.OnRequestPermissionsResultCallback callback);
    void removeOnRequestPermissionsResult(ActivityCompat.OnRequestPermissionsResultCallback callback);
}
