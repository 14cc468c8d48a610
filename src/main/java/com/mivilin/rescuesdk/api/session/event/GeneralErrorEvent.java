package com.mivilin.rescuesdk.api.session.event;

import com.mivilin.rescuesdk.api.session.Session;

/**
 * Signals a general website error with its message.
 */
public final class GeneralErrorEvent extends WebsiteErrorEvent {

    private final String message;

    /**
     * The message is stored as given and may be null; nothing here checks it.
     */
    public GeneralErrorEvent(Session invoker, String message) {
        super(invoker);
        this.message = message;
    }

    /**
     * @return the error message
     */
    public String getMessage() {
        return message;
    }
}
