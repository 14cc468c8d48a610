/*
 * Returns the SDK version as the label and the fixed text "SDK" as display text; the Guice
 * Singleton annotation has the injector share one instance.
 */
package com.mivilin.rescuesdk.internal;

import com.google.inject.Singleton;
import com.mivilin.rescuesdk.api.RescueSDK;

@Singleton
public final class SdkVersionInfo implements LabeledValue {

    @Override
    public String getLabel() {
        return RescueSDK.getSDKVersion();
    }

    @Override
    public String getDisplayText() {
        return "SDK";
    }

}
