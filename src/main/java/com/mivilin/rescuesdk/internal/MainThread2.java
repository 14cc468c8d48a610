package com.mivilin.rescuesdk.internal;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Bound to the main thread.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface MainThread2 {
}
