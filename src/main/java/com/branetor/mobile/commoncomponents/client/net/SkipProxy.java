package com.branetor.mobile.commoncomponents.client.net;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Methods on services marked with this annotation are handled by the proxy itself instead of the wrapped service
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SkipProxy {
}
