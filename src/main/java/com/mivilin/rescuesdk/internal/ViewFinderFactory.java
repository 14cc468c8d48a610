package com.mivilin.rescuesdk.internal;

public class ViewFinderFactory implements ViewFinderProvider {
    private DeviceInfo3 sdkInfo;

    public ViewFinderFactory(DeviceInfo3 sdkInfo) {
        this.sdkInfo = sdkInfo;
    }

    @Override
    public ViewFinder createViewFinder() {
        // API 19 and up uses the list finder, 17 to 18 the array finder, and older levels
        // reflection.
        if (sdkInfo.getSdkVersion() >= 19)
            return new ListViewFinder();
        else if (sdkInfo.getSdkVersion() >= 17)
            return new ArrayViewFinder();
        else
            return new WindowManagerViewFinder();
    }
}
