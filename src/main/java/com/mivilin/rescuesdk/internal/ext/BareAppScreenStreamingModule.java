/*
 * Puts one singleton AppScreenStreamingExtensionImpl into the Extensions-qualified Class-to-Object
 * map, keyed by AppScreenStreamingModule.class rather than by the extension interface.
 */
package com.mivilin.rescuesdk.internal.ext;

import com.google.inject.AbstractModule;
import com.google.inject.Singleton;
import com.google.inject.multibindings.MapBinder;

public class BareAppScreenStreamingModule extends AbstractModule {
    @Override
    protected void configure() {
        // This is the same map that ExtensionLoaderModule.BareModuleStrategy declares; calling
        // newMapBinder again with identical types and qualifier adds to it.
        MapBinder<Class, Object> extensionMapBinder =
            MapBinder.newMapBinder(binder(), Class.class, Object.class, Extensions.class);

        extensionMapBinder.addBinding(AppScreenStreamingModule.class).to(AppScreenStreamingExtensionImpl.class)
            .in(Singleton.class);
    }
}
