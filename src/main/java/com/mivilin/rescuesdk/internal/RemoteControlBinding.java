package com.mivilin.rescuesdk.internal;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Binding annotation for Guice bindings.
 */
@Retention(RetentionPolicy.RUNTIME)
@BindingAnnotation()
public @interface RemoteControlBinding {
}
