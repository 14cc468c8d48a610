package com.mivilin.rescuesdk.internal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a Device Information field as optional.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface OptionalField {
}
