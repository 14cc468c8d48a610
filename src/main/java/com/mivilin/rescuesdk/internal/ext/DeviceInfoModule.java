/*
 * Gives the extension loader BareDeviceInfoModule, which binds nothing, or
 * ConnectedDeviceInfoModule, depending on the strategy.
 */
package com.mivilin.rescuesdk.internal.ext;

import com.google.inject.Module;

public class DeviceInfoModule implements ExtensionModule {

    @Override
    public Module bareModule() {
        return new BareDeviceInfoModule();
    }

    @Override
    public Module connectedModule() {
        return new ConnectedDeviceInfoModule();
    }

}
