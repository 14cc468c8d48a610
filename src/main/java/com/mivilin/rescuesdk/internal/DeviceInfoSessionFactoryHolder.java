/*
 * Gives out the one injected factory that builds a device information task from a request and the
 * sender its reply goes to.
 */
package com.mivilin.rescuesdk.internal;

import com.google.inject.Inject;

/**
 * Makes the device information tasks of a connected session.
 */
public class DeviceInfoSessionFactoryHolder {

    private final DeviceInfoSessionFactory factory;

    @Inject
    public DeviceInfoSessionFactoryHolder(DeviceInfoSessionFactory factory) {
        this.factory = factory;
    }

    public DeviceInfoSessionFactory getFactory() {
        return factory;
    }

    public interface DeviceInfoSessionFactory {
        DeviceInfoTask create(DeviceInfoRequest request, MessageSender sink);
    }
}
