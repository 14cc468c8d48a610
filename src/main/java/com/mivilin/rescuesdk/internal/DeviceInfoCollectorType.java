package com.mivilin.rescuesdk.internal;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The packet handlers of the device information extension. */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface DeviceInfoCollectorType {
}
