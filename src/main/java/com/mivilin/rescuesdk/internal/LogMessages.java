package com.mivilin.rescuesdk.internal;

public final class LogMessages {

    private LogMessages() {
    }

    /** Prefixes a log line with the simple class name and identity of its source. */
    public static String prefixed(Object source, String message) {
        return LogFormatter.format(source, message);
    }
}
