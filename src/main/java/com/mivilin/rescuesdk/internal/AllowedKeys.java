package com.mivilin.rescuesdk.internal;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The profile keys the website accepts. */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface AllowedKeys {
}
