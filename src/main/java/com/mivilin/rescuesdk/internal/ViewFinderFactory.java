/*
 * Chooses a view finder by SDK level: KitKat and newer use the list finder, Jelly Bean MR1 up to
 * KitKat uses the array finder, and anything older uses the reflective window manager finder.
 */
package com.mivilin.rescuesdk.internal;

import android.os.Build;

public class ViewFinderFactory implements ViewFinderProvider {
    private DeviceInfo3 sdkInfo;

    public ViewFinderFactory(DeviceInfo3 sdkInfo) {
        this.sdkInfo = sdkInfo;
    }

    @Override
    public ViewFinder createViewFinder() {
        if (sdkInfo.getSdkVersion() >= Build.VERSION_CODES.KITKAT)
            return new ListViewFinder();
        else if (sdkInfo.getSdkVersion() >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            return new ArrayViewFinder();
        else
            return new WindowManagerViewFinder();
    }
}
