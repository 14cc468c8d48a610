package com.mivilin.rescuesdk.internal.ext;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The map of the extensions in use, by their module class.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface Extensions {
}
