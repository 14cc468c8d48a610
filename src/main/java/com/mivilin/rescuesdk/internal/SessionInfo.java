package com.mivilin.rescuesdk.internal;

/**
 * Identity of the current session.
 */
public interface SessionInfo {

    String getSessionId();

    String getId();
}
