/*
 * Connection error event that wraps the exception raised while talking to the server and formats
 * it as a short message.
 */
package com.mivilin.rescuesdk.api.session.event;

import com.mivilin.rescuesdk.api.session.Session;

/**
 * Signals connection error with the server.
 */
public final class NetworkErrorEvent extends ConnectionErrorEvent {

    private final Exception cause;

    public NetworkErrorEvent(Session invoker, Exception cause) {
        super(invoker);
        this.cause = cause;
    }

    public Exception getCause() {
        return cause;
    }

    /**
     * Uses the exception's simple class name plus its message when present, e.g. an IOException
     * with message "timeout" gives "Error: IOException timeout", and with a null message just
     * "Error: IOException".
     */
    public String getMessage() {
        String cls = cause.getClass().getSimpleName();
        String message = cause.getMessage();
        if (message != null) {
            return String.format("Error: %s %s", cls, message);
        } else {
            return String.format("Error: %s", cls);
        }
    }
}
