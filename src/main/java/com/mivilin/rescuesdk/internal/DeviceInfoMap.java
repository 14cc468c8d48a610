package com.mivilin.rescuesdk.internal;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The device information features an extension offers, by name. */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface DeviceInfoMap {
}
