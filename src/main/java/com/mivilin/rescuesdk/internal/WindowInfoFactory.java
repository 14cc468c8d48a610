/*
 * Reads the default display's metrics once into a new DisplayMetrics and wraps that snapshot in a
 * WindowInfo, so later display changes are not seen.
 */
package com.mivilin.rescuesdk.internal;

import android.util.DisplayMetrics;
import android.view.WindowManager;

public class WindowInfoFactory {

    @SuppressWarnings("deprecation")
    public WindowInfo create(WindowManager windowManager) {
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        return new WindowInfo(metrics);
    }
}
