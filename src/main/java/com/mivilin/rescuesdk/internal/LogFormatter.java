/*
 * Builds the prefix "[SimpleName@identityHashInHex] message". The source must not be null, or
 * getClass throws NullPointerException.
 */
package com.mivilin.rescuesdk.internal;

public final class LogFormatter {

    private LogFormatter() {
    }

    public static String format(Object source, String message) {
        return String.format("[%s@%x] %s", source.getClass().getSimpleName(), System.identityHashCode(source), message);
    }
}
