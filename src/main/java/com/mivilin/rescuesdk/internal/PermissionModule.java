/*
 * Guice module that binds PermissionManager and installs the helper activity's module. It also
 * provides one shared PermissionQueueImpl, so all requests pass through the same queue.
 */
package com.mivilin.rescuesdk.internal;

import com.google.inject.AbstractModule;
import com.google.inject.Provides;
import com.mivilin.rescuesdk.internal.app.PermissionHelperActivity;

import javax.inject.Singleton;

public class PermissionModule extends AbstractModule {
    @Override
    protected void configure() {
        bind(PermissionManager.class).to(PermissionManagerImpl.class);
        install(new PermissionHelperActivity.Module());
    }

    @Provides
    @Singleton
    public PermissionQueue providePermissionQueue() {
        return new PermissionQueueImpl();
    }
}
