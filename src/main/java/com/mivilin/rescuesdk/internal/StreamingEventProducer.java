package com.mivilin.rescuesdk.internal;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The producers of the last streaming state events.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface StreamingEventProducer {
}
