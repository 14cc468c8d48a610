package com.mivilin.rescuesdk.internal;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The subscribers registered with the session dispatcher at start.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface ObjectSetAnnotation {
}
