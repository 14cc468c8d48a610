package com.mivilin.rescuesdk.internal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Guice binding qualifier. Runtime retention lets the injector read it through reflection.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ClientQualifier {}
