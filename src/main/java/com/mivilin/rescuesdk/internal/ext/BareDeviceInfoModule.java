/*
 * Contributes no bindings, so in bare mode the device-info extension adds nothing.
 */
package com.mivilin.rescuesdk.internal.ext;

import com.google.inject.AbstractModule;

public class BareDeviceInfoModule extends AbstractModule {
    @Override
    protected void configure() {
    }
}
