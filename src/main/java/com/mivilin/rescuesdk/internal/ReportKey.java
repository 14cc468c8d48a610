package com.mivilin.rescuesdk.internal;

import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Holds the key under which an annotated field or class is reported.
 */
@Inherited
@Retention(RetentionPolicy.RUNTIME)
public @interface ReportKey {
    String value();
}
