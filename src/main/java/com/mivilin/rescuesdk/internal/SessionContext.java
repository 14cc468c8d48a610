package com.mivilin.rescuesdk.internal;

import com.mivilin.rescuesdk.api.session.Session;

/**
 * What the connected parts of the SDK know of their session.
 */
public interface SessionContext extends Session {

    Settings2 getSettings();

    void setState(SessionState state);

    ConnectionInfo getChannelHolder();
}
