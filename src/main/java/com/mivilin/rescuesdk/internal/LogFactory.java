/*
 * Hands each class to slf4j's LoggerFactory, so every SDK logger is named after its class.
 */
package com.mivilin.rescuesdk.internal;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The SDK's loggers (slf4j).
 */
public final class LogFactory {

    private LogFactory() {
    }

    public static Logger getLogger(Class<?> type) {
        return LoggerFactory.getLogger(type);
    }
}
