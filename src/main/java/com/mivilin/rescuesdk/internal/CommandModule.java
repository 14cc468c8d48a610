package com.mivilin.rescuesdk.internal;

import com.google.inject.AbstractModule;

/**
 * The technician's chat commands ("_!id param ...") and their handlers.
 */
public class CommandModule extends AbstractModule {

    @Override
    protected void configure() {
        bind(CommandEventDispatcher.class);
    }
}
