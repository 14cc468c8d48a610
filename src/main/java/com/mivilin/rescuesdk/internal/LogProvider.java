/*
 * Delegates to LogFactory, so it hands out the same class-named slf4j loggers.
 */
package com.mivilin.rescuesdk.internal;

import org.slf4j.Logger;

public final class LogProvider {

    private LogProvider() {
    }

    public static Logger getLogger(Class<?> type) {
        return LogFactory.getLogger(type);
    }
}
