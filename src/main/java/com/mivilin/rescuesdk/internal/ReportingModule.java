package com.mivilin.rescuesdk.internal;

import com.google.inject.AbstractModule;
import com.google.inject.multibindings.Multibinder;

/**
 * The subscribers that report what happens in a session (the event log).
 */
public class ReportingModule extends AbstractModule {

    @Override
    protected void configure() {
        Multibinder.newSetBinder(binder(), Object.class, ObjectSetAnnotation.class)
                .addBinding().to(EventLogger.class);
    }
}
