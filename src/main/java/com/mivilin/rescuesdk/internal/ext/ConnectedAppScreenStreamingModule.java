/*
 * Binds session resources to one shared SdkServiceFactory and PermissionState to
 * DefaultCapabilities, then installs ScreenStreamingModule, whose permission-based flags and
 * PermissionProvider binding depend on these two.
 */
package com.mivilin.rescuesdk.internal.ext;

import com.google.inject.AbstractModule;
import com.google.inject.Singleton;
import com.mivilin.rescuesdk.internal.PermissionState;
import com.mivilin.rescuesdk.internal.SessionResourceProvider;
import com.mivilin.rescuesdk.internal.DefaultCapabilities;
import com.mivilin.rescuesdk.internal.SdkServiceFactory;

public class ConnectedAppScreenStreamingModule extends AbstractModule {
    @Override
    protected void configure() {
        bind(SessionResourceProvider.class).to(SdkServiceFactory.class).in(Singleton.class);
        // This binding is unscoped, so each injection point gets its own DefaultCapabilities
        // unless that class declares a scope.
        bind(PermissionState.class).to(DefaultCapabilities.class);

        install(new ScreenStreamingModule());
    }
}
