/*
 * Subscriber that logs the simple class name of every dispatched object. It logs at warn level for
 * ConnectionErrorEvent and its subclasses, and at info level otherwise.
 */
package com.mivilin.rescuesdk.internal;

import com.mivilin.rescuesdk.api.eventbus.Subscribe;
import com.mivilin.rescuesdk.api.session.event.ConnectionErrorEvent;

import org.slf4j.Logger;

public class EventLogger {
    private static final String LOG_FORMAT = "Dispatched: %s";

    Logger logger = LoggerProvider.getLogger(getClass());

    @Subscribe
    public void logEvent(Object event) {
        if (event instanceof ConnectionErrorEvent) {
            logger.warn(describe(event));
        } else {
            logger.info(describe(event));
        }
    }

    private String describe(Object event) {
        // For example, a TechnicianEvent is logged as "Dispatched: TechnicianEvent".
        return String.format(LOG_FORMAT, event.getClass().getSimpleName());
    }
}
