/*
 * Event that carries the website's settings together with the session they were received for; both
 * are kept as given and returned unchanged.
 */
package com.mivilin.rescuesdk.internal;

import com.mivilin.rescuesdk.api.event.Event;
import com.mivilin.rescuesdk.api.session.Session;

public class SettingsReceivedEvent extends Event {

    private final Session session;
    private final Settings2 settings;

    public SettingsReceivedEvent(Session session, Settings2 settings) {
        this.session = session;
        this.settings = settings;
    }

    public Session getSession() {
        return session;
    }

    public Settings2 getSettings() {
        return settings;
    }
}
