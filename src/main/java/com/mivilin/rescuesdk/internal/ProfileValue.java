package com.mivilin.rescuesdk.internal;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Guice binding annotation; runtime retention lets Guice read it.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface ProfileValue {
}
