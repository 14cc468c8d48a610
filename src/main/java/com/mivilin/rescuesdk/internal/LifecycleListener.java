/*
 * Activity lifecycle callbacks that also add, remove and report state to PermissionCallback
 * listeners. The annotation marks API 14, the level that introduced ActivityLifecycleCallbacks.
 */
package com.mivilin.rescuesdk.internal;

import android.annotation.TargetApi;
import android.app.Application;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public interface LifecycleListener extends Application.ActivityLifecycleCallbacks {

  void reportState(PermissionCallback callback);

  void addListener(PermissionCallback callback);

  void removeListener(PermissionCallback callback);
}
