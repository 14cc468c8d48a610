/*
 * Reads the session's identity from the settings its session context holds; both getters return
 * the same id, or null while the context holds no settings.
 */
package com.mivilin.rescuesdk.internal;

import com.google.inject.Inject;

public class SessionInfoImpl implements SessionInfo {

    private final SessionContext session;

    @Inject
    public SessionInfoImpl(SessionContext session) {
        this.session = session;
    }

    @Override
    public String getSessionId() {
        Settings2 settings = session.getSettings();
        return settings != null ? settings.getSessionId() : null;
    }

    @Override
    public String getId() {
        return getSessionId();
    }
}
